/*
 * Saves the state of a suspended MembershipViewModel.loadMembership call; invokeSuspend stores the
 * resumed result, sets the top bit of label to mark a resume, and calls loadMembership again with
 * this object.
 */
package app.membership.qr;

import fu.e_2;

public final class LoadMembershipContinuation extends hu.c_2 {
    public MembershipViewModel viewModel;
    public Object result;
    public int label;
    public final MembershipViewModel this$0;

    public LoadMembershipContinuation(MembershipViewModel membershipViewModel, e_2 continuation) {
        super(continuation);
        this.this$0 = membershipViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadMembership(this);
    }
}
