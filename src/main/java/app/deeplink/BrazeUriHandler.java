/*
 * Handles URI actions from the Braze UI library for the main activity. An https link not flagged
 * for a web view opens through a plain ACTION_VIEW intent; any other URI is parsed by
 * MainActivity.parseDeepLink and routed by a RouteBannerLinkCoroutine.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import com.braze.ui.BrazeDeeplinkHandler;
import com.braze.ui.actions.UriAction;
import com.dalnovex.majorcineplex.ui.main.MainActivity;

import org.json.JSONObject;
import app.ui.text.ViewExtensionsKt;

public final class BrazeUriHandler extends BrazeDeeplinkHandler {
    public final MainActivity activity;

    public BrazeUriHandler(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public final void gotoUri(Context context, UriAction uriAction) {
        ViewExtensionsKt.checkNotNullParameter(context, "context");
        ViewExtensionsKt.checkNotNullParameter(uriAction, "uriAction");
        // equalsNullable treats a missing scheme as not https, so such URIs take the deep-link
        // path below.
        if (ViewExtensionsKt.equalsNullable(uriAction.getUri().getScheme(), "https") && !uriAction.getUseWebView()) {
            MainActivity mainActivity = this.activity;
            mainActivity.startActivity(new Intent("android.intent.action.VIEW", uriAction.getUri()));
            return;
        }
        Uri uri = uriAction.getUri();
        MainActivity mainActivity2 = this.activity;
        mainActivity2.getClass();
        JSONObject parseDeepLink = MainActivity.parseDeepLink(uri);
        // A null parse result drops the action without any navigation.
        if (parseDeepLink != null) {
            new RouteBannerLinkCoroutine(mainActivity2, parseDeepLink).launch();
        }
    }
}
