/*
 * Node of a backward-linked chain of encoding steps; EMPTY is a zero-width start with no
 * predecessor.
 */
package app.codec;

import com.google.zxing.common.BitArray;


public abstract class Step {

  public static final BitsStep EMPTY = new BitsStep(null, 0, 0);

  public final Step previous;

  public Step(Step previous) {
    this.previous = previous;
  }

  public abstract void encode(BitArray bits, byte[] output);
}
