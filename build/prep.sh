#!/usr/bin/env bash
# Prepares the build (run by Maven in generate-sources, from the project root):
# the AARs' classes onto the class path, R from the app's and the AARs' res by Debian's aapt,
# the sources that compile (src/main/java less build/left-out.txt) and Robolectric's test config.
set -euo pipefail
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r $T/src

# 1. AARs: classes.jar into the class path, res copied for aapt
pkgs=()
resargs=()
for aar in $(tr ':' ' ' < $T/aars.txt); do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" classes.jar 'libs/*.jar' AndroidManifest.xml R.txt 'res/*' -d "$dir" 2>/dev/null || true
    case "$aar" in */androidx/test/*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" || true
    # libs/*.jar beside classes.jar (emoji2's repackaged flatbuffer classes) onto the class path too
    for lib in "$dir"/libs/*.jar; do
      [ -f "$lib" ] && unzip -q -o "$lib" -x 'META-INF/*' -d "$dest"
    done
    if [ -d "$dir/res" ]; then
      # framework-res.apk is API 29: <id name="x"/> and android:lStar are newer than its aapt format
      grep -rl '<id name=' "$dir/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' || true
      grep -rl 'android:lStar' "$dir/res" | xargs -r sed -i 's#android:lStar#lStar#g' || true
    fi
    touch "$dir/.done"
  fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  [ -d "$dir/res" ] && resargs+=(-S "$dir/res")
done

# 2. R for the app and every AAR package that has resources
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
  -I $FW --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_ | grep -v "^Including\|^ *(new resource" || true

# 3. the sources that compile
rm -rf $T/src && cp -rp src/main/java $T/src
# stand-ins that the app's own code calls (native code, outside SDKs) compile with it
[ -d stubs/app ] && cp -rp stubs/app/. $T/src/
grep -v '^#' build/left-out.txt | sed 's#^src/main/java/#'$T'/src/#' | tr '\n' '\0' | xargs -0 -r rm -f

# 4. Robolectric finds the app through this file
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.draronex.app
P
