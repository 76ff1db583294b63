/*
 * Stateless ZXing bit helpers. They draw a nested-square pattern with corner marks into a
 * BitMatrix, add error-correction words to a bit stream using a field chosen by word size, and
 * stuff words so that no word's upper bits are all ones or all zeros.
 */
package app.codec;

import data.systemid.ReedSolomonEncoder;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;

public abstract class BitUtils {

  /**
   * Draws square rings of half-width 0, 2, 4 and so on below size around (x, x), then six marks at
   * the corners of half-width size. Example: x 5 and size 4 set (5,5), the ring from 3 to 7, and
   * (1,1), (2,1), (1,2), (9,1), (9,2) and (9,8).
   */
  public static void fillSymmetric(BitMatrix bitMatrix, int x, int size) {
    for (int i = 0; i < size; i += 2) {
      int y = x - i;
      for (int j = y; j <= x + i; j++) {
        bitMatrix.set(j, y);
      }
      for (int k = y; k <= x + i; k++) {
        bitMatrix.set(k, x + i);
      }
      for (int l = y; l <= x + i; l++) {
        bitMatrix.set(y, l);
      }
      for (int m = y; m <= x + i; m++) {
        bitMatrix.set(x + i, m);
      }
    }
    // fill in the orientation mark graphics
    int y = x - size;
    bitMatrix.set(y, y);
    bitMatrix.set(y + 1, y);
    bitMatrix.set(y, y + 1);
    bitMatrix.set(x + size, y);
    bitMatrix.set(x + size, y + 1);
    bitMatrix.set(x + size, x + size - 1);
  }

  /**
   * Packs bits into dimension-bit words, most significant bit first, in an array sized for length
   * bits; the encoder gets the number of words beyond the message. Example: 40 bits, dimension 8
   * and length 100 give 5 message words, 12 in total and 7 extra, then output 4 zero bits plus 96
   * word bits.
   */
  public static BitArray repackBits(int length, int dimension, BitArray bits) {
    int messageWords = bits.getSize() / dimension;
    GenericGF field;
    switch (dimension) {
      case 4:
        field = GenericGF.AZTEC_PARAM;
        break;
      case 6:
        field = GenericGF.AZTEC_DATA_6;
        break;
      case 8:
        field = GenericGF.AZTEC_DATA_8;
        break;
      case 10:
        field = GenericGF.AZTEC_DATA_10;
        break;
      case 12:
        field = GenericGF.AZTEC_DATA_12;
        break;
      default:
        // Only word sizes 4, 6, 8, 10 and 12 have a field; any other size throws before any
        // encoding.
        throw new IllegalArgumentException("Unsupported word size " + dimension);
    }

    ReedSolomonEncoder encoder = new ReedSolomonEncoder(field);
    int totalWords = length / dimension;
    int[] words = new int[totalWords];
    // Integer division drops leftover bits that do not fill a whole word.
    int count = bits.getSize() / dimension;

    for (int i = 0; i < count; i++) {
      int val = 0;
      for (int j = 0; j < dimension; j++) {
        val |= bits.get(i * dimension + j) ? (1 << dimension - j - 1) : 0;
      }
      words[i] = val;
    }

    encoder.encode(totalWords - messageWords, words);

    int stuffedMode = length % dimension;
    BitArray repackedBits = new BitArray();
    repackedBits.appendBits(0, stuffedMode);
    for (int wd : words) {
      repackedBits.appendBits(wd, dimension); // Append bits
    }
    return repackedBits;
  }

  /**
   * Splits the input into bitSize-bit words and counts positions past the end as 1. mask covers
   * every bit but the lowest, and a word whose masked bits are all ones or all zeros gets its
   * lowest bit forced to 0 or 1. i-- then makes the next word start on that word's last input bit.
   * Example: bitSize 6 and input 111111 give mask 62 and output 111110, and the next word starts
   * at input bit 5.
   */
  public static BitArray stuffBits(int bitSize, BitArray bits) {
    BitArray out = new BitArray();

    int n = bits.getSize();
    int mask = (1 << bitSize) - 2;
    for (int i = 0; i < n; i += bitSize) {
      int word = 0;
      for (int j = 0; j < bitSize; j++) {
        if (i + j >= n || bits.get(i + j)) {
          word |= 1 << (bitSize - 1 - j);
        }
      }
      if ((word & mask) == mask) {
        out.appendBits(word & mask, bitSize);
        i--; // reuse the last bit
      } else if ((word & mask) == 0) {
        out.appendBits(word | 1, bitSize);
        i--; // reuse the last bit
      } else {
        out.appendBits(word, bitSize);
      }
    }
    return out;
  }

  /**
   * A shared zero-length int array.
   */
  public static final int[] EMPTY = {};
}
