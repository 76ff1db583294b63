/*
 * Abstract base binding that keeps final references to a section's button, container, group,
 * image, progress indicator and web view. It also holds mutable title, isLoading and isEmpty
 * fields that subclasses read when binding. Subclasses pass the views to the constructor and
 * implement the two Boolean setters.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class DetailSectionBindingBase extends ViewDataBinding {

    public final MaterialButton button;
    public final ConstraintLayout container;
    public final Group group;
    public final ImageView imageView;
    public final LinearProgressIndicator progressBar;
    public final WebView webView;
    /**
     * title has no setter here, so assigning it marks nothing dirty and requests no rebind.
     */
    public String title;
    public Boolean isLoading;
    public Boolean isEmpty;

    public DetailSectionBindingBase(Object component, View v, MaterialButton materialButton, ConstraintLayout constraintLayout, Group group, ImageView imageView, LinearProgressIndicator linearProgressIndicator, WebView webView) {
        // The 0 is the count of observed local fields, so this binding registers no field-change
        // listeners.
        super(component, v, 0);
        this.button = materialButton;
        this.container = constraintLayout;
        this.group = group;
        this.imageView = imageView;
        this.progressBar = linearProgressIndicator;
        this.webView = webView;
    }

    public abstract void setIsLoading(Boolean val);

    public abstract void setIsEmpty(Boolean val);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
