package scanner;

import android.graphics.Bitmap;

/**
 * Stands in for the camera scanner used by the scan dialog (the camera is outside this machine):
 * a code typed into the text field and confirmed is delivered to {@link Callback#decodeCallback},
 * as the decoder would deliver a decoded barcode (with no barcode image and a scale of 1).
 */
public class ScanFragment extends TypedCodeFragment {

    public interface Callback {
        void decodeCallback(BarcodeResult barcodeResult, Bitmap barcode, float scaleFactor);
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    void onCode(String code) {
        if (callback != null) {
            callback.decodeCallback(new BarcodeResult(code), null, 1.0f);
        }
    }
}
