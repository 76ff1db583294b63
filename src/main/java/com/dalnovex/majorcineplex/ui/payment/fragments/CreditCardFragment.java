/*
 * Runs the card payment screen on a lazily created WalletPaymentFlow view model. onCreate copies
 * price, payment token, email, saved-card flag, card logo and an optional card-number pattern from
 * the arguments into the view model and fields, and throws when token or email is absent.
 * onViewCreated wires the buttons and back handling, pushes the card form state, price and
 * saved-card flag into the data binding, and observes the view model's state. For a saved card it
 * also launches PaymentTokenSuspend. onResume reads a payment result left in the shared view
 * model: success starts an order-status or payment-query coroutine, failure navigates to the fail
 * screen.
 */
package com.dalnovex.majorcineplex.ui.payment.fragments;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import androidx.activity.OnBackPressedDispatcherKt;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import app.base.fragment.ListState;
import app.base.fragment.OrderConfirmBaseFragment;
import app.payment.card.CardFormState;
import app.databinding.TextInputFormBinding;
import app.databinding.PaymentBinding;
import app.databinding.DualTextBinding;
import app.mgen.ui.ViewModelFactory;
import flags.AppFlags;
import app.payment.flow.OrderStatusCoroutine;
import app.payment.flow.PaymentFlowBase;
import app.payment.flow.PaymentQueryCoroutine;
import app.payment.flow.PaymentTokenSuspend;
import app.payment.flow.WalletPaymentFlow;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import listeners.CheckedChangeListener;
import androidx.navigation.NavController;
import navigation.NavigationHelper;
import app.payment.CallbackObserver;
import app.payment.CreditCardClickListener;
import app.payment.CreditCardStateConsumer;
import regex.CardNumberRegex;
import app.common2.AppUtils;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;

