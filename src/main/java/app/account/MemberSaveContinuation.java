/*
 * Resume record for the static ProfileViewModel.syncMember. invokeSuspend saves the resumed value,
 * sets the sign bit of label, and calls syncMember with owner, a null second argument and itself,
 * so the member field is not what gets passed.
 */
package app.account;

import com.dalnovex.majorcineplex.domain.models.MemberModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MemberSaveContinuation extends ContinuationImpl {

    public MemberSaveContinuation(ProfileViewModel profileViewModel, Continuation continuation) {
        super(continuation);
        this.owner = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = ProfileViewModel.syncMember(owner, null, this);
        return result;
    }

    public final ProfileViewModel owner;
    public ProfileViewModel repo;
    public MemberModel member;
    public Object result;
    public int label;
}
