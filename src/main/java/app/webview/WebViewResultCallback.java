/*
 * Handles four kinds of activity results for the web view fragment, chosen by the action code
 * given at construction. Code 0 is the storage permission result and runs a pending download. Code
 * 1 is the camera permission result, and code 2 is the photo capture into fragment.photoUri. Any
 * other code receives a picked content Uri. Each branch that ends the chooser flow passes a Uri
 * array or null to filePathCallback and then clears it.
 */
package app.webview;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.Toast;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.webview.WebViewFragment;

import androidx.activity.result.ActivityResultCallback;

public final class WebViewResultCallback implements ActivityResultCallback {
    public final int action;
    public final WebViewFragment fragment;

    public WebViewResultCallback(WebViewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (action) {
            // Write storage permission result
            case 0: {
                Boolean granted = (Boolean) obj;
                final WebViewFragment fragment = this.fragment;
                
                if (granted) {
                    // On a grant the stored download runs once and is then cleared, so a later
                    // grant cannot repeat it.
                    DownloadStartAction action = fragment.pendingDownload;
                    if (action != null) {
                        action.invoke();
                    }
                    fragment.pendingDownload = null;
                } else {
                    final Context context = fragment.requireContext();
                    // On denial only a toast is shown, and pendingDownload stays set.
                    Toast.makeText(context, R.string.msg_write_storage_permission_denied, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Permission result: launches the photo capture into the prepared URI
            case 1: {
                Boolean granted = (Boolean) obj;
                final WebViewFragment fragment = this.fragment;
                
                Uri uri = null;
                if (granted) {
                    uri = fragment.photoUri;
                }
                
                // Even with permission granted, a null photoUri cancels the chooser by passing
                // null.
                if (uri != null && granted) {
                    fragment.takePictureLauncher.launch(uri);
                } else {
                    ValueCallback<Uri[]> callback = fragment.filePathCallback;
                    if (callback != null) {
                        callback.onReceiveValue(null);
                    }
                    // This branch clears the callback only when cancelling. After a launch, the
                    // capture result in case 2 answers it.
                    fragment.filePathCallback = null;
                }
                break;
            }
            // Photo capture result
            case 2: {
                Boolean granted = (Boolean) obj;
                final WebViewFragment fragment = this.fragment;

                if (granted) {
                    Uri uri = fragment.photoUri;
                    if (uri != null) {
                        ValueCallback<Uri[]> callback = fragment.filePathCallback;
                        if (callback != null) {
                            callback.onReceiveValue(new Uri[] { uri });
                        }
                    }
                } else {
                    ValueCallback<Uri[]> callback2 = fragment.filePathCallback;
                    if (callback2 != null) {
                        callback2.onReceiveValue(null);
                    }
                }
                // Cleared after every capture outcome, so each chooser request is answered at most
                // once.
                fragment.filePathCallback = null;
                break;
            }
            // Picked content result
            default: {
                final Uri resultUri = (Uri) obj;
                final WebViewFragment fragment = this.fragment;
                
                // A null Uri is reported as null, which the WebView treats as no file chosen.
                if (resultUri != null) {
                    ValueCallback<Uri[]> callback = fragment.filePathCallback;
                    if (callback != null) {
                        callback.onReceiveValue(new Uri[] { resultUri });
                    }
                } else {
                    ValueCallback<Uri[]> callback2 = fragment.filePathCallback;
                    if (callback2 != null) {
                        callback2.onReceiveValue(null);
                    }
                }
                fragment.filePathCallback = null;
                break;
            }
        }
    }
}
