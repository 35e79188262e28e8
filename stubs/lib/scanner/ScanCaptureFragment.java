package scanner;

import android.graphics.Bitmap;

import result.ScanResult;

/**
 * Stands in for the camera scanner (the camera is outside this machine): a code typed into the
 * text field and confirmed is delivered to {@link ScanCallback#decodeCallback}, as the decoder
 * would deliver a decoded barcode (with no barcode image and a scale of 1).
 */
public class ScanCaptureFragment extends TypedCodeFragment {

    public interface ScanCallback {
        void decodeCallback(ScanResult scanResult, Bitmap barcode, float scaleFactor);
    }

    private ScanCallback scanCallback;

    public void setScanCallback(ScanCallback scanCallback) {
        this.scanCallback = scanCallback;
    }

    @Override
    void onCode(String code) {
        if (scanCallback != null) {
            scanCallback.decodeCallback(new ScanResult(code), null, 1.0f);
        }
    }
}
