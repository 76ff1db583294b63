/*
 * Bottom sheet that lists terms and conditions. Two lazies feed it: the LegalAdapter comes from a
 * shared factory, and the item list comes from the fragment arguments through
 * FragmentArgumentProvider with selector 6. onViewCreated sets up the close text's click handling,
 * attaches the adapter and hands over the items only when there are any.
 */
package app.cinema.favorites;

import android.os.Bundle;
import android.view.View;

import com.dalnovex.majorcineplex.R;

import java.util.List;

import app.membership.adapter.LegalAdapter;
import app.base.fragment.BaseBottomSheetFragment;
import app.coupons.FragmentArgumentProvider;
import app.databinding.TermsConditionBaseBinding;
import app.ui.click.ActionClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TermsConditionDialogFragment extends BaseBottomSheetFragment {


    public static final TermsConditionDialogCompanion Companion = new TermsConditionDialogCompanion();

    public final Lazy genreAdapter = LazyKt.lazy(ViewModelFactoryLambda.genreFactory);

    /**
     * Resolved on first access, so the arguments are read only once onViewCreated asks for them.
     */
    public final Lazy termsItems = LazyKt.lazy(new FragmentArgumentProvider(this, 6));

    public TermsConditionDialogFragment() {
        // The layout id goes to the base class, which supplies getBinding.
        super(R.layout.dialog_terms_condition);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((TermsConditionBaseBinding) this.getBinding()).closeText.setOnClickListener(new ActionClickListener(this, 3));
        TermsConditionBaseBinding base = (TermsConditionBaseBinding) this.getBinding();
        // The adapter is attached before items are set, so the list shows them as soon as setItems
        // runs.
        base.termsRecyclerView.setAdapter((LegalAdapter) this.genreAdapter.getValue());
        // An empty list skips setItems and leaves the adapter with whatever it already holds.
        if (!(((List) this.termsItems.getValue()).isEmpty())) {
            ((LegalAdapter) this.genreAdapter.getValue()).setItems((List) this.termsItems.getValue());
        }

    }
}
