package app.ui;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;
import numbers.IntMath;

import aztec.EncodingState;
import aztec.StateComparator;
import aztec.TextEncoder;
import aztec.Token;
import barcode.CodeFormat;
import barcode.CodeWriter;
import barcode.HintKey;
import bits.BitBuffer;
import bits.BitGrid;
import core.Component;
import symbol.AztecLayout;

/**
 * The Aztec code writer that the shrinker had merged into AndroidUtils; nothing in the app calls it.
 */
public final class AztecCodeWriter implements Component, CodeWriter {
    // Builds an Aztec symbol and scales it up to at least 200x200 modules.
    @Override
    public final BitGrid encode(String contents, CodeFormat format, EnumMap hints) {
        // Defaults are ISO-8859-1, a 33 percent error-correction level and layers 0, which means
        // pick the smallest fitting symbol. Hint values are parsed from their strings.
        Charset charset = StandardCharsets.ISO_8859_1;
        HintKey charsetKey = HintKey.CHARACTER_SET;
        if (hints.containsKey(charsetKey)) {
            charset = Charset.forName(hints.get(charsetKey).toString());
        }
        HintKey eccKey = HintKey.ERROR_CORRECTION;
        int ecLevel = hints.containsKey(eccKey) ? Integer.parseInt(hints.get(eccKey).toString()) : 33;
        HintKey layersKey = HintKey.AZTEC_LAYERS;
        int layers = 0;
        if (hints.containsKey(layersKey)) {
            layers = Integer.parseInt(hints.get(layersKey).toString());
        }
        if (format != CodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        TextEncoder encoder = new TextEncoder(contents.getBytes(charset));
        List<EncodingState> states = Collections.singletonList(EncodingState.INITIAL);
        int index = 0;
        while (true) {
            byte[] bArr = encoder.text;
            int length = bArr.length;
            int mode;
            if (index >= length) {
                break;
            }
            int next = index + 1;
            char peek = next < bArr.length ? (char) bArr[next] : 0;
            // Detects the two-byte pairs CR LF, ". ", ", " and ": ". mode here holds the pair code
            // 2 to 5 in mode 4, or 0 when there is no pair.
            switch (bArr[index]) {
                case 44:
                    if (peek != ' ') {
                        mode = 0;
                        break;
                    } else {
                        mode = 4;
                        break;
                    }
                case 46:
                    if (peek != ' ') {
                        mode = 0;
                        break;
                    } else {
                        mode = 3;
                        break;
                    }
                case 58:
                    if (peek != ' ') {
                        mode = 0;
                        break;
                    } else {
                        mode = 5;
                        break;
                    }
                default:
                    mode = 0;
                    break;
                case 13:
                    if (peek != '\n') {
                        mode = 0;
                        break;
                    } else {
                        mode = 2;
                        break;
                    }
            }
            // A pair consumes two bytes: index moves to next here and the index++ below steps past
            // it.
            if (mode > 0) {
                LinkedList<EncodingState> next2 = new LinkedList<>();
                for (EncodingState state : states) {
                    // Any open binary run is closed before the pair is encoded in a text mode.
                    EncodingState p = state.endBinaryShift(index);
                    next2.add(p.latchAndAppend(4, mode));
                    if (state.mode != 4) {
                        next2.add(p.shiftAndAppend(4, mode));
                    }
                    // ". " and ", " can also go through mode 2 as two codes: 16 - pair (13 or 12),
                    // then 1 for the space.
                    if (mode == 3 || mode == 4) {
                        next2.add(p.latchAndAppend(2, 16 - mode).latchAndAppend(2, 1));
                    }
                    // An open binary run may instead keep both bytes as raw bytes.
                    if (state.binaryShiftByteCount > 0) {
                        next2.add(state.addBinaryShiftChar(index).addBinaryShiftChar(next));
                    }
                }
                states = TextEncoder.simplifyStates(next2);
                index = next;
            } else {
                LinkedList<EncodingState> next3 = new LinkedList<>();
                for (EncodingState token2 : states) {
                    char ch = (char) (encoder.text[index] & 0xff);
                    boolean inCurrentMode = TextEncoder.CHAR_MAP[token2.mode][ch] > 0;
                    EncodingState current = null;
                    for (int mode2 = 0; mode2 <= 4; mode2++) {
                        int cost = TextEncoder.CHAR_MAP[mode2][ch];
                        if (cost > 0) {
                            if (current == null) {
                                current = token2.endBinaryShift(index);
                            }
                            // When the byte fits the current mode, only staying there or latching
                            // to mode 2 is tried; otherwise every mode holding it is.
                            if (!inCurrentMode || mode2 == token2.mode || mode2 == 2) {
                                next3.add(current.latchAndAppend(mode2, cost));
                            }
                            // A shift is tried only when the table defines one (value >= 0) and
                            // the byte is not in the current mode.
                            if (!inCurrentMode && TextEncoder.SHIFT_TABLE[token2.mode][mode2] >= 0) {
                                next3.add(current.shiftAndAppend(mode2, cost));
                            }
                        }
                    }
                    // Binary shift stays a candidate while a run is open or when the current mode
                    // cannot encode the byte.
                    if (token2.binaryShiftByteCount > 0 || TextEncoder.CHAR_MAP[token2.mode][ch] == 0) {
                        next3.add(token2.addBinaryShiftChar(index));
                    }
                }
                states = TextEncoder.simplifyStates(next3);
            }
            index++;
        }
        EncodingState minState = Collections.min(states, new StateComparator());
        byte[] bytes = encoder.text;
        LinkedList<Token> tokens = new LinkedList<>();
        // Tokens link backwards from the last one; addFirst restores forward order.
        Token token = minState.endBinaryShift(bytes.length).token;
        while (token != null) {
            tokens.addFirst(token);
            token = token.previous;
        }
        BitBuffer correctedBits = new BitBuffer();
        for (Token f : tokens) {
            f.appendTo(correctedBits, bytes);
        }
        int wordSize = correctedBits.size;
        int minWordBits = IntMath.mulDivAdd(ecLevel, wordSize, 100, 11);
        int totalSize = wordSize + minWordBits;
        boolean compact;
        int layers2;
        int totalBitsInLayer;
        int numBitwords;
        BitBuffer stuffedBits;
        search: {
            if (layers == 0) {
                stuffedBits = null;
                numBitwords = 0;
                // i 0 to 3 tries compact symbols with 1 to 4 layers; i 4 to 32 tries full symbols
                // with 4 to 32 layers. Full symbols with 1 to 3 layers are never chosen
                // automatically.
                for (int i = 0; i <= 32; i++) {
                    compact = i <= 3;
                    layers2 = compact ? i + 1 : i;
                    // Capacity in bits, e.g. compact with 1 layer: (88 + 16) * 1 = 104; full with
                    // 4 layers: (112 + 64) * 4 = 704.
                    totalBitsInLayer = ((compact ? 88 : 112) + (layers2 << 4)) * layers2;
                    if (totalSize <= totalBitsInLayer) {
                        // Stuffing depends on the word size, so it is redone only when the size
                        // changes.
                        if (stuffedBits == null || numBitwords != AztecLayout.WORD_SIZES[layers2]) {
                            numBitwords = AztecLayout.WORD_SIZES[layers2];
                            stuffedBits = AztecLayout.stuffBits(numBitwords, correctedBits);
                        }
                        // Rounded down to whole words, e.g. 104 bits with 6-bit words leaves 102.
                        int usableBitsInLayers = totalBitsInLayer - (totalBitsInLayer % numBitwords);
                        // Compact symbols hold at most 64 words, since their word count is stored
                        // in 6 bits below.
                        if ((!compact || stuffedBits.size <= (numBitwords << 6)) && stuffedBits.size + minWordBits <= usableBitsInLayers) {
                            break search;
                        }
                    }
                }
                throw new IllegalArgumentException("Data too large for an Aztec code");
            }
            // An explicit layer count: negative means compact (up to 4 layers), positive means
            // full (up to 32).
            compact = layers < 0;
            layers2 = Math.abs(layers);
            if (layers2 > (compact ? 4 : 32)) {
                throw new IllegalArgumentException(String.format("Illegal value %s for layers", Integer.valueOf(layers)));
            }
            totalBitsInLayer = ((compact ? 88 : 112) + (layers2 << 4)) * layers2;
            numBitwords = AztecLayout.WORD_SIZES[layers2];
            int usableBitsInLayers2 = totalBitsInLayer - (totalBitsInLayer % numBitwords);
            stuffedBits = AztecLayout.stuffBits(numBitwords, correctedBits);
            int stuffedSize = stuffedBits.size;
            if (minWordBits + stuffedSize > usableBitsInLayers2) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
            if (compact && stuffedSize > (numBitwords << 6)) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
        }
        BitBuffer messageBits = AztecLayout.generateCheckWords(stuffedBits, totalBitsInLayer, numBitwords);
        int messageSizeInWords = stuffedBits.size / numBitwords;
        BitBuffer modeMessage = new BitBuffer();
        int modeMessageBits;
        if (compact) {
            // Compact mode message: layers - 1 in 2 bits and words - 1 in 6, expanded with check
            // words to 28 bits. Full mode uses 5 + 11 bits and 40.
            modeMessage.appendBits(layers2 - 1, 2);
            modeMessage.appendBits(messageSizeInWords - 1, 6);
            modeMessageBits = 28;
        } else {
            modeMessage.appendBits(layers2 - 1, 5);
            modeMessage.appendBits(messageSizeInWords - 1, 11);
            modeMessageBits = 40;
        }
        BitBuffer modeBits = AztecLayout.generateCheckWords(modeMessage, modeMessageBits, 4);
        // Size without reference lines, e.g. compact with 1 layer: 15; full with 4 layers: 30.
        int mapSize = (compact ? 11 : 14) + (layers2 << 2);
        int[] adjustPattern = new int[mapSize];
        int matrixSize;
        if (compact) {
            for (int startPad = 0; startPad < mapSize; startPad++) {
                adjustPattern[startPad] = startPad;
            }
            matrixSize = mapSize;
        } else {
            int mapSize2 = mapSize / 2;
            // Full symbols gain a reference line every 15 modules on each side of the center, e.g.
            // mapSize 30 gives 31 and mapSize 142 gives 151.
            matrixSize = (mapSize2 - 1) / 15 * 2 + (mapSize + 1);
            int origCenter = matrixSize / 2;
            for (int startPad = 0; startPad < mapSize2; startPad++) {
                // adjustPattern maps logical to physical positions, skipping a column after every
                // 15 so the reference lines stay clear. In compact symbols it is the identity.
                int newOffset = (startPad / 15) + startPad;
                adjustPattern[mapSize2 - startPad - 1] = (origCenter - newOffset) - 1;
                adjustPattern[mapSize2 + startPad] = origCenter + newOffset + 1;
            }
        }
        BitGrid bitMatrix = new BitGrid(matrixSize, matrixSize);
        int rowOffset = 0;
        // Layer 0 is the outermost. Each layer takes rowSize * 8 bits: four sides, two modules
        // deep, and each side starts rowSize * 2 bits after the previous one.
        for (int i5 = 0; i5 < layers2; i5++) {
            int rowSize = ((layers2 - i5) << 2) + (compact ? 9 : 12);
            for (int j = 0; j < rowSize; j++) {
                int columnOffset = j << 1;
                for (int k = 0; k < 2; k++) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        bitMatrix.set(adjustPattern[(i5 << 1) + k], adjustPattern[(i5 << 1) + j]);
                    }
                    if (messageBits.get((rowSize << 1) + rowOffset + columnOffset + k)) {
                        bitMatrix.set(adjustPattern[(i5 << 1) + j], adjustPattern[mapSize - 1 - (i5 << 1) - k]);
                    }
                    if (messageBits.get((rowSize << 2) + rowOffset + columnOffset + k)) {
                        int base = mapSize - 1 - (i5 << 1);
                        bitMatrix.set(adjustPattern[base - k], adjustPattern[base - j]);
                    }
                    if (messageBits.get((rowSize * 6) + rowOffset + columnOffset + k)) {
                        bitMatrix.set(adjustPattern[mapSize - 1 - (i5 << 1) - j], adjustPattern[(i5 << 1) + k]);
                    }
                }
            }
            rowOffset += rowSize << 3;
        }
        int center = matrixSize / 2;
        if (compact) {
            // The mode message is placed 7 bits per side just outside the compact bullseye, 5
            // modules from the center.
            for (int i3 = 0; i3 < 7; i3++) {
                int magnitude = (center - 3) + i3;
                if (modeBits.get(i3)) {
                    bitMatrix.set(magnitude, center - 5);
                }
                if (modeBits.get(i3 + 7)) {
                    bitMatrix.set(center + 5, magnitude);
                }
                if (modeBits.get(20 - i3)) {
                    bitMatrix.set(magnitude, center + 5);
                }
                if (modeBits.get(27 - i3)) {
                    bitMatrix.set(center - 5, magnitude);
                }
            }
            AztecLayout.drawBullsEye(bitMatrix, center, 5);
        } else {
            for (int i3 = 0; i3 < 10; i3++) {
                // The i3 / 5 term skips the center reference line: i3 4 maps to center - 1 and i3
                // 5 to center + 1.
                int magnitude2 = i3 / 5 + (center - 5 + i3);
                if (modeBits.get(i3)) {
                    bitMatrix.set(magnitude2, center - 7);
                }
                if (modeBits.get(i3 + 10)) {
                    bitMatrix.set(center + 7, magnitude2);
                }
                if (modeBits.get(29 - i3)) {
                    bitMatrix.set(magnitude2, center + 7);
                }
                if (modeBits.get(39 - i3)) {
                    bitMatrix.set(center - 7, magnitude2);
                }
            }
            AztecLayout.drawBullsEye(bitMatrix, center, 7);
            int i6 = 0;
            int j2 = 0;
            while (j2 < (mapSize / 2) - 1) {
                // Reference lines are every 16 modules from the center, dotted on alternate
                // modules; starting at center & 1 keeps them in phase with the center.
                for (int i7 = (center & 1); i7 < matrixSize; i7 += 2) {
                    bitMatrix.set(center - i6, i7);
                    bitMatrix.set(center + i6, i7);
                    bitMatrix.set(i7, center - i6);
                    bitMatrix.set(i7, center + i6);
                }
                j2 += 15;
                i6 += 16;
            }
        }
        int originalWidth = bitMatrix.width;
        int originalHeight = bitMatrix.height;

        int desiredWidth = Math.max(200, originalWidth);
        int desiredHeight = Math.max(200, originalHeight);
        // Integer scale with the leftover split as padding, e.g. 31 modules gives multiple 6, 186
        // px of symbol and 7 px on each side. A symbol wider than 200 keeps multiple 1 and no
        // padding.
        int multiple = Math.min(desiredWidth / originalWidth, desiredHeight / originalHeight);
        int leftPadding = (desiredWidth - (originalWidth * multiple)) / 2;
        int topPadding = (desiredHeight - (originalHeight * multiple)) / 2;
        BitGrid matrix2 = new BitGrid(desiredWidth, desiredHeight);
        int outputY = 0;
        for (int y = topPadding; outputY < originalHeight; y += multiple) {
            int outputX = 0;
            for (int x = leftPadding; outputX < originalWidth; x += multiple) {
                if (bitMatrix.get(outputX, outputY)) {
                    matrix2.setRegion(x, y, multiple, multiple);
                }
                outputX++;
            }
            outputY++;
        }
        return matrix2;
    }
}
