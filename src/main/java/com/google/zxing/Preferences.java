/*
 * Holds the fixed set of scanner options that are switched on. setKEY and removeKEY have empty
 * bodies, so the set never changes after static initialization, and hasKEY reports whether a key
 * is in it or the caller's default is true.
 */
package com.google.zxing;

import java.util.LinkedHashSet;
import java.util.Set;

public class Preferences {

    /**
     * A LinkedHashSet keeps insertion order; seven keys are switched on.
     */
    private static final Set<KEY> KEY_SET;

    static {
        KEY_SET = new LinkedHashSet<>();
        KEY_SET.add(KEY.KEY_DECODE_QR);
        KEY_SET.add(KEY.KEY_DECODE_1D_INDUSTRIAL);
        KEY_SET.add(KEY.KEY_DECODE_1D_PRODUCT);
        KEY_SET.add(KEY.SETTING_AUTO_FOCUS);
        KEY_SET.add(KEY.SETTING_VIBRATE);
        KEY_SET.add(KEY.SETTING_PLAY_BEEP);
        KEY_SET.add(KEY.SETTING_DISABLE_EXPOSURE);
    }

    public static void setKEY() {
    }

    public static void removeKEY() {
    }

    public static boolean hasKEY(KEY key, boolean def) {
        // Returns true if the key is in the set or def is true. For example, KEY_DECODE_AZTEC
        // gives false with def false and true with def true, while KEY_DECODE_QR always gives
        // true.
        return KEY_SET.contains(key) || def;
    }

    /**
     * 设置选项
     */
    public enum KEY {

        KEY_DECODE_1D_PRODUCT,
        KEY_DECODE_1D_INDUSTRIAL,
        KEY_DECODE_QR,
        KEY_DECODE_DATA_MATRIX,
        KEY_DECODE_AZTEC,
        KEY_DECODE_PDF417,

        SETTING_AUTO_FOCUS,
        SETTING_DISABLE_CONTINUOUS_FOCUS,
        SETTING_INVERT_SCAN,
        SETTING_DISABLE_BARCODE_SCENE_MODE,
        SETTING_DISABLE_METERING,
        SETTING_DISABLE_EXPOSURE,
        SETTING_VIBRATE,
        SETTING_PLAY_BEEP,

    }

}
