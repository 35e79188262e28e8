package scanner;

/**
 * Stands in for the camera scanner's decode result (the camera is outside this machine): the
 * text of one code, here the code typed in place of a scan.
 */
public class BarcodeResult {

    private final String text;

    public BarcodeResult(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
