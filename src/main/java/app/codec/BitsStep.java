/*
 * A step that appends the low width bits of a fixed value; value and width are stored as shorts.
 */
package app.codec;

import com.google.zxing.common.BitArray;


public final class BitsStep extends Step {

  public final short value;

  public final short width;

  public BitsStep(Step step, int value, int width) {
    super(step);
    this.value = (short) value;
    this.width = (short) width;
  }

  @Override
  public final void encode(BitArray bits, byte[] output) {
    bits.appendBits(value, width);
  }

  @Override
  public final String toString() {
    // Setting bit width above the masked value keeps leading zeros: value 3 with width 5 gives
    // 100011, printed as <00011>.
    int v = (1 << width | (1 << width) - 1 & value);
    String bit = "<" + Integer.toBinaryString(v).substring(1) + ">";
    return bit;
  }
}
