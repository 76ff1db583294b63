/*
 * Shows one partner's promotions in a list under a toolbar, or all of them when no partner is set.
 * The view model, partner and adapter are lazy values. onViewCreated titles the toolbar from the
 * partner, attaches the adapter and observes the view model's list state for the view's lifetime.
 * It then posts a PartnerEvent with the partner's name.
 */
package app.promotion;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PartnerModel;

import app.base.fragment.AuthViewModel;
import app.base.fragment.BaseFragment;
import app.base.fragment.ListState;
import app.common.ViewModelOwnerLambda;
import app.databinding.RecyclerToolbarBinding;
import app.mgen.ui.KindedCallback;
import app.payment.ViewModelFactoryLambda;
import app.promotion.event.PartnerEvent;
import app.promotion2.PromotionListUseCase;
import app.redemption.PromotionAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

// Abstract class representing a promotion list fragment
public abstract class PromotionListFragment extends BaseFragment {

    public static final PromotionListFragmentCompanion Companion = new PromotionListFragmentCompanion();

    // ViewModel holder
    public final Lazy viewModel;

    // Lazily initialized partner model
    public final Lazy partner;

    // Lazily initialized promotion list adapter
    public final Lazy adapter;

    // Constructor
    public PromotionListFragment() {
        super(R.layout.fragment_promotion_list);

        // Setup lazy viewModel
        ViewModelOwnerLambda factory = new ViewModelOwnerLambda(this, 17);
        // NONE skips locking, so the value must be first read from one thread only; onViewCreated
        // reads it on the main thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, factory, 12));

        // Initialize lazy properties with lambdas
        this.partner = LazyKt.lazy(new PartnerLambda(this, 0));
        // Both lazies use PartnerLambda, told apart by index, and are built on first read in
        // onViewCreated.
        this.adapter = LazyKt.lazy(new PartnerLambda(this, 1));
    }

    public abstract void onCategorySelected(String categoryId);

    // ViewModel getter
    @Override
    public final AuthViewModel getViewModel() {
        // Returns the same lazily built PromotionListUseCase, typed as AuthViewModel for the base
        // class.
        return (PromotionListUseCase) this.viewModel.getValue();
    }

    // Lifecycle method
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        closeMainActivity();

        RecyclerToolbarBinding binding = (RecyclerToolbarBinding) getBinding();

        // Setup toolbar
        Toolbar toolbar = binding.toolbar;

        setupToolbar(toolbar, new PartnerLambda(this, 2));
        PartnerModel partnerModel = (PartnerModel) this.partner.getValue();
        String title;
        // A null partner falls back to the all-category title; otherwise the partner's name is
        // formatted into promotion_list_title.
        if (partnerModel == null || (title = getString(R.string.promotion_list_title, partnerModel.getName())) == null) {
            title = getString(R.string.promotion_list_all_category_title);
        }
        toolbar.setTitle(title);

        // Setup adapter
        binding.recyclerView.setAdapter((PromotionAdapter) this.adapter.getValue());

        // Observe state
        ListState stateFlow = ((PromotionListUseCase) this.viewModel.getValue()).state;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        PromotionLambda observer = new PromotionLambda(this, 0);
        // Observation is tied to the view lifecycle, so it stops when the view is destroyed.
        stateFlow.observe(lifecycleOwner, new KindedCallback(25, observer));

        // Setup ViewModel event trigger
        MutableLiveData viewModelEvent = ((PromotionListUseCase) this.viewModel.getValue()).events;
        PartnerModel selectedPartner = (PartnerModel) this.partner.getValue();
        String name;
        // A null partner or a null name becomes an empty name, so the event is posted in every
        // case.
        if (selectedPartner == null || (name = selectedPartner.getName()) == null) {
            name = "";
        }
        // The event is posted after the observer is in place, so any state the view model sets in
        // response is observed.
        viewModelEvent.setValue(new PartnerEvent(name));
    }
}
