/*
 * Menu item backed by real views. Its title is read from and written to titleView directly, and
 * the context resolves string resources. Clicks on either the container or the title run the
 * item's clickListener through a MenuClickListener.
 */
package app.ui.menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.menu.MenuItemBase;

public final class ClickableMenuItem extends MenuItemBase {
    public final Context context;
    public final FrameLayout container;
    public final View iconView;
    public final TextView titleView;

    public ClickableMenuItem(Context context, int groupId, int itemId, int order, FrameLayout container, TextView titleView, View view) {
        super(groupId, itemId, order);
        this.context = context;
        this.container = container;
        this.titleView = titleView;
        this.iconView = view;
        // Indexes 0 and 1 select branches in MenuClickListener, and both branches run the same
        // callback.
        container.setOnClickListener(new MenuClickListener(this, 0));
        titleView.setOnClickListener(new MenuClickListener(this, 1));
    }

    @Override
    public CharSequence getTitle() {
        TextView textView = this.titleView;

        CharSequence text = textView.getText();
        return text;
    }

    @Override
    public CharSequence getTitleCondensed() {
        // The condensed title is the full text of titleView; no shortened form is kept.
        TextView textView = this.titleView;

        CharSequence text = textView.getText();
        return text;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        this.titleView.setText(title);
        return this;
    }

    @Override
    public MenuItem setTitle(int titleRes) {
        // The resource id is resolved through the stored context and passed to the CharSequence
        // overload, so both setTitle overloads update titleView the same way.
        String string = this.context.getString(titleRes);
        setTitle(string);
        return this;
    }
}
