/*
 * Writes a byte run from the input array as an escape value of 31 plus a length header, then the
 * low eight bits of each byte.
 */
package app.codec;

import com.google.zxing.common.BitArray;


public final class LiteralStep extends Step {

  public final int offset;

  public final int length;

  public LiteralStep(Step step, int offset, int length) {
    super(step);
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final void encode(BitArray bits, byte[] bytes) {
    for (int i = 0; i < length; i++) {
      // Runs over 62 bytes get one header with a 16-bit count of length minus 31. Runs of 32 to 62
      // get a second header before byte 31, so 40 bytes write 31, 31 and later 31, 9.
      if (i == 0 || i == 31 && length <= 62) {
        bits.appendBits(31, 5);
        if (length > 62) {
          bits.appendBits(length - 31, 16); // 16 bit length
        } else if (i == 0) {
          bits.appendBits(Math.min(length, 31), 5); // 5 bit length, at most 31
        } else {
          bits.appendBits(length - 31, 5); // 5 bit length if 31..62
        }
      }
      bits.appendBits(bytes[offset + i], 8);
    }
  }

  @Override
  public final String toString() {
    return "<" +  offset + "::" + (offset + length - 1) + ">";
  }
}
