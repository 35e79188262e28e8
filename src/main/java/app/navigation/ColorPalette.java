/*
 * Holds one fixed table of color ints behind a singleton. getColors returns that same array rather
 * than a copy, so a write through it changes what every later caller sees. Some values appear more
 * than once in it.
 */
package app.navigation;

public final class ColorPalette {

    public static final ColorPalette INSTANCE = new ColorPalette();

    public static final int[] colors = new int[]{-1789480, -5342046, -3299845, -5265925, -4803636, -4982785, -4869121, -5724207, -6842473, -674458, -6165082, -4718612, -423493, -4363354, -2113036, -10897240, -1918107, -3282783, -5449662, -7616709, -3746860, -7890075, -1584924, -4594954, -824743, -17743, -4007, -5177975, -809614, -1912597, -3821872, -861697, -6036512, -7097422, -3882154, -271195, -7237231, -2434628, -4408137, -1322790, -19504, -1776412, -5449662, -4266831, -3300883, -18452, -4594954, -6985, -11104569, -10781796, -5198753, -3488413, -132981, -2569811, -5271207, -20001, -2839056, -2179846, -4266831};

    public final int[] getColors() {
        return colors;
    }
}