import java.util.regex.PatternSyntaxException;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CreditCardFragment extends OrderConfirmBaseFragment {
    public static final int DEFAULT_INT = 0;
    /**
     * Stays null when the fragment has no arguments; otherwise onCreate sets it, 0 when the key is
     * absent.
     */
    public Integer cardLogo;
    public boolean isSavedCard;
    /**
     * Checked together with isSavedCard in onViewCreated; the token coroutine starts only while
     * this is false.
     */
    public boolean isPaymentStarted;
    /**
     * Returned by getLayoutId and used as the source destination when onResume navigates to the
     * fail screen.
     */
    public final int destinationId;
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getViewModel call must come from the
     * main thread like every other lifecycle call here.
     */
    public final Lazy viewModelLazy;

    public CreditCardFragment() {
        super(R.layout.fragment_credit_card);
        this.destinationId = R.id.creditCardFragment;
        // Supplies this fragment itself to ViewModelFactory as the owner.
        final Function0 ownerProducer = () -> this;
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProducer, 29));
    }

    @Override
    public final int getRequestType() {
        return R.id.action_creditCardFragment_to_paymentFailFragment;
    }

    @Override
    public final String getEmail() {
        return this.getViewModel().email;
    }

    @Override
    public final PaymentFlowBase getViewModel4() {
        return this.getViewModel();
    }

    @Override
    public final void setLoading(final boolean b) {
        // Inlined data-binding setter for the loading flag.
        final PaymentBinding binding = (PaymentBinding) this.getBinding();
        final Boolean isLoading = b;
        binding.mAccepted = isLoading;
        // Marking the dirty bit under the binding's lock lets the later rebind see that mAccepted
        // changed; without it requestRebind would not refresh this value.
        synchronized (binding) {
            binding.mDirtyFlags |= 8L;
        }
        binding.notifyPropertyChanged(66);
        binding.requestRebind();
    }

    @Override
    public final int getOrderTypeId() {
        return R.id.action_creditCardFragment_to_paymentSuccessFragment;
    }

    @Override
    public final WalletPaymentFlow getViewModel() {
        return (WalletPaymentFlow) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final BaseBundle arguments = this.getArguments();
        // Without arguments the view model keeps its defaults and no field is set.
        if (arguments != null) {
            // Bundle.getDouble returns 0.0 when the key is missing, so a missing price shows as
            // zero rather than failing.
            this.getViewModel().price = arguments.getDouble("key_price");
            final WalletPaymentFlow viewModel = this.getViewModel();
            final String paymentToken = arguments.getString("key_payment_token");
            if (paymentToken == null) {
                throw new IllegalStateException("PaymentToken Missing");
            }
            viewModel.paymentToken = paymentToken;
            final WalletPaymentFlow viewModel2 = this.getViewModel();
            final String email = arguments.getString("key_user_email");
            if (email == null) {
                throw new IllegalStateException("Email Missing");
            }
            viewModel2.email = email;
            this.isSavedCard = arguments.getBoolean("key_is_saved_card");
            // Bundle.getInt returns 0 for a missing key, so after this line cardLogo is never
            // null.
            this.cardLogo = arguments.getInt("key_card_logo");
            final WalletPaymentFlow viewModel3 = this.getViewModel();
            final String pattern = arguments.getString("key_card_number_pattern");
            CardNumberRegex cardNumberRegex = null;
            // A missing pattern and one rejected with PatternSyntaxException both end as a null
            // cardNumberRegex in the view model.
            if (pattern != null) {
                try {
                    cardNumberRegex = new CardNumberRegex(pattern);
                } catch (final PatternSyntaxException ex) {
                    // An invalid pattern leaves no regex set.
                }
            }
            viewModel3.cardNumberRegex = cardNumberRegex;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a result left by another screen is handled when the user
        // returns here.
        final PaymentConfirmationModel paymentConfirmation = this.getSharedViewModel().paymentResult;
        if (paymentConfirmation != null) {
            if (paymentConfirmation.isSuccessful()) {
                // Cleared before any work starts, so a later resume does not launch a second
                // coroutine for the same result.
                this.getSharedViewModel().paymentResult = null;
                // Embedded mode goes straight to OrderStatusCoroutine; otherwise the form is
                // swapped for a loading screen and PaymentQueryCoroutine runs.
                if (AppFlags.isEmbeddedMode) {
                    final WalletPaymentFlow viewModel = this.getViewModel();
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // Runs in the view model scope on the IO dispatcher, so it continues if the
                    // view is destroyed but stops when the view model is cleared.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new OrderStatusCoroutine(viewModel).run(continuation));
                } else {
                    ((TextInputFormBinding) this.getBinding()).contentContainer.setVisibility(View.GONE);
                    ((TextInputFormBinding) this.getBinding()).loadingContainer.setVisibility(View.VISIBLE);
                    final DualTextBinding loadingScreen = ((TextInputFormBinding) this.getBinding()).loadingScreen;
                    loadingScreen.loadingView.setVisibility(View.VISIBLE);
                    final String string = this.getString(R.string.payment_loading_screen_just_a_second);
                    loadingScreen.titleText.setText(string);
                    final String string2 = this.getString(R.string.payment_loading_screen_we_are_checking_payment);
                    loadingScreen.messageText.setText(string2);
                    final WalletPaymentFlow viewModel = this.getViewModel();
                    final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> new PaymentQueryCoroutine(viewModel).run(continuation));
                }
            } else {
                final String string3 = this.getString(R.string.mgen_payment_fail_text);
                // Builds the fail bundle from three fail strings, a null fourth value and the
                // session id, then navigates from destinationId with the fail action.
                final NavController navController = NavHostFragment.findNavController(this);
                final Bundle failBundle = AppUtils.buildDefaultBundle(string3, this.getString(R.string.payment_fail_text_payment_fail),
                        this.getString(R.string.payment_fail_btn_back_to_payment), null, this.getSessionId(), this);
                NavigationHelper.navigate(navController, this.destinationId, R.id.action_creditCardFragment_to_paymentFailFragment, failBundle);
            }
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        final TextInputFormBinding paymentBinding = (TextInputFormBinding) this.getBinding();
        paymentBinding.payButton.setOnClickListener(new CreditCardClickListener(this, 0));
        paymentBinding.backButton.setOnClickListener(new CreditCardClickListener(this, 2));
        paymentBinding.saveCardSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, 4));
        paymentBinding.helpButton.setOnClickListener(new CreditCardClickListener(this, 1));
        paymentBinding.contentContainer.setOnClickListener(new CreditCardClickListener(this, 3));
        // In embedded mode no back callback is added, so back keeps the host's default handling.
        if (!AppFlags.isEmbeddedMode) {
            final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
            OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this.getViewLifecycleOwner(), true, new CreditCardStateConsumer(this, 0));
        }
        final PaymentBinding cardFormBinding = (PaymentBinding) this.getBinding();
        final CardFormState cardFormState = this.getViewModel().getCardFormState();
        // updateRegistration(2, …) makes the binding listen to cardFormState, so its later
        // property changes (like the icon below) rebind without another setter call.
        cardFormBinding.updateRegistration(2, cardFormState);
        cardFormBinding.mPaymentInfo = cardFormState;
        synchronized (cardFormBinding) {
            cardFormBinding.mDirtyFlags |= 4L;
        }
        cardFormBinding.notifyPropertyChanged(51);
        cardFormBinding.requestRebind();
        final PaymentBinding priceBinding = (PaymentBinding) this.getBinding();
        // Boxed from the view model; 0.0 when onCreate found no price argument.
        final Double price = this.getViewModel().price;
        priceBinding.mAmount = price;
        synchronized (priceBinding) {
            priceBinding.mDirtyFlags |= 0x10L;
        }
        priceBinding.notifyPropertyChanged(136);
        priceBinding.requestRebind();
        // Embedded mode always shows the form as a new card, whatever the argument said.
        if (!AppFlags.isEmbeddedMode) {
            ((TextInputFormBinding) this.getBinding()).setIsSavedCard(this.isSavedCard);
        } else {
            ((TextInputFormBinding) this.getBinding()).setIsSavedCard(Boolean.FALSE);
        }
        final ListState paymentResult = this.getViewModel().state;
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final CreditCardStateConsumer resultConsumer = new CreditCardStateConsumer(this, 1);
        // Observed with the view's lifecycle owner, so the observer is dropped when the view is
        // destroyed and added again on recreation.
        paymentResult.observe(viewLifecycleOwner, new CallbackObserver(0, resultConsumer));
        // Example: isSavedCard true and isPaymentStarted false launches PaymentTokenSuspend and
        // shows the saved card's logo; a new card skips both.
        if (this.isSavedCard && !this.isPaymentStarted) {
            final WalletPaymentFlow viewModel = this.getViewModel();
            final CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PaymentTokenSuspend(viewModel));
            final Integer cardLogo = this.cardLogo;
            if (cardLogo != null) {
                final int logo = cardLogo.intValue();
                final CardFormState state = this.getViewModel().getCardFormState();
                // Notifies property 13 only when the icon changes, avoiding a rebind for an equal
                // value.
                if (state.icon != logo) {
                    state.icon = logo;
                    state.notifyPropertyChanged(13);
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return this.destinationId;
    }
}
