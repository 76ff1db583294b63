/*
 * One state in a search for the cheapest bit encoding: a Step chain, the current mode, the length
 * of a pending byte run and the bit cost so far. Every method returns a new Candidate. Each
 * LATCHES entry packs a bit count in its high 16 bits and a code in its low 16.
 */
package app.codec;

public final class Candidate {

  public static final Candidate START = new Candidate(Step.EMPTY, 0, 0, 0);

  public final Step step;

  public final int mode;

  public final int run;

  public final int bits;

  public final int tailBits;

  public Candidate(Step step, int mode, int run, int bits) {
    this.step = step;
    this.mode = mode;
    this.run = run;
    this.bits = bits;

    // tailBits matches the header bits LiteralStep writes for this run length: 10 for 1 to 31
    // bytes, 20 for 32 to 62, and 21 beyond that.
    int tailBits = 0;
    if (run > 62) { // double long 16 bit
      tailBits = 21;
    } else if (run > 31) { // long 5 or 16 bit
      tailBits = 20;
    } else if (run > 0) { // short 5 bit
      tailBits = 10;
    }

    this.tailBits = tailBits;
  }

  /**
   * Modes 2 and 4 first latch to mode 0. Each byte costs 8 bits, plus 10 when a header starts and
   * 1 when the length widens, so 63 bytes cost 18 + 240 + 18 + 240 + 9 = 525, which is 63 times 8
   * plus 21.
   */
  public final Candidate next(int index) {
    Step step = this.step;
    int mode = this.mode;
    int bits = this.bits;

    if (mode == 4 || mode == 2) {
      int[] lengths = ModeTables.LATCHES[mode];
      mode = 0;
      int modeLatchBits = lengths[mode];
      bits += (modeLatchBits >> 16);
      step = new BitsStep(step, modeLatchBits & 0xffff, (modeLatchBits >> 16));
    }

    int run = this.run;
    if (run == 0 || run == 31) { // short or long byte length
      bits += 8 + 10;
    } else if (run == 62) { // double long byte length
      bits += 8 + 1;
    } else { // normal byte
      bits += 8;
    }

    Candidate candidate = new Candidate(step, mode, run + 1, bits);

    // At 2078 bytes the run is flushed into a LiteralStep ending at index, and a new run starts.
    if (run + 1 == 2078) {
      candidate = candidate.flushRun(index + 1);
    }

    return candidate;
  }

  /**
   * pos is the index just past the run, so a run of 3 flushed at 10 covers bytes 7 to 9. bits
   * stays the same because next already counted them.
   */
  public final Candidate flushRun(int pos) {
    int length = this.run;
    if (length == 0) {
      return this;
    }
    Step step = new LiteralStep(this.step, pos - length, length);
    return new Candidate(step, mode, 0, bits);
  }

  /**
   * Adds the latch cost into other's mode, plus the header bits still owed to reach other's run
   * length, or 10 when this run is longer and other has a run. This state wins if the total is at
   * most other.bits.
   */
  public final boolean beats(Candidate other) {
    int size = bits + (ModeTables.LATCHES[mode][other.mode] >> 16);
    if (run < other.run) {
      size += other.tailBits - tailBits;
    } else if (run > other.run && other.run > 0) {
      size += 10;
    }

    return size <= other.bits;
  }

  /**
   * Resets run to 0 without writing a LiteralStep, so a pending run must be flushed first.
   */
  public final Candidate switchMode(int mode, int bit) {
    int bits = this.bits;
    Step step = this.step;
    if (mode != this.mode) {
      int modeLatchBits = ModeTables.LATCHES[this.mode][mode];
      bits += (modeLatchBits >> 16);
      step = new BitsStep(step, modeLatchBits & 0xffff, (modeLatchBits >> 16));
    }

    int size = mode == 2 ? 4 : 5;
    step = new BitsStep(step, bit, size);
    bits += size;

    return new Candidate(step, mode, 0, bits);
  }

  /**
   * Writes the shift code for head at the mode's code width, then length in 5 bits; mode stays the
   * same.
   */
  public final Candidate addHeader(int head, int length) {
    int mode = this.mode;
    int bits = this.bits;
    int size = mode == 2 ? 4 : 5;
    int headValue = ModeTables.SHIFTS[mode][head];
    Step step = new BitsStep(this.step, headValue, size);
    step = new BitsStep(step, length, 5);
    bits += size + 5;
    return new Candidate(step, mode, 0, bits);
  }

  @Override
  public final String toString() {
    return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[mode], bits, run);
  }
}
