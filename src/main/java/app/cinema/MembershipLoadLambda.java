/*
 * A coroutine body that posts a given membership list to MembershipViewModel.mutableMemberships.
 * create copies the view model and the list into a fresh instance for each run. invoke builds one
 * such instance and runs invokeSuspend straight away. invokeSuspend calls os.a_2.K on its input
 * before handing the list to mutableMemberships.h, and it never suspends.
 */
package app.cinema;

import java.util.List;

public final class MembershipLoadLambda extends hu.i_2 implements ou.e_2 {
    public final List $memberships;
    public final MembershipViewModel this$0;

    public MembershipLoadLambda(MembershipViewModel membershipViewModel, List list, fu.e_2 continuation) {
        super(2, continuation);
        this.this$0 = membershipViewModel;
        this.$memberships = list;
    }

    @Override
    public final fu.e_2 create(Object obj, fu.e_2 continuation) {
        return new MembershipLoadLambda(this.this$0, this.$memberships, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast but not stored; only the continuation reaches the new
        // instance.
        MembershipLoadLambda membershipLoadLambda = (MembershipLoadLambda) create((zu.c0_2) obj, (fu.e_2) obj2);
        bu.a0_2 unitValue = bu.a0_2.a;
        membershipLoadLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        gu.a_2 coroutineSingletons = gu.a_2.COROUTINE_SUSPENDED;
        os.a_2.K(obj);
        this.this$0.mutableMemberships.h(this.$memberships);
        return bu.a0_2.a;
    }
}
