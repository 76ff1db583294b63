/*
 * View state that carries a list of genres.
 */
package events;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;


public final class GenreListState extends ViewState {

    public final List genres;

    /**
     * The null check reports the name "genreList", not "arrayList". The list is stored by
     * reference.
     */
    public GenreListState(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "genreList");
        this.genres = arrayList;
    }
}
