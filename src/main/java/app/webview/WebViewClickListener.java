/*
 * Handles clicks on the web view screen. Action 0 pops the navigation back stack. Any other value
 * clears the empty state and reloads the page.
 */
package app.webview;

import android.view.View;

import com.dalnovex.majorcineplex.ui.webview.WebViewFragment;

import app.databinding.DetailSectionBindingBase;
import androidx.navigation.fragment.NavHostFragment;

public final class WebViewClickListener implements View.OnClickListener {
    public final int action;
    public final WebViewFragment fragment;

    public WebViewClickListener(WebViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final WebViewFragment f = fragment;
                NavHostFragment.findNavController(f).popBackStack();
                break;
            }

            default: {
                final WebViewFragment f = fragment;
                DetailSectionBindingBase binding = f.binding;
                // The flag is cleared before reloading so the error view hides at once. If the
                // reload fails again, PageLoadWebViewClient sets the flag back.
                binding.setIsEmpty(false);
                DetailSectionBindingBase loadBinding = f.binding;
                loadBinding.webView.reload();
                break;
            }
        }
    }
}
