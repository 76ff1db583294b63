/*
 * Immutable state for the Mgen status screen that holds one supportLine string, which must be
 * non-null. Equality and hash depend on that string alone, so two states with the same text are
 * equal, and a MutableStateFlow that is given such a state drops it.
 */
package app.generation;

import kotlin.jvm.internal.Intrinsics;

public final class MgenStatusUiState {
    public final String supportLine;

    public MgenStatusUiState(String supportLine) {
        Intrinsics.checkNotNullParameter(supportLine, "supportLine");
        this.supportLine = supportLine;
    }

    @Override
    public final String toString() {
        return "MgenStatusUiState(supportLine=" + this.supportLine + ")";
    }

    @Override
    public final int hashCode() {
        return this.supportLine.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MgenStatusUiState)) {
            return false;
        } else {
            MgenStatusUiState state = (MgenStatusUiState) other;
            return Intrinsics.areEqual(this.supportLine, state.supportLine);
        }
    }
}
