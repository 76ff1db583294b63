package app.membership.qr;



import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that starts QrBitmapGenerator for the view model at the captured size. It returns
 * as soon as that job is started, without waiting for the bitmap.
 */
public final class RefreshMembershipLambda extends SuspendLambda implements Function2 {
    public final MembershipViewModel this$0;
    public final int $size;

    public RefreshMembershipLambda(MembershipViewModel membershipViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = membershipViewModel;
        this.$size = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying the same view model and size, so no state is
        // shared between runs.
        return new RefreshMembershipLambda(this.this$0, this.$size, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshMembershipLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MembershipViewModel membershipViewModel = this.this$0;
        int i = this.$size;
        membershipViewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(membershipViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QrBitmapGenerator(membershipViewModel, i, null));
        return Unit.INSTANCE;
    }
}
