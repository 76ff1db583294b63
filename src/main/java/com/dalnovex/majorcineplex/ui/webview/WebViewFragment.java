/*
 * Shows a web page in a data-bound WebView and hides MainActivity's bottom navigation while the
 * page is shown. Downloads the page starts come to onDownloadStart. For blob URLs, a script reads
 * the blob inside the page and passes it as base64 to the bridge registered as "Android". Other
 * URLs go to DownloadManager, into the public Downloads folder. Below Android 11, a download
 * without write-storage permission is kept in pendingDownload while storagePermissionLauncher asks
 * for it. Four result launchers are registered in the constructor, and the lazy values build on
 * first use.
 */
package com.dalnovex.majorcineplex.ui.webview;

import kotlin.LazyKt;

import kotlin.text.StringsKt;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.databinding.DetailSectionBindingBase;
import app.databinding.LoadingErrorBinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.main.MainActivity;

import androidx.core.content.ContextCompat;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Result;
import kotlin.Lazy;

import kotlin.ResultKt;
import timber.log.Timber;

import result.ResultLauncher;




import app.webview.Base64DownloadBridge;
import app.webview.DownloadStartAction;
import app.webview.FileChooserChromeClient;
import app.webview.PageLoadWebViewClient;
import app.webview.WebViewClickListener;
import app.webview.WebViewCompanion;
import app.webview.WebViewAction;
import app.webview.WebViewResultCallback;

public final class WebViewFragment extends Fragment implements DownloadListener {

    public static final WebViewCompanion Companion = new WebViewCompanion();

