/*
 * Answers a page's file input request. It stores the WebView's file path callback on the fragment
 * and shows a dialog for choosing between taking a photo and picking from photos. The dialog's
 * three actions are WebViewAction objects on the same fragment. WebViewResultCallback later
 * completes the stored callback with the chosen Uri or with null.
 */
package app.webview;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.common.PhotoSelectionDialog;
import com.dalnovex.majorcineplex.ui.webview.WebViewFragment;

public final class FileChooserChromeClient extends WebChromeClient {
    
    public final WebViewFragment fragment;

    public FileChooserChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onShowFileChooser(
            WebView webView, 
            ValueCallback<Uri[]> filePathCallback, 
            FileChooserParams fileChooserParams) {

        // Access the ValueCallback field on the fragment
        fragment.filePathCallback = filePathCallback;

        // Build content for the dialog
        String label1 = fragment.getString(R.string.web_view_upload_photo_take_photo_button);
        String label2 = fragment.getString(R.string.web_view_upload_photo_upload_from_photos_button);
        // The two labels become the dialog's button texts, in order: take photo first, then upload
        // from photos.
        PhotoSelectionDialog.DisplayModel content = new PhotoSelectionDialog.DisplayModel(label1, label2);

        PhotoSelectionDialog dialog = new PhotoSelectionDialog(
            new WebViewAction(fragment, 2),
            new WebViewAction(fragment, 3),
            new WebViewAction(fragment, 4)
        );

        // The content is passed as a fragment argument under "key_content" instead of through the
        // constructor.
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_content", content);
        dialog.setArguments(bundle);
        dialog.setCancelable(true);

        dialog.show(fragment.getChildFragmentManager(), "selection_dialog_tag");

        // Returning true tells the WebView the app owns this request, so the stored callback has
        // to be answered before another chooser can open.
        return true;
    }
}
