package app.cinema.favorites;

import androidx.navigation.fragment.NavHostFragment;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button action of the favourite cinemas picker's dialogs. Kind 6 (the "go to home" button of the
 * success dialog) pops the back stack to homeFragment, which ends the onboarding steps.
 */
public final class FavoriteCinemaDialogListener implements Function0<Unit> {
    public final SelectFavoriteCinemasFragment fragment;
    public final int kind;

    public FavoriteCinemaDialogListener(SelectFavoriteCinemasFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        NavHostFragment.findNavController(this.fragment).popBackStack(R.id.homeFragment, false);
        return Unit.INSTANCE;
    }
}
