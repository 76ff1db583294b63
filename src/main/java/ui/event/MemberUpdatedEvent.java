/*
 * UiEvent carrying the updated MemberModel; the constructor throws on a null model, so memberModel
 * is never null.
 */
package ui.event;

import com.dalnovex.majorcineplex.domain.models.MemberModel;

import kotlin.jvm.internal.Intrinsics;

public final class MemberUpdatedEvent extends UiEvent {
    public final MemberModel memberModel;

    public MemberUpdatedEvent(MemberModel memberModel) {
        super();
        Intrinsics.checkNotNullParameter(memberModel, "memberModel");
        this.memberModel = memberModel;
    }
}
