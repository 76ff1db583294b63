/*
 * An immutable pair of ints compared on both values. The hash is first XOR second, so (3, 5) and
 * (5, 3) both hash to 6, and toString prints 3(5).
 */
package app.stats;

public class Pair2 {
    public final int first;
    public final int second;

    public Pair2(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) other;
        return this.first == pair.first && this.second == pair.second;
    }

    @Override
    public final int hashCode() {
        return first ^ second;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append(first).append("(").append(second).append(')').toString();
    }
}
