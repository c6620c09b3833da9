package barcode;

import com.google.zxing.EncodeHintType;

/**
 * Stands for com.google.zxing.EncodeHintType: the hint keys the Aztec writer reads, each holding
 * the library's own constant.
 */
public enum HintKey {
    CHARACTER_SET(EncodeHintType.CHARACTER_SET),
    ERROR_CORRECTION(EncodeHintType.ERROR_CORRECTION),
    AZTEC_LAYERS(EncodeHintType.AZTEC_LAYERS);

    public final EncodeHintType type;

    HintKey(EncodeHintType type) {
        this.type = type;
    }
}
