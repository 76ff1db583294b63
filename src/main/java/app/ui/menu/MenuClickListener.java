/*
 * Click listener shared by a ClickableMenuItem's container and title. The index picks a branch,
 * but each branch invokes the owner's clickListener with the owner itself as the argument.
 */
package app.ui.menu;

import android.view.View;
import kotlin.jvm.functions.Function1;


public final class MenuClickListener implements View.OnClickListener {
    public final ClickableMenuItem owner;
    public final int index;

    public MenuClickListener(ClickableMenuItem owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {

        ClickableMenuItem itemNew;
        // clickListener must hold a Function1 before the first click; if it is null or of another
        // type, the cast or the call throws here.
        switch (index) {
            case 0:
                itemNew = owner;
                ((Function1) itemNew.clickListener).invoke(itemNew);
                return;

            default:
                itemNew = owner;
                ((Function1) itemNew.clickListener).invoke(itemNew);
        }
    }
}
