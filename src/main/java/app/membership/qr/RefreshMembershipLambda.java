/*
 * Packages a QR refresh for a MembershipViewModel and a size as a two-argument suspend lambda:
 * create makes a copy bound to a new continuation, invoke builds that copy and runs it, and
 * invokeSuspend hands a new QrBitmapGenerator with the same view model and size to es.b_2.m, then
 * returns a0_2.a.
 */
package app.membership.qr;

import androidx.lifecycle.c1_2;

import bu.a0_2;

import zu.c0_2;

public final class RefreshMembershipLambda extends hu.i_2 implements ou.e_2 {
    public final MembershipViewModel this$0;
    /**
     * Passed unchanged to each QrBitmapGenerator this lambda creates.
     */
    public final int $size;

    public RefreshMembershipLambda(MembershipViewModel membershipViewModel, int i, fu.e_2 continuation) {
        super(2, continuation);
        this.this$0 = membershipViewModel;
        this.$size = i;
    }

    @Override
    public final fu.e_2 create(Object obj, fu.e_2 continuation) {
        return new RefreshMembershipLambda(this.this$0, this.$size, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshMembershipLambda) create((c0_2) obj, (fu.e_2) obj2)).invokeSuspend(a0_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSingletons = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        MembershipViewModel membershipViewModel = this.this$0;
        int i = this.$size;
        membershipViewModel.getClass();
        es.b_2.m(c1_2.e(membershipViewModel), null, null, new QrBitmapGenerator(membershipViewModel, i, null), 3);
        return a0_2.a;
    }
}
