package events;

import java.util.ArrayList;
import java.util.List;

import app.ui.text.k_2;

public final class GenreListState extends ViewState {

    public final List genres;

    public GenreListState(ArrayList arrayList) {
        // The check label is "genreList", not the field name genres. The list is stored as given.
        k_2.k(arrayList, "genreList");
        this.genres = arrayList;
    }
}
