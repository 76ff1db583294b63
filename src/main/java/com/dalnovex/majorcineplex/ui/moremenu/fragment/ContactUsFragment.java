/*
 * Shows a contact-us list in a RecyclerView under a toolbar. The constructor sets up two lazy
 * values: a PaymentMethodUseCase view model, obtained through a ViewModelStoreProvider and a
 * ViewModelFactory, and a ContactUsAdapter built by ContactUsLazyInit. onViewCreated attaches that
 * adapter, sends LoadContactUs to the view model's actions and passes its state updates to
 * ContactUsResultHandler. The closeMainActivity call made when the view is created is matched by
 * showMainContent in onDestroyView.
 */
package com.dalnovex.majorcineplex.ui.moremenu.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.nextticket.compose.ContactUsAdapter;
import app.base.fragment.BaseContactFragment;
import app.base.fragment.BaseViewModel;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.ViewModelFactory;
import events.LoadContactUs;
import app.moremenu.ContactUsLazyInit;
import app.moremenu.ContactUsResultHandler;
import app.cinema.favorites.ViewModelStoreProvider;
import app.login.PaymentMethodUseCase;

import com.dalnovex.majorcineplex.R;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.databinding.ToolbarListBinding;
import kotlin.LazyKt;

public final class ContactUsFragment extends BaseContactFragment {
    public static final int INITIAL_INDEX = 0;
    public final Lazy viewModelDelegate;
    public final Lazy adapterDelegate;
    public final int screenId;

    public ContactUsFragment() {
        super(R.layout.fragment_contact_us);
        final ViewModelStoreProvider storeProvider;
        this.screenId = R.id.contactUsFragment;
        final ContactUsFragment contactUsFragment = this;
        storeProvider = new ViewModelStoreProvider(this, 11);
        // LazyThreadSafetyMode.NONE skips locking, so the view model must first be read from one
        // thread only, here the main thread in onViewCreated or getViewModel.
        this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(contactUsFragment, storeProvider, 8));
        // The default lazy builds the adapter once per fragment instance, so the same adapter is
        // reused when the view is recreated.
        this.adapterDelegate = LazyKt.lazy(new ContactUsLazyInit(0, this));
    }

    @Override
    public final int getLayoutId() {
        // Returns the navigation destination id; the layout itself goes to the superclass
        // constructor.
        return this.screenId;
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (PaymentMethodUseCase)this.viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        ((ToolbarListBinding)this.getBinding()).listView.setAdapter(null);
        super.onDestroyView();
        this.showMainContent();
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.closeMainActivity();
        final ToolbarListBinding binding = (ToolbarListBinding)this.getBinding();
        final Toolbar toolbar = binding.toolbar;
        this.setupToolbar(toolbar, new ContactUsLazyInit(1, this));
        // The load request is sent only after the adapter is attached, and the observer is tied to
        // the view lifecycle, so a recreated view does not stack a second observer.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        ((ToolbarListBinding)this.getBinding()).listView.setLayoutManager(layoutManager);
        ((ToolbarListBinding)this.getBinding()).listView.setAdapter((ContactUsAdapter)this.adapterDelegate.getValue());
        ((PaymentMethodUseCase)this.viewModelDelegate.getValue()).actions.setValue(LoadContactUs.INSTANCE);
        ((PaymentMethodUseCase)this.viewModelDelegate.getValue()).state.observe(this.getViewLifecycleOwner(), new KindedCallback(2, new ContactUsResultHandler(1, this)));
    }

}
