/*
 * Adds the user's genres to the favorite_genres custom attribute array of the current Braze user.
 * The genre list is captured at construction and shared by every copy that create makes.
 */
package app.analytics;

import com.braze.Braze;
import com.braze.BrazeUser;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import app.binding.util.AppHelpers;

public final class FavoriteGenresAttributeUpdater extends SuspendLambda implements Function1<Object, Object>
{
    public final List $genres;
    public final AnalyticsTracker this$0;

    public FavoriteGenresAttributeUpdater(AnalyticsTracker analyticsTracker, List list, Continuation continuation) 
    {
        super(1, continuation);
        this.this$0 = analyticsTracker;
        this.$genres = list;
    }

    @Override
    public final Continuation create( Continuation continuation) {
        return new FavoriteGenresAttributeUpdater(this.this$0, this.$genres, continuation);
    }

    @Override
    public final Object invoke(Object completion) {
        // invoke runs a fresh copy made by create, with Unit as the resume value.
        return ((FavoriteGenresAttributeUpdater) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before touching Braze.
        ResultKt.throwOnFailure(result);
        BrazeUser currentUser = Braze.Companion.getInstance(this.this$0.context).getCurrentUser();
        // Without a current Braze user nothing is recorded and the block still completes normally.
        if (currentUser != null) {
            // The whole list is added as one string from its toString. For a standard Java list
            // holding Action and Drama, that adds the single element "[Action, Drama]", not two
            // elements.
            currentUser.addToCustomAttributeArray("favorite_genres", this.$genres.toString());
        }
        return Unit.INSTANCE;
    }
}
