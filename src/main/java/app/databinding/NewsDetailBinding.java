/*
 * Abstract binding for a news detail screen: a button, a content view, an image, a toolbar and a
 * title text, plus a news item field. It binds no variable by id and watches no fields, so
 * updating the views is left to a concrete binding or the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.dalnovex.majorcineplex.domain.models.NewsItemModel;

public abstract class NewsDetailBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final View contentView;
    public final ImageView imageView;
    public final MaterialToolbar toolbar;
    public final TextView titleText;
    /**
     * A plain field with no setter: assigning it requests no rebind here.
     */
    public NewsItemModel newsItem;

    public NewsDetailBinding(@Nullable Object _bindingComponent
              , @NonNull View root
              , MaterialButton button
              , View contentView
              , ImageView imageView
              , MaterialToolbar toolbar
              , TextView titleText
              ) {
        // The 0 reserves no observable field slots.
        super(_bindingComponent, root, 0);
        this.button = button;
        this.contentView = contentView;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
