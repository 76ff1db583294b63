package callbacks;

import android.widget.AutoCompleteTextView;
import app.databinding.ProfileFormBinding;
import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.SearchBinding2;

import com.dalnovex.majorcineplex.ui.custom.textsearch.SearchFilterWidget;
import com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment;
import databinding.FragmentMovieDetailBinding;

/**
 * Runnable posted by the search filter widget; kind selects the owner's action. Kind 14 (the
 * widget's click handler, posted after the search icon is tapped) focuses the search field and
 * opens the keyboard on it.
 */
public final class FaqRetryCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public FaqRetryCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 16) {
            // Kind 16 (the favourite cinemas picker, posted 300 ms after its search box opens)
            // focuses the search box and opens the keyboard.
            AutoCompleteTextView searchBox = ((ProfileFormBinding) ((SelectFavoriteCinemasFragment) owner).getBinding()).searchInput;
            searchBox.requestFocus();
            InputMethodManager keyboard = (InputMethodManager) searchBox.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (keyboard != null) {
                keyboard.showSoftInput(searchBox, InputMethodManager.SHOW_IMPLICIT);
            }
            return;
        }
        if (kind == 18) {
            // Kind 18 (the movie detail screen, posted 500 ms after its sections are submitted)
            // brings the section list back to its top.
            ((FragmentMovieDetailBinding) ((MovieDetailFragment) owner).getBinding()).movieList.scrollToPosition(0);
            return;
        }
        SearchBinding2 binding = ((SearchFilterWidget) owner).binding;
        AppCompatEditText searchEditText = binding.searchEditText;
        binding.setFocused(true);
        searchEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
