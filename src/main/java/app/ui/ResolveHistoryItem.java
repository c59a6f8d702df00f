/*
 * Immutable record of one resolve entry with value equality: equals, hashCode and toString all use
 * the four fields link, password, platform and time.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ResolveHistoryItem {
   public final String link;
   public final String password;
   public final String platform;
   public final long time;

   public ResolveHistoryItem(String link, String password, String platform, long time) {
      // link and platform must be non-null, since getClass throws otherwise; password may be null.
      link.getClass();
      platform.getClass();
      this.link = link;
      this.password = password;
      this.platform = platform;
      this.time = time;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance returns true at once; otherwise the fields are compared through
      // Intrinsics.areEqual, which also handles a null password.
      if (this != other) {
         return other instanceof ResolveHistoryItem
                 && Intrinsics.areEqual(this.link, ((ResolveHistoryItem)other).link)
                 && Intrinsics.areEqual(this.password, ((ResolveHistoryItem)other).password)
                 && Intrinsics.areEqual(this.platform, ((ResolveHistoryItem)other).platform)
                 && this.time == ((ResolveHistoryItem)other).time;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Hash built with multiplier 31, counting a null password as 0; time is folded by XOR of its
      // high and low halves, so time 0x100000002 adds 1 ^ 2 = 3.
      int hash = (
                      (this.link.hashCode() * 31 + (this.password == null ? 0 : this.password.hashCode())) * 31 + this.platform.hashCode()) * 31
              + (int)(this.time ^ this.time >>> 32);
      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(
              "ResolveHistoryItem(link=").append(this.link).append(", password=").append(this.password).append(", platform="
      );
      builder.append(this.platform);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(")");
      return builder.toString();
   }
}
