/*
 * Provides string helpers: optional case-insensitive prefix, suffix and region tests, repeat and
 * replace-all builders, base-10 parsing to Int or Long that returns null on bad or overflowing
 * input, and a char-by-char CharSequence comparison. Most methods call getClass on the first
 * string, so a null receiver throws a NullPointerException at once.
 */
package app.ui;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public abstract class StringUtil {
    public static boolean endsWith(String str, String str2, boolean z) {
        str.getClass();
        // With ignoreCase, the region starts at str.length() - str2.length(). A longer str2 makes
        // that offset negative, and regionMatches then returns false.
        return !z ? str.endsWith(str2) : str.regionMatches(true, str.length() - str2.length(), str2, 0, str2.length());
    }

    public static boolean equalsIgnoreCaseNullable(String str, String str2) {
        // Two nulls count as equal; a null first string with a non-null second is unequal.
        return str == null ? str2 == null : str.equalsIgnoreCase(str2);
    }

    public static boolean regionMatches(String str, int i, String str2, int i2, int i3, boolean z) {
        str.getClass();
        return !z ? str.regionMatches(i, str2, i2, i3) : str.regionMatches(z, i, str2, i2, i3);
    }

    public static String repeat(int i, String str) {
        str.getClass();
        if (i < 0) {
            throw new IllegalArgumentException(("Count 'n' must be non-negative, but was " + i + '.').toString());
        }
        // Zero and empty input short-cut to "". A single char fills a char array, and longer
        // strings are appended count times into a builder sized length * count; for example,
        // repeat(3, "ab") gives "ababab".
        if (i == 0) {
            return "";
        }
        if (i != 1) {
            int length = str.length();
            if (length == 0) {
                return "";
            }
            if (length == 1) {
                char cCharAt = str.charAt(0);
                char[] cArr = new char[i];
                for (int i2 = 0; i2 < i; i2++) {
                    cArr[i2] = cCharAt;
                }
                return new String(cArr);
            }
            StringBuilder sb = new StringBuilder(str.length() * i);
            for (int i2 = 1; i2 <= i; i2++) {
                sb.append((CharSequence) str);
            }
            return sb.toString();
        }
        return str.toString();
    }

    public static String replace(String str, String str2, String str3) {
        str.getClass();
        int iM = StringsKt.indexOf(str, str2, 0, false);
        if (iM < 0) {
            return str;
        }
        int length = str2.length();
        // The step is at least 1, so an empty str2 still moves the search forward instead of
        // matching the same index again.
        int length2 = length >= 1 ? length : 1;
        // The builder starts with room for one replacement, and a negative estimate is reported as
        // OutOfMemoryError.
        int length3 = (str.length() - length) + str3.length();
        if (length3 < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(length3);
        int i = 0;
        // Trace of replace("a.b.c", ".", "-"): matches at 1 and 3 append "a-" and "b-", and the
        // search from 4 finds nothing. The tail "c" is then appended, giving "a-b-c".
        do {
            sb.append(str, i, iM);
            sb.append(str3);
            i = iM + length;
            if (iM >= str.length()) {
                break;
            }
            iM = StringsKt.indexOf(str, str2, iM + length2, false);
        } while (iM > 0);
        sb.append(str, i, str.length());
        return sb.toString();
    }

    public static boolean startsWith(String str, String str2, int i, boolean z) {
        str.getClass();
        return !z ? str.startsWith(str2, i) : regionMatches(str, i, str2, 0, str2.length(), z);
    }

    public static boolean startsWith(String str, String str2, boolean z) {
        str.getClass();
        return !z ? str.startsWith(str2) : regionMatches(str, 0, str2, 0, str2.length(), z);
    }

    public static Integer toIntOrNull(String str) {
        str.getClass();
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char cCharAt = str.charAt(0);
        // A first char below '0' can only be a sign. A lone sign, or any other char below '0' in
        // that place, returns null.
        int iF = CaseUtil.compare(cCharAt, 48);
        int i;
        int negative;
        // The limit is -Integer.MAX_VALUE for positive results, and a leading '-' switches it to
        // Integer.MIN_VALUE.
        int i2 = -2147483647;
        if (iF < 0) {
            i = 1;
            if (length == 1) {
                return null;
            }
            if (cCharAt == '+') {
                negative = 0;
            } else {
                if (cCharAt != '-') {
                    return null;
                }
                i2 = Integer.MIN_VALUE;
                negative = 1;
            }
        } else {
            i = 0;
            negative = 0;
        }
        // Digits are accumulated as a negative number so that the minimum value fits.
        int i3 = -59652323;
        int i4 = 0;
        for (int i5 = i; i5 < length; i5++) {
            int iDigit = Character.digit((int) str.charAt(i5), 10);
            if (iDigit < 0) {
                return null;
            }
            // Once the running value falls below the cheap first bound, the exact bound limit / 10
            // is computed once. Being below that bound means the next multiply would pass the
            // limit.
            if (i4 < i3) {
                if (i3 != -59652323) {
                    return null;
                }
                i3 = i2 / 10;
                if (i4 < i3) {
                    return null;
                }
            }
            int i6 = i4 * 10;
            // For example, "-12" builds 0, -1, -12 and is returned as it is, while "+7" builds -7
            // and is negated to 7.
            if (i6 < i2 + iDigit) {
                return null;
            }
            i4 = i6 - iDigit;
        }
        return negative != 0 ? Integer.valueOf(i4) : Integer.valueOf(-i4);
    }

    public static Long toLongOrNull(String str) {
        str.getClass();
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        char cCharAt = str.charAt(0);
        int iF = CaseUtil.compare(cCharAt, 48);
        int i = 0;
        int i2;
        // Same scheme as toIntOrNull with Long limits. i2 stays 1 only for a leading '-', and i is
        // the index of the first digit.
        long j = -9223372036854775807L;
        if (iF < 0) {
            i2 = 1;
            if (length == 1) {
                return null;
            }
            if (cCharAt != '+') {
                if (cCharAt != '-') {
                    return null;
                }
                j = Long.MIN_VALUE;
                i = 1;
            } else {
                i = 1;
                i2 = 0;
            }
        } else {
            i2 = 0;
        }
        // Digits are accumulated as a negative number so that the minimum value fits.
        long j2 = 0;
        long j3 = -256204778801521550L;
        for (int i3 = i; i3 < length; i3++) {
            int iDigit = Character.digit((int) str.charAt(i3), 10);
            if (iDigit < 0) {
                return null;
            }
            if (j2 < j3) {
                if (j3 != -256204778801521550L) {
                    return null;
                }
                j3 = j / 10;
                if (j2 < j3) {
                    return null;
                }
            }
            long j5 = j2 * 10;
            long j6 = iDigit;
            if (j5 < j + j6) {
                return null;
            }
            j2 = j5 - j6;
        }
        return i2 != 0 ? Long.valueOf(j2) : Long.valueOf(-j2);
    }

    public static boolean contentEquals(CharSequence charSequence, CharSequence charSequence2) {
        // A String with a non-null partner uses String.contentEquals. Otherwise identity, nulls,
        // length and then each char decide the result.
        if ((charSequence instanceof String) && charSequence2 != null) {
            return ((String) charSequence).contentEquals(charSequence2);
        }
        if ((charSequence instanceof String) && (charSequence2 instanceof String)) {
            return charSequence.equals(charSequence2);
        }
        if (charSequence == charSequence2) {
            return true;
        }
        if (charSequence == null || charSequence2 == null) {
            return false;
        }
        int length = charSequence.length();
        if (length != charSequence2.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
