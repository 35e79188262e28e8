/*
 * Guesses which charset decodes a byte array by testing it against UTF-8, ISO-8859-1 and Shift_JIS
 * in a single pass. A caller-supplied CHARACTER_SET hint skips the scan. Otherwise each byte
 * updates three validity flags and counters for multi-byte UTF-8 characters, uncommon Latin-1
 * symbols, and runs of Shift_JIS katakana or double-byte characters. The verdicts are checked in a
 * fixed order, UTF-8 first, and the platform default name is returned only when all three
 * encodings are ruled out.
 */
package app.text;

import java.nio.charset.Charset;
import java.util.Map;

import com.google.zxing.DecodeHintType;

/**
 * 启发式字符集推测实现。
 */
public final class CharsetDetector {
    public static final String defaultCharsetName = Charset.defaultCharset().name();
    /**
     * Read once at class initialisation. When the platform default is SJIS or EUC_JP, any input
     * still valid as Shift_JIS that did not qualify as UTF-8 is reported as SJIS.
     */
    public static final boolean isSjisOrEucJp = "SJIS".equalsIgnoreCase(defaultCharsetName)
        || "EUC_JP".equalsIgnoreCase(defaultCharsetName);

    /**
     * 猜测原始字节 {@code bytes} 应按哪种字符集解码。此方法采用启发式方法，如果你确定字节
     * 按何种字符集编码，最好在解码二进制表示前对该解码条件进行声明。虽然本方法支持多种字符集，
     * 但针对日语进行了优化。
     */
    public static String guessEncoding(byte[] bytes, Map<DecodeHintType, ?> hints) {
        // An explicit CHARACTER_SET hint wins without looking at the bytes.
        if (hints != null) {
            String characterSet = (String) hints.get(DecodeHintType.CHARACTER_SET);
            if (characterSet != null) {
                return characterSet;
            }
        }
        int length = bytes.length;
        boolean canBeISO88591 = true;
        boolean canBeShiftJIS = true;
        boolean canBeUTF8 = true;
        int utf8BytesLeft = 0;
        int shiftJISBytesLeft = 0;
        int utf8TwoByteChars = 0;
        int utf8ThreeByteChars = 0;
        int utf8FourByteChars = 0;
        int sjisKatakanaChars = 0;
        int sjisCurKatakanaWordLength = 0;
        int sjisCurDoubleBytesWordLength = 0;
        int sjisMaxKatakanaWordLength = 0;
        int sjisMaxDoubleBytesWordLength = 0;
        int isoHighOther = 0;

        // The BOM only adds evidence, since its three bytes also form a valid three-byte sequence
        // that the loop counts anyway; this check needs at least four bytes.
        boolean utf8bom = bytes.length > 3 &&
            bytes[0] == (byte) 0xEF &&
            bytes[1] == (byte) 0xBB &&
            bytes[2] == (byte) 0xBF;

        // The scan stops as soon as all three encodings are ruled out.
        for (int i = 0; i < length && (canBeISO88591 || canBeShiftJIS || canBeUTF8); i++) {
            int value = bytes[i] & 0xFF;

            // UTF-8 stuff
            if (canBeUTF8) {
                // utf8BytesLeft counts continuation bytes still owed, and each must have the high
                // bit set. For example, 0xC3 sets it to 1 and counts a two-byte character, then
                // 0xA9 brings it back to 0.
                if (utf8BytesLeft > 0) {
                    if ((value & 0x80) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft--;
                    }
                } else if ((value & 0x80) != 0) {
                    // A byte is classified by its leading one bits: 10xxxxxx with nothing owed is
                    // a stray continuation, 110, 1110 and 11110 owe one, two and three bytes, and
                    // 11111 is invalid.
                    if ((value & 0x40) == 0) {
                        canBeUTF8 = false;
                    } else {
                        utf8BytesLeft++;
                        if ((value & 0x20) == 0) {
                            utf8TwoByteChars++;
                        } else {
                            utf8BytesLeft++;
                            if ((value & 0x10) == 0) {
                                utf8ThreeByteChars++;
                            } else {
                                utf8BytesLeft++;
                                if ((value & 0x08) == 0) {
                                    utf8FourByteChars++;
                                } else {
                                    canBeUTF8 = false;
                                }
                            }
                        }
                    }
                }
            }

            // ISO-8859-1 stuff
            if (canBeISO88591) {
                // Bytes 0x80–0x9F are C1 control codes and rule out ISO-8859-1; 0xA0–0xBF, 0xD7
                // and 0xF7 are counted as uncommon symbols.
                if (value > 0x7F && value < 0xA0) {
                    canBeISO88591 = false;
                } else if (value > 0x9F) {
                    if (value < 0xC0 || value == 0xD7 || value == 0xF7) {
                        isoHighOther++;
                    }
                }
            }

            // Shift_JIS stuff
            if (canBeShiftJIS) {
                if (shiftJISBytesLeft > 0) {
                    // A trail byte must lie in 0x40–0xFC and must not be 0x7F.
                    if (value < 0x40 || value == 0x7F || value > 0xFC) {
                        canBeShiftJIS = false;
                    } else {
                        shiftJISBytesLeft--;
                    }
                } else if (value == 0x80 || value == 0xA0 || value > 0xEF) {
                    // 0x80, 0xA0 and anything from 0xF0 up cannot start a character.
                    canBeShiftJIS = false;
                } else if (value > 0xA0 && value < 0xE0) {
                    // 0xA1–0xDF are single-byte half-width katakana; each one extends the katakana
                    // run and ends any double-byte run.
                    sjisKatakanaChars++;
                    sjisCurKatakanaWordLength ++;
                    sjisCurDoubleBytesWordLength = 0;
                    if (sjisCurKatakanaWordLength > sjisMaxKatakanaWordLength) {
                        sjisMaxKatakanaWordLength = sjisCurKatakanaWordLength;
                    }
                } else if (value > 0x7F) {
                    // The remaining high bytes, 0x81–0x9F and 0xE0–0xEF, each lead a two-byte
                    // character and extend the double-byte run.
                    shiftJISBytesLeft++;
                    sjisCurDoubleBytesWordLength++;
                    sjisCurKatakanaWordLength = 0;
                    if (sjisCurDoubleBytesWordLength > sjisMaxDoubleBytesWordLength) {
                        sjisMaxDoubleBytesWordLength = sjisCurDoubleBytesWordLength;
                    }
                } else {
                    // An ASCII byte ends both runs.
                    sjisCurKatakanaWordLength = 0;
                    sjisCurDoubleBytesWordLength = 0;
                }
            }
        }

        // A sequence cut off at the end disqualifies that encoding; for example, trailing 0xE3
        // 0x81 leaves utf8BytesLeft at 1.
        if (canBeUTF8 && utf8BytesLeft > 0) {
            canBeUTF8 = false;
        }
        if (canBeShiftJIS && shiftJISBytesLeft > 0) {
            canBeShiftJIS = false;
        }

        // Easy -- if there is BOM or at least 1 valid not-single byte character (and no evidence it can't be UTF-8), done
        if (canBeUTF8 && (utf8bom || utf8TwoByteChars + utf8ThreeByteChars + utf8FourByteChars > 0)) {
            return "UTF8";
        }
        // Easy -- if assuming Shift_JIS or at least 3 valid consecutive not-ascii characters (and no evidence it can't be), done
        if (canBeShiftJIS && (isSjisOrEucJp || sjisMaxKatakanaWordLength >= 3 || sjisMaxDoubleBytesWordLength >= 3)) {
            return "SJIS";
        }
        // Both still possible: choose Shift_JIS if the only katakana was one word of exactly two chars,
        // or if at least 10% of the bytes would be uncommon ISO-8859-1 symbols; otherwise ISO-8859-1.
        if (canBeISO88591 && canBeShiftJIS) {
            // With 20 bytes, two uncommon symbols give 2*10 >= 20 and so SJIS, while one gives 10
            // < 20 and so ISO8859_1. On a platform whose default is neither SJIS nor EUC_JP, an
            // empty array gives 0 >= 0 and so SJIS, and plain ASCII of any nonzero length gives
            // ISO8859_1.
            return (sjisMaxKatakanaWordLength == 2 && sjisKatakanaChars == 2) ||
                    isoHighOther * 10 >= length
                ? "SJIS"
                : "ISO8859_1";
        }
        if (canBeISO88591) {
            return "ISO8859_1";
        }
        if (canBeShiftJIS) {
            return "SJIS";
        }
        if (canBeUTF8) {
            return "UTF8";
        }
        // Reached only when the bytes fit none of the three encodings.
        return defaultCharsetName;
    }
}
