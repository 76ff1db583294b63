package app.model;

import app.ui.text.k_2;

@jv.f_2
public final class MovieSummary {
    /**
     * Static handle giving access to this type's serializer.
     */
    public static final MovieSummaryCompanion Companion = new MovieSummaryCompanion();
    public final String id;
    public final String name;

    /**
     * Bitmask constructor. Both low bits of seen must be set: 3, 7 or 11 pass, but 1 or 2 do not.
     */
    public MovieSummary(int seen, String id, String name) {
        if (3 == (seen & 3)) {
            this.id = id;
            this.name = name;
            return;
        }
        // If the call above returns normally, the following throw null still raises a
        // NullPointerException, so no partly built object escapes.
        os.b_2.r(seen, 3, MovieSerializer.descriptor);
        throw null;
    }

    /**
     * Direct constructor; id and name go through k_2.k before storing.
     */
    public MovieSummary(String id, String name) {
        k_2.k(id, "id");
        k_2.k(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MovieSummary)) return false;
        MovieSummary that = (MovieSummary) other;
        return k_2.b(this.id, that.id) && k_2.b(this.name, that.name);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        int result = str.hashCode();
        int i = result * 31;
        String str2 = this.name;
        return i + str2.hashCode();
    }

    @Override
    public final String toString() {
        // The printed prefix is "Movie(", not the class name.
        return "Movie(id=" + this.id + ", name=" + this.name + ")";
    }
}
