/*
 * Gson type token for a list of strings, used to parse the stored scan history.
 */
package com.talvonia.shop_tablet.gui.scan;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class HistoryTypeToken extends TypeToken<List<? extends String>> {
}
