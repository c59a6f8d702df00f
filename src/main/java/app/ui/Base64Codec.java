/*
 * Converts between bytes and base-64 text using the character tables in Base64Tables. The decoder
 * reads the string as UTF-8, skips characters the table marks -1, accepts '=' padding, and reports
 * any other character or a bad final group through Failures.fail. The encoder always emits full
 * four-character groups with '=' padding.
 */
package app.ui;

import java.nio.charset.Charset;

public abstract class Base64Codec {
    public static final Charset utf8 = Charset.forName("UTF-8");

    /**
     * Decodes in two modes: a fast path that turns four valid digits into three bytes in one step,
     * and a character-by-character state machine. In that machine, state 0 to 3 counts the digits
     * gathered so far, state 4 means one '=' has been read after two digits, and state 5 means
     * padding is complete. For example, digits 19 and 16 followed by "==" pass through states 1,
     * 2, 4 and 5 and produce one byte, (19<<6|16)>>4 = 77.
     */
    public static byte[] decodeBase64(String text) {
        byte[] source = text.getBytes(utf8);
        int length = source.length;
        // Upper bound on the output, since every four characters yield at most three bytes.
        // Skipped characters and padding make the real length shorter, and the result is trimmed
        // at the end.
        int capacity = length * 3 / 4;
        byte[] out = new byte[capacity];
        int[] decode = Base64Tables.DECODE;
        int i = 0;
        int state = 0;
        int outBuff = 0;
        int outPos = 0;
        while (true) {
            scan:
            {
                if (i < length) {
                    if (state == 0) {
                        // Fast path: whole groups of four valid characters
                        while (true) {
                            int next = i + 4;
                            if (next <= length) {
                                // Any -1 or -2 from the table makes the OR negative, so outBuff >=
                                // 0 holds only when all four characters are real digits.
                                outBuff = decode[source[i] & 0xff] << 18 | decode[source[i + 1] & 0xff] << 12
                                        | decode[source[i + 2] & 0xff] << 6 | decode[source[i + 3] & 0xff];
                                if (outBuff >= 0) {
                                    out[outPos + 2] = (byte) outBuff;
                                    out[outPos + 1] = (byte) (outBuff >> 8);
                                    out[outPos] = (byte) (outBuff >> 16);
                                    outPos += 3;
                                    i = next;
                                    continue;
                                }
                            }
                            // The fast path stops at a group with a skipped or padding character,
                            // or at fewer than four remaining characters. That group is then
                            // handled one character at a time below.
                            if (i >= length) {
                                break scan;
                            }
                            break;
                        }
                    }
                    int next = i + 1;
                    // -1 marks a skipped character, -2 the '=' padding
                    int digit = decode[source[i] & 0xff];
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        // Once padding is complete, only skipped characters may
                                        // follow. Anything else breaks out of the loop to the
                                        // failure.
                                        if (state == 5 && digit != -1) {
                                            break;
                                        }
                                    } else if (digit == -2) {
                                        state++;
                                    } else if (digit != -1) {
                                        break;
                                    }
                                } else if (digit >= 0) {
                                    // The fourth digit completes 24 bits, which are written as
                                    // three bytes before returning to state 0.
                                    outBuff = digit | outBuff << 6;
                                    out[outPos + 2] = (byte) outBuff;
                                    out[outPos + 1] = (byte) (outBuff >> 8);
                                    out[outPos] = (byte) (outBuff >> 16);
                                    outPos += 3;
                                    state = 0;
                                } else if (digit == -2) {
                                    // '=' after three digits leaves 18 bits, of which the top 16
                                    // form two bytes. State 5 then allows no more digits.
                                    out[outPos + 1] = (byte) (outBuff >> 2);
                                    out[outPos] = (byte) (outBuff >> 10);
                                    outPos += 2;
                                    state = 5;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else if (digit < 0) {
                                if (digit == -2) {
                                    // '=' after two digits leaves 12 bits, of which the top 8 form
                                    // one byte. State 4 then requires a second '='.
                                    out[outPos] = (byte) (outBuff >> 4);
                                    outPos++;
                                    state = 4;
                                } else if (digit != -1) {
                                    break;
                                }
                            } else {
                                digit |= outBuff << 6;
                                state++;
                                outBuff = digit;
                            }
                        } else if (digit < 0) {
                            if (digit != -1) {
                                break;
                            }
                        } else {
                            digit |= outBuff << 6;
                            state++;
                            outBuff = digit;
                        }
                    } else if (digit < 0) {
                        if (digit != -1) {
                            break;
                        }
                    } else {
                        state++;
                        outBuff = digit;
                    }
                    i = next;
                    continue;
                }
            }
            // Flush the bytes of an unpadded final group
            if (state != 1) {
                if (state != 2) {
                    if (state != 3) {
                        if (state == 4) {
                            break;
                        }
                    } else {
                        int second = outPos + 1;
                        out[outPos] = (byte) (outBuff >> 10);
                        outPos += 2;
                        out[second] = (byte) (outBuff >> 2);
                    }
                } else {
                    out[outPos] = (byte) (outBuff >> 4);
                    outPos++;
                }
                // The buffer is returned as it is only when decoding filled it exactly. Otherwise
                // only the first outPos bytes are copied out.
                if (outPos == capacity) {
                    return out;
                }
                byte[] trimmed = new byte[outPos];
                System.arraycopy(out, 0, trimmed, 0, outPos);
                return trimmed;
            }
            break;
        }
        Failures.fail("bad base-64");
        return null;
    }

    /**
     * Output length is ceil(n/3)*4, so a 4-byte input gives 8 characters and an empty input gives
     * an empty array. Each whole 3-byte group is split into four 6-bit indexes into the ENCODE
     * table.
     */
    public static byte[] encodeBase64(byte[] src) {
        byte[] alphabet = Base64Tables.ENCODE;
        int srclen = src.length;
        byte[] dest = new byte[((srclen % 3 > 0 ? 4 : 0) + ((srclen / 3) * 4))];
        int d = 0;
        int s = 0;
        int counter = -1;
        while (s + 3 <= srclen) {
            int third = s + 2;
            int second = s + 1;
            int high = ((src[s] & 255) << 16) | ((src[second] & 255) << 8);
            s += 3;
            int bits = high | (src[third] & 255);
            dest[d] = alphabet[(bits >> 18) & 63];
            dest[d + 1] = alphabet[(bits >> 12) & 63];
            dest[d + 2] = alphabet[(bits >> 6) & 63];
            dest[d + 3] = alphabet[bits & 63];
            d += 4;
            int counter2 = counter - 1;
            if (counter2 == 0) {
                dest[d] = 10;
                counter = 19;
                d++;
            } else {
                counter = counter2;
            }
        }
        // One leftover byte is shifted left by 4 into 12 bits, which gives two characters and then
        // two '=' (61) characters.
        if (s == srclen - 1) {
            int bits = (src[s] & 255) << 4;
            dest[d] = alphabet[(bits >> 6) & 63];
            dest[d + 1] = alphabet[bits & 63];
            int d2 = d + 3;
            dest[d + 2] = 61;
            d = d2 + 1;
            dest[d2] = 61;
        } else if (s == srclen - 2) {
            int bits = ((src[s + 1] & 255) << 2) | ((src[s] & 255) << 10);
            dest[d] = alphabet[(bits >> 12) & 63];
            dest[d + 1] = alphabet[(bits >> 6) & 63];
            dest[d + 2] = alphabet[bits & 63];
            dest[d + 3] = 61;
        }
        return dest;
    }
}
