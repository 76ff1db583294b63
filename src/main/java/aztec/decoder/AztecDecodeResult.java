/*
 * Records the details of a detected Aztec symbol (compact form, layer count, error-correction word
 * count and corrected bit errors) on top of the bit matrix and points held by MultiTypeHolder.
 */
package aztec.decoder;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.ResultPoint;

import sdm.MultiTypeHolder;

public final class AztecDecodeResult extends MultiTypeHolder {
    public final boolean compact;
    public final int ecWords;
    public final int layerCount;
    public final int errorBits;

    /**
     * The arguments give layerCount before ecWords, the reverse of the field order.
     */
    public AztecDecodeResult(BitMatrix bitMatrix, ResultPoint[] points, boolean compact, int layerCount, int ecWords, int errorBits) {
        super(12, bitMatrix, points);
        this.compact = compact;
        this.layerCount = layerCount;
        this.ecWords = ecWords;
        this.errorBits = errorBits;
    }
}
