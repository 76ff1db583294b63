/*
 * Models one segment in a chain of encoded segments and keeps the bits needed for the chain up to
 * and including it, adding its own header and data cost to the previous segment's bitCost.
 */
package aztec.segment;

import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.common.ECIEncoderSet;
import matrix.MatrixParser;

public final class AztecSegment {
    public final int bitCost;
    public final int charCount;
    public final int length;
    public final Mode mode;
    public final AztecSegment previous;
    public final int start;

    public AztecSegment(MatrixParser parser, Mode mode, int start, int charsetIndex, int length, AztecSegment segment, Version version) {
        this.mode = mode;
        this.start = start;
        // charCount holds a charset index: a BYTE segment or the first one takes the given index,
        // and others inherit the previous one's.
        this.charCount = (mode == Mode.BYTE || segment == null) ? charsetIndex : segment.charCount;
        this.length = length;
        this.previous = segment;
        int cost = segment != null ? segment.bitCost : 0;
        // An ECI is needed for a first BYTE segment whose index is non-zero, or whenever the index
        // differs from the previous segment's.
        boolean needsEci = (mode == Mode.BYTE && segment == null && this.charCount != 0) || (segment != null && this.charCount != segment.charCount);
        // Header bits, mode.getCharacterCountBits(version) + 4, are paid at the start, on a mode change, or when an
        // ECI is needed.
        if (segment == null || mode != segment.mode || needsEci) {
            cost += mode.getCharacterCountBits(version) + 4;
        }
        int ordinal = mode.ordinal();
        // Data bits by mode ordinal: 1 (NUMERIC) adds 4, 7 or 10 for 1, 2 or more characters; 2
        // (ALPHANUMERIC) 6 or 11; 4 (BYTE) 8 per encoded byte plus 12 for an ECI; 6 (KANJI) 13;
        // other modes add nothing. Example: a first NUMERIC segment of length 3 with a 10-bit
        // count field costs 10 + 4 + 10 = 24.
        cost = ordinal != 1 ? ordinal != 2 ? ordinal != 4 ? ordinal != 6 ? cost : cost + 13 : cost + ((String) parser.input).substring(start, start + length).getBytes(((ECIEncoderSet) parser.encoderSet).getCharset(charsetIndex)).length * 8 + (needsEci ? 12 : 0) : cost + (length == 1 ? 6 : 11) : cost + (length == 1 ? 4 : length == 2 ? 7 : 10);
        this.bitCost = cost;
    }
}