    public DetailSectionBindingBase binding;
    public Uri photoUri;
    public final Lazy downloadManager;
    public final Lazy fallbackUrl;
    public final Lazy jsInterface;
    public final ResultLauncher permissionLauncher;
    public DownloadStartAction pendingDownload;
    public final ResultLauncher storagePermissionLauncher;
    public ValueCallback filePathCallback;
    public final Lazy url;
    public final ResultLauncher takePictureLauncher;
    public final ResultLauncher fileChooserLauncher;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding c = DataBindingUtil.inflate(layoutInflater, R.layout.activity_web_view, viewGroup, false);
        this.binding = (DetailSectionBindingBase) c;
        // Ties binding observers to the view lifecycle rather than the fragment, so they stop when
        // the view is destroyed.
        this.binding.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding detailSectionBindingBase = this.binding;
        View root = detailSectionBindingBase.getRoot();
        return root;
    }

    /**
     * The activity result API requires launchers to be registered before the fragment is created,
     * which is why all four are registered here rather than on demand.
     */
    public WebViewFragment() {
        this.url = LazyKt.lazy(new WebViewAction(this, 5));
        this.fallbackUrl = LazyKt.lazy(new WebViewAction(this, 6));
        this.downloadManager = LazyKt.lazy(new WebViewAction(this, 0));
        this.jsInterface = LazyKt.lazy(new WebViewAction(this, 1));

        // Each launcher pairs a contract with its own WebViewResultCallback index: two permission
        // requests, one camera capture and one content picker.
        ResultLauncher registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new WebViewResultCallback(this, 0));
        this.storagePermissionLauncher = registerForActivityResult;

        ResultLauncher rl2 = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new WebViewResultCallback(this, 1));
        this.permissionLauncher = rl2;

        ResultLauncher rl3 = registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                new WebViewResultCallback(this, 2));
        this.takePictureLauncher = rl3;

        ResultLauncher rl4 = registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                new WebViewResultCallback(this, 3));
        this.fileChooserLauncher = rl4;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Timber.Forest logger = Timber.Forest;
        logger.i("onDownloadStart() called with: url = [" + url + "], userAgent = [" + userAgent + "], contentDisposition = [" + contentDisposition + "], mimetype = [" + mimeType + "], contentLength = [" + contentLength + "]");
        // A null or blank URL starts nothing.
        if (url == null || StringsKt.isBlank(url)) {
            return;
        }
        // From API 30 the write-storage check is skipped. Below it, the download goes ahead only
        // when checkSelfPermission returns 0, which is PERMISSION_GRANTED.
        final boolean isAndroid11OrAbove = Build.VERSION.SDK_INT >= 30;
        final int checkSelfPermission = ContextCompat.checkSelfPermission(
                requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        if (isAndroid11OrAbove || checkSelfPermission == 0) {
            // Guessed once from the URL, Content-Disposition and MIME type, so the blob bridge and
            // the DownloadManager destination use the same name.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
            // The prefix test is case-sensitive, so "BLOB:..." takes the DownloadManager path.
            if (StringsKt.startsWith(url, "blob:", false)) {
                Base64DownloadBridge bridge = (Base64DownloadBridge) this.jsInterface.getValue();
                // The bridge fields are set before the script runs, so that the later
                // processBase64Data call finds them. A null MIME type becomes "".
                bridge.mimeType = mimeType == null ? "" : mimeType;
                Base64DownloadBridge bridge2 = (Base64DownloadBridge) this.jsInterface.getValue();
                bridge2.fileName = fileName;
                DetailSectionBindingBase detailSectionBindingBase = this.binding;
                String str = mimeType == null ? "" : mimeType;
                String streamUrl = url;
                logger.tag("JavascriptInterface/getBase64StringFromBlobUrl").d("Downloading " + streamUrl + " ...");
                // Values go into single-quoted JavaScript strings
                String jsUrl = streamUrl.replace("\\", "\\\\").replace("'", "\\'");
                String jsMimeType = str.replace("\\", "\\\\").replace("'", "\\'");
                // Reads the blob inside the page and hands it to the Android bridge as base64
                String script = "javascript: (() => {async function getBase64StringFromBlobUrl() {const xhr = new XMLHttpRequest();xhr.open('GET', '" + jsUrl + "', true);xhr.setRequestHeader('Content-type', '" + jsMimeType + "');xhr.responseType = 'blob';xhr.onload = () => {if (xhr.status === 200) {const blobResponse = xhr.response;const fileReaderInstance = new FileReader();fileReaderInstance.readAsDataURL(blobResponse);fileReaderInstance.onloadend = () => {console.log('Downloaded' + ' ' + '" + jsUrl + "' + ' ' + 'successfully!');const base64data = fileReaderInstance.result;Android.processBase64Data(base64data);}}};xhr.send();}getBase64StringFromBlobUrl();}) ()";
                // With a null callback, the script's return value is discarded.
                detailSectionBindingBase.webView.evaluateJavascript(script, (ValueCallback<String>) null);
                Toast.makeText(requireContext(), R.string.msg_file_downloaded, Toast.LENGTH_SHORT).show();
                return;
            }
            // A parse failure is caught as a Result failure and mapped to null, which ends the
            // download with no request.
            Object parsed;
            try {
                parsed = Uri.parse(url);
            } catch (Throwable th) {
                parsed = ResultKt.createFailure(th);
            }
            Uri uri = (Uri) (!(parsed instanceof Result.Failure) ? parsed : null);
            if (uri == null) {
                return;
            }
            Timber.Forest.i("onDownloadStart: File Name : " + fileName);
            // The WebView's user agent is sent as a header, and the file is saved in Downloads
            // under the guessed name that is also its title.
            DownloadManager.Request request = new DownloadManager.Request(uri)
                    .setMimeType(mimeType)
                    .setTitle(fileName)
                    .addRequestHeader("User-Agent", userAgent)
                    .setNotificationVisibility(1)
                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            Object value2 = this.downloadManager.getValue();
            ((DownloadManager) value2).enqueue(request);
        } else {
            // The arguments are kept in pendingDownload while the permission request runs.
            this.pendingDownload = new DownloadStartAction(this, url, userAgent, contentDisposition, mimeType, contentLength);
            this.storagePermissionLauncher.launch(
                    "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        FragmentActivity fragmentActivity = requireActivity();
        // The bottom navigation is hidden only when the host activity is MainActivity. Other hosts
        // are left as they are.
        MainActivity mainActivity = fragmentActivity instanceof MainActivity ? (MainActivity) fragmentActivity : null;
        if (mainActivity != null) {
            mainActivity.hideBottomNavigation();
        }
        String url = (String) this.url.getValue();
        // Sets the title field on the binding implementation directly, then marks it dirty,
        // notifies observers and schedules a rebind so the layout shows it.
        LoadingErrorBinding bindingImpl = (LoadingErrorBinding) this.binding;
        bindingImpl.title = url;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(177);
        bindingImpl.requestRebind();
        String fallbackUrlValue = (String) this.fallbackUrl.getValue();
        // The empty state is shown when fallbackUrl is null or blank. In that case, the next lines
        // load "".
        this.binding.setIsEmpty(fallbackUrlValue == null || StringsKt.isBlank(fallbackUrlValue));
        WebView webView = this.binding.webView;
        String nullUrl = (String) this.fallbackUrl.getValue();
        if (nullUrl == null) {
            nullUrl = "";
        }
        webView.loadUrl(nullUrl);
        WebView webView2 = this.binding.webView;
        // JavaScript must be enabled for the blob script and for the page to call the bridge.
        webView2.getSettings().setJavaScriptEnabled(true);
        webView2.getSettings().setAllowFileAccess(true);
        webView2.setWebChromeClient(new FileChooserChromeClient(this));
        // The name "Android" is the object that the blob script calls processBase64Data on.
        webView2.addJavascriptInterface((Base64DownloadBridge) this.jsInterface.getValue(), "Android");
        // Makes the WebView route page-started downloads to onDownloadStart.
        webView2.setDownloadListener(this);
        webView2.setWebViewClient(new PageLoadWebViewClient(this));
        this.binding.imageView.setOnClickListener(new WebViewClickListener(this, 0));
        this.binding.button.setOnClickListener(new WebViewClickListener(this, 1));
    }

    // The screen's launchers as it keeps them (result.ResultLauncher), one per contract it uses.

    public final ResultLauncher registerForActivityResult(ActivityResultContracts.RequestPermission contract, ActivityResultCallback<Boolean> callback) {
        // Calling super is required: an unqualified call would resolve to this same, more specific
        // overload and recurse.
        return new ResultLauncher(super.registerForActivityResult(contract, callback));
    }

    public final ResultLauncher registerForActivityResult(ActivityResultContracts.TakePicture contract, ActivityResultCallback<Boolean> callback) {
        return new ResultLauncher(super.registerForActivityResult(contract, callback));
    }

    public final ResultLauncher registerForActivityResult(ActivityResultContracts.GetContent contract, ActivityResultCallback<Uri> callback) {
        return new ResultLauncher(super.registerForActivityResult(contract, callback));
    }
}
