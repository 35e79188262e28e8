/*
 * Gives Gson the List of String type for parsing the cached codes.
 */
package com.talvonia.shop_tablet.gui.scan;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
