/*
 * Collects a member's personal details before membership registration and emits them to
 * LoyaltyViewModel as a MemberEvent. On view creation it fills the form state from
 * UserSession.member, overwrites the phone field with UserSession.authToken and wires focus,
 * click, editor-action and back handlers. If UserSession.isRefreshing is set, a config load
 * starts. Otherwise the first package in UserSession.items is selected and submitted at once. The
 * UserSession statics carry data from PackagesListFragment, and updateSelectedMember,
 * findMatchingPackage and showDatePicker all read the form state that is bound here.
 */
package com.dalnovex.majorcineplex.ui.mgen.fragment;

import androidx.activity.OnBackPressedDispatcherKt;

import androidx.core.os.BundleKt;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.base.fragment.BaseFragment;

import app.cinema.favorites.SearchEditorActionListener;
import app.cinema.favorites.ViewModelStoreProvider;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.MemberModel;
import com.dalnovex.majorcineplex.domain.models.PackageModel;

import app.databinding.FormInputBinding2;
import app.ui.listeners.HideKeyboardOnBlur;

import app.ui.dialog.DatePickerFragment;

import ui.event.MemberEvent;

import ui.personal.PersonalInfoViewModel;


import java.util.Iterator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.reflect.KProperty;
import kotlin.jvm.functions.Function1;

import app.mgen.ui.DobDateSetListener;
import app.mgen.ui.FocusChangeListener;
import app.mgen.ui.KindedCallback;
import app.mgen.ui.PersonalInfoCompanion;
import app.mgen.ui.PersonalInfoLambda;
import app.mgen.ui.PersonalInfoValidationClickListener;
import app.mgen.ui.ViewModelFactory;

import app.home.filter.UserSession;


import utils.CommonUtilsKt;

import app.account.ConfigLoader;
import app.account.LoyaltyViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;


public final class PersonalInfoFragment extends BaseFragment {

    /**
     * Holds R.id.mGenPersonalInfo, which getLayoutId returns; the layout resource goes to the
     * super constructor.
     */
    public final int packageId;
    /**
     * A single listener instance is handed to every DatePickerFragment that showDatePicker
     * creates.
     */
    public final DobDateSetListener dateSelectionListener;
    private final Lazy viewModel;
    public static final PersonalInfoCompanion Companion = new PersonalInfoCompanion();

    @Override
    public final int getLayoutId() {
        return this.packageId;
    }

    public PersonalInfoFragment() {
        super(R.layout.fragment_personal_info);
        this.packageId = R.id.mGenPersonalInfo;
        // LazyThreadSafetyMode.NONE does no locking, so the view model must first be accessed from
        // the main thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, new ViewModelStoreProvider(this, 10), 7));
        this.dateSelectionListener = new DobDateSetListener(this);
    }

