package databinding;

import android.view.View;

/**
 * The binding of fragment_mgen_status (MgenStatusFragment's layout): like fragment_membership, the ComposeView
 * cvContent under its LinearLayout root.
 */
public final class MgenStatusBinding extends MembershipBindingImpl {
    public MgenStatusBinding(View view) {
        super(view);
    }
}
