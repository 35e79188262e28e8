package result;

/**
 * One scanned code, as read by the camera or typed into the scan dialog.
 */
public final class ScanResult {

    public final String code;

    public ScanResult(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
