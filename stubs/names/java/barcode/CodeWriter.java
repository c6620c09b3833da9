package barcode;

import bits.BitGrid;
import java.util.EnumMap;

/**
 * Stands for com.google.zxing.Writer in the shrunken form the app implements: the symbol size is
 * fixed by the writer, so only contents, format and hints are passed.
 */
public interface CodeWriter {
    BitGrid encode(String contents, CodeFormat format, EnumMap hints);
}
