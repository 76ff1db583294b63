/*
 * Turns the member list carried by a MovieListEvent into rows for the membership screen, and
 * leaves every other action to BaseRequestHandler. For each ExistingMembershipModel it builds a
 * MembershipItem from the member id, type, number and a drawable chosen by the type's ordinal.
 * When hasMore is set, it appends a MembershipHeader (only if the list has entries) and then a
 * MembershipFooter. The rows go out as one MembershipViewAction through sendAction.
 */
package app.cinema;

import androidx.lifecycle.MutableLiveData;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ExistingMembershipModel;

import app.viewaction.MembershipViewAction;
import app.repository.AuthRepository;
import app.repository.CinemaUseCase;
import app.repository.CinemaRepositoryHolder;
import app.repository.DataConfig;
import prefs.PreferenceStore;
import common.StateLiveData;
import app.repository.MembershipRepository;
import app.ui.dialog.DialogCallbacks;
import user.UserType;

import events.Action;
import events.MovieListEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import signin.MembershipItem;
import signin.MembershipHeader;
import signin.MembershipFooter;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipItemsBuilder extends BaseRequestHandler {
    /** The view actions the member-link screens observe (the membership list, login results). */
    public final StateLiveData state = this.uiState;
    /** The screens' requests, such as the membership list to show (MovieListEvent). */
    public final ActionSender events = new ActionSender(this.viewEvent);
    /** The screens' actions, as the member-link click listeners set them; each goes to onEvent. */
    public final MutableLiveData action = this.viewEvent;

    @Override // app.cinema.BaseRequestHandler
    public final Object dispatchRequest(Action action, Continuation continuation) {
        boolean z = action instanceof MovieListEvent;
        Unit unitValue = Unit.INSTANCE;
        if (z) {
            MovieListEvent movieListEvent = (MovieListEvent) action;
            List list = movieListEvent.movies;
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ExistingMembershipModel existingMembershipModel = (ExistingMembershipModel) it.next();
                String memberId = existingMembershipModel.getMemberId();
                UserType type = existingMembershipModel.getType();
                String number = existingMembershipModel.getNumber();
                UserType type2 = existingMembershipModel.getType();
                // A model with a null type makes this check throw, which stops the whole list.
                Intrinsics.checkNotNullParameter(type2, "userType");
                // Ordinals 3, 4 and 5 each pick their own drawable, and every other ordinal falls
                // back to R.drawable.place_holder. Reordering UserType's constants therefore
                // changes the icons.
                int ordinal = type2.ordinal();
                // Card icon drawable per membership type
                arrayList.add(new MembershipItem(memberId, type, number, ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? R.drawable.place_holder : 2131231334 : 2131231333 : 2131231335));
            }
            // Example: with hasMore set, two members give [item, item, header, footer], while an
            // empty list gives only [footer]. Without hasMore, an empty list still sends an empty
            // MembershipViewAction.
            if (movieListEvent.hasMore) {
                if (!list.isEmpty()) {
                    arrayList.add(new MembershipHeader());
                }
                arrayList.add(new MembershipFooter());
            }
            Object emit = sendAction(new MembershipViewAction(arrayList), continuation);
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any result of sendAction other than the suspension marker is replaced by Unit, so
            // callers see only Unit or COROUTINE_SUSPENDED; the super call below is folded the
            // same way.
            if (emit != coroutineSingletons) {
                emit = unitValue;
            }
            return emit == coroutineSingletons ? emit : unitValue;
        }
        Object dispatchRequest = super.dispatchRequest(action, continuation);
        return dispatchRequest == CoroutineSingletons.COROUTINE_SUSPENDED ? dispatchRequest : unitValue;
    }

    /**
     * Field initializers run after this super call, so state, events and action pick up the
     * uiState and viewEvent that the base has already set.
     */
    public MembershipItemsBuilder(CinemaUseCase cinemaUseCase, AuthRepository authRepository, PreferenceStore localStore, CinemaRepositoryHolder configRepository, MembershipRepository membershipRepository, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(cinemaUseCase, authRepository, localStore, configRepository, membershipRepository, dataConfig, dialogCallbacks);
    }
}
