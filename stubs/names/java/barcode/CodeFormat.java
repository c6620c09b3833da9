package barcode;

import com.google.zxing.BarcodeFormat;

/**
 * Stands for com.google.zxing.BarcodeFormat: the one format the app's writer encodes.
 */
public enum CodeFormat {
    AZTEC(BarcodeFormat.AZTEC);

    public final BarcodeFormat format;

    CodeFormat(BarcodeFormat format) {
        this.format = format;
    }
}
