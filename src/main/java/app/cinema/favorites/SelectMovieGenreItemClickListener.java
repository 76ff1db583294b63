/*
 * Toggles one genre chip on a genre-selection screen. The container's current selected state
 * decides the direction. A selected chip removes its genre name from the fragment's genreItems
 * list and deselects the label and container. An unselected chip adds the name and selects both.
 * Afterwards the binding's hasSelection is set from whether the list still holds any genre.
 */
package app.cinema.favorites;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.dalnovex.majorcineplex.ui.login.fragment.SelectMovieGenresFragment;

import app.databinding.ChipFilterBinding;
import app.databinding.GenreSelectionBinding;

public final class SelectMovieGenreItemClickListener implements View.OnClickListener {

    public final FrameLayout container;

    public final SelectMovieGenresFragment fragment;

    public final String genreName;

    public final AppCompatTextView label;

    /**
     * One listener per chip, binding that chip's container, label and genre name.
     */
    public SelectMovieGenreItemClickListener(FrameLayout frameLayout, SelectMovieGenresFragment fragment, String genreName, AppCompatTextView label) {
        this.container = frameLayout;
        this.fragment = fragment;
        this.genreName = genreName;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        View containerView = this.container;
        SelectMovieGenresFragment f = this.fragment;
        String name = this.genreName;
        View labelView = this.label;
        SelectMovieGenresCompanion companion = SelectMovieGenresFragment.Companion;
        // The container's state is the only thing consulted. Label and container are always
        // flipped together, so they stay in step, and a name is added only while its chip is
        // unselected.
        if (containerView.isSelected()) {
            f.genreItems.remove(name);
            labelView.setSelected(false);
            containerView.setSelected(false);
        } else {
            f.genreItems.add(name);
            labelView.setSelected(true);
            containerView.setSelected(true);
        }

        ChipFilterBinding binding = (ChipFilterBinding) f.getBinding();
        // True while at least one genre remains. Removing the only selected genre makes it false.
        Boolean hasSelection = !f.genreItems.isEmpty();
        // Set the binding variable, mark it dirty and request a rebind.
        GenreSelectionBinding bindingImpl = (GenreSelectionBinding) binding;
        bindingImpl.setHasSelection(hasSelection);

    }
}
