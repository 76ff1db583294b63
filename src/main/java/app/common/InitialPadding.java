/*
 * Immutable value holding left, top, right and bottom padding, compared and hashed on all four
 * fields. InsetsListener hands it to its callback with each insets pass.
 */
package app.common;


public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialPadding)) {
            return false;
        }
        InitialPadding initialPadding = (InitialPadding) obj;
        return this.left == initialPadding.left && this.top == initialPadding.top && this.right == initialPadding.right && this.bottom == initialPadding.bottom;
    }

    @Override
    public final int hashCode() {
        // Equal objects always give equal hashes. For example, (1, 2, 3, 4) hashes to ((1*31 +
        // 2)*31 + 3)*31 + 4 = 31810.
        return Integer.hashCode(this.bottom) + ((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InitialPadding(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return sb.append(this.bottom).append(")").toString();
    }
}