    @Override
    public final LoyaltyViewModel getViewModel() {
        return (LoyaltyViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        getViewModel().viewState.observe(getViewLifecycleOwner(), new KindedCallback(1, new PersonalInfoLambda(this, 1)));
        // Set the refresh variable on the binding, mark it dirty and request a rebind
        ((FormInputBinding2) getBinding()).setIsRefreshing(UserSession.isRefreshing);
        // Cleared on each view creation and set back to true only by updateSelectedMember.
        UserSession.hasPendingRequest = false;
        MemberModel member = UserSession.member;
        if (member != null) {
            PersonalInfoViewModel state = getViewModel().getState();
            // The indexes into $$delegatedProperties must match each delegate: 0 firstName, 1
            // lastName, 2 dateOfBirth, 3 phone, 4 email, 6 idCard.
            KProperty[] properties = PersonalInfoViewModel.$$delegatedProperties;
            state.idCard$delegate.setValue(state, properties[6], member.getCitizenId());
            state.firstName$delegate.setValue(state, properties[0], member.getFirstName());
            state.lastName$delegate.setValue(state, properties[1], member.getLastName());
            state.dateOfBirth$delegate.setValue(state, properties[2], member.getDateOfBirth());
            String email = member.getEmail();
            // A null email becomes an empty string; the other fields are passed through as the
            // member returns them.
            state.email$delegate.setValue(state, properties[4], email == null ? "" : email);
            state.phone$delegate.setValue(state, properties[3], member.getPhone());
        }
        // Stores a blank member when none exists, so updateSelectedMember has one to fill and can
        // emit an event.
        if (member == null) {
            UserSession.member = new MemberModel();
        }
        // Bind the form state to the layout and request a rebind
        PersonalInfoViewModel formState = getViewModel().getState();
        ((FormInputBinding2) getBinding()).setViewModel(formState);
        PersonalInfoViewModel phoneState = getViewModel().getState();
        String authToken = UserSession.authToken;
        // Runs after the prefill, so the phone field ends up holding authToken, or "" when that is
        // null, instead of the member's phone.
        phoneState.phone$delegate.setValue(phoneState, PersonalInfoViewModel.$$delegatedProperties[3], authToken == null ? "" : authToken);
        // Both error messages are shared by the phone and code focus listeners, which differ only
        // by their variant number (0 or 1).
        String string = getString(R.string.field_mandatory_error);
        String string2 = getString(R.string.m_generation_registration_name_not_allowed_characters_error_message);
        ((FormInputBinding2) getBinding()).phoneInput.setOnFocusChangeListener(new FocusChangeListener(this, string, string2, 0));
        ((FormInputBinding2) getBinding()).codeInput.setOnFocusChangeListener(new FocusChangeListener(this, string, string2, 1));
        ((FormInputBinding2) getBinding()).emailInput.setOnFocusChangeListener(new HideKeyboardOnBlur(this));
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Passing true registers the back callback as enabled; it is removed with the view
        // lifecycle.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, (Function1) new PersonalInfoLambda(this, 0));
        ((FormInputBinding2) getBinding()).avatarImage.setOnClickListener(new PersonalInfoValidationClickListener(this, 0));
        ((FormInputBinding2) getBinding()).codeInput.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        ((FormInputBinding2) getBinding()).divider.setOnClickListener(new PersonalInfoValidationClickListener(this, 1));
        ((FormInputBinding2) getBinding()).submitButton.setOnClickListener(new PersonalInfoValidationClickListener(this, 2));
        if (UserSession.isRefreshing) {
            LoyaltyViewModel loyaltyViewModel2 = getViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(loyaltyViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ConfigLoader(loyaltyViewModel2, null));
        } else {
            // firstOrNull gives null for an empty list, and in that case updateSelectedMember
            // posts a null event.
            UserSession.selectedPackage = (PackageModel) CollectionsKt.firstOrNull(UserSession.items);
            updateSelectedMember();
        }
    }

    /**
     * When isRefreshing is set, rebuilds the member from the form first. It then sets the pending
     * flag and the binding's refreshing flag, and posts a MemberEvent only if both a package and a
     * member exist; otherwise it posts null.
     */
    public final void updateSelectedMember() {
        if (UserSession.isRefreshing) {
            UserSession.member = buildMemberFromForm();
        }
        UserSession.hasPendingRequest = true;
        ((FormInputBinding2) getBinding()).setIsRefreshing(Boolean.TRUE);
        MutableLiveData events = getViewModel().events;
        PackageModel selectedPackage = UserSession.selectedPackage;
        MemberEvent memberEvent = null;
        if (selectedPackage != null) {
            MemberModel member = UserSession.member;
            if (member != null) {
                Integer day = getViewModel().getState().day;
                Integer month = getViewModel().getState().month;
                Integer year = getViewModel().getState().year;
                // The date parts are joined without padding, e.g. day 5, month 3, year 2000 gives
                // "5/3/2000".
                member.setDateOfBirth(day + "/" + month + "/" + year);
                memberEvent = new MemberEvent(member);
            }
        }
        // LiveData.setValue must run on the main thread, which is where the click and lifecycle
        // callbacks call this from.
        events.setValue(memberEvent);
    }

    /**
     * Reads the state bound at the setViewModel call and writes it into the existing
     * UserSession.member, then returns that same object. If either the state or the member is
     * missing, it returns a new blank member that is not stored.
     */
    public final MemberModel buildMemberFromForm() {
        PersonalInfoViewModel state = ((FormInputBinding2) getBinding()).mViewModel;
        if (state != null) {
            MemberModel member = UserSession.member;
            if (member != null) {
                KProperty[] properties = PersonalInfoViewModel.$$delegatedProperties;
                member.setFormattedDateOfBirth((String) state.dateOfBirth$delegate.getValue(state, properties[2]));
                member.setCitizenId((String) state.idCard$delegate.getValue(state, properties[6]));
                member.setFirstName(state.getFirstName2());
                member.setLastName(state.getLastName2());
                member.setEmail(state.getEmail2());
                member.setPhone((String) state.phone$delegate.getValue(state, properties[3]));
                return member;
            }
        }
        return new MemberModel();
    }

    /**
     * Missing year, month or day parts count as 0 in the age calculation. The age then picks the
     * first package whose requirement contains it inclusively; e.g. age 18 with ranges 13–17 then
     * 18–24 selects the second package.
     */
    public final PackageModel findMatchingPackage() {
        PersonalInfoViewModel state = ((FormInputBinding2) getBinding()).mViewModel;
        int calculateAge = 0;
        if (state != null) {
            Integer year = state.year;
            int yearValue = year != null ? year.intValue() : 0;
            Integer month = state.month;
            int monthValue = month != null ? month.intValue() : 0;
            Integer day = state.day;
            int dayValue = day != null ? day.intValue() : 0;
            calculateAge = CommonUtilsKt.calculateAge(yearValue, monthValue, dayValue);
        }
        // An empty list skips the search, so the current selection, possibly null, is returned
        // unchanged.
        if (!UserSession.items.isEmpty()) {
            // First package whose age range contains the calculated age
            Object obj = null;
            Iterator it = UserSession.items.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                PackageModel packageModel = (PackageModel) next;
                int minAge = packageModel.getRequirement().getMinAge();
                if (calculateAge <= packageModel.getRequirement().getMaxAge() && minAge <= calculateAge) {
                    obj = next;
                    break;
                }
            }
            PackageModel packageModel2 = (PackageModel) obj;
            // If no package matches, the earlier selection stays in place rather than being
            // cleared.
            if (packageModel2 != null) {
                UserSession.selectedPackage = packageModel2;
            }
        }
        return UserSession.selectedPackage;
    }

    /**
     * Opens the date picker on the child fragment manager. When a form state is bound, the picker
     * gets the current year, month and day as arguments; otherwise it receives none.
     */
    public final void showDatePicker() {
        DatePickerFragment datePickerFragment = new DatePickerFragment(this.dateSelectionListener);
        PersonalInfoViewModel state = ((FormInputBinding2) getBinding()).mViewModel;
        if (state != null) {
            datePickerFragment.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("key_selected_year", state.year), new Pair("key_selected_month", state.month), new Pair("key_selected_day", state.day)}));
        }
        datePickerFragment.show(getChildFragmentManager(), "tag_date_picker");
    }
}
