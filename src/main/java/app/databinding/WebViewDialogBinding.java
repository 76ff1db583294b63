/*
 * Abstract binding for a dialog with an image, an included loading overlay, a message text and a
 * WebView; a subclass implements the visible and title setters.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewDialogBinding extends ViewDataBinding
{
    /**
     * Both start null, and the constructor sets neither.
     */
    public Boolean visible;

    public String title;

    public final ConstraintLayout rootLayout;

    public final ImageView imageView;

    public final LoadingOverlayBinding overlay;

    public final TextView messageView;

    public final WebView webView;

    /** The OTP screen's name for its back icon (imageView). */
    public final ImageView backButton;

    public abstract void setVisible(final Boolean visible);

    public abstract void setTitle(final String title);

    public WebViewDialogBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout, final ImageView imageView,
            final LoadingOverlayBinding overlay,
            final TextView messageView, final WebView webView)
    {
        // Passes 1 as the local field count, one observed slot in the base class.
        super(bindingComponent, root, 1);
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.overlay = overlay;
        this.messageView = messageView;
        this.webView = webView;
        // Both fields point to the same ImageView object, so anything set through backButton
        // applies to imageView too.
        this.backButton = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
