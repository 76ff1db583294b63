/*
 * MemberBaseEvent that carries one MemberModel, set in the constructor without a null check.
 */
package ui.event;

import com.dalnovex.majorcineplex.domain.models.MemberModel;

public final class MemberEvent extends MemberBaseEvent {
    public final MemberModel memberModel;

    public MemberEvent(MemberModel memberModel) {
        this.memberModel = memberModel;
    }
}
