/*
 * Starts and restarts the Branch session for the main activity and builds short share links for
 * cinemas. Both session entry points wrap the caller's listener so that a BranchInitCallback first
 * stores and routes the parameters, and the caller's listener then receives the same parameters
 * and error. generateShareUrl suspends the calling coroutine until the short-link callback resumes
 * it.
 */
package app.branch;

import android.content.Context;
import android.net.Uri;
import app.deeplink.DeeplinkRouter;
import backend.LinkServer;
import com.dalnovex.majorcineplex.ui.main.MainActivity;
import deeplink.CinemaDetailsState;
import io.branch.referral.Branch;
import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;
import org.json.JSONObject;

public final class BranchLinkGenerator implements CinemaDetailsState {
    public JSONObject installParams;
    public JSONObject sessionParams;

    /**
     * Starts the Branch session for the activity's link. The params it reports are kept and routed,
     * then handed to the caller's callback.
     */
    @Override
    public final void onStart(MainActivity activity, Uri data, Branch.BranchReferralInitListener callback) {
        // The link server stand-in's setting (majorcineplex.links, stubs/backend/LinkServer): given, the session and the
        // share links are asked of it from here on; unset, of Branch's own server.
        if (System.getProperty(LinkServer.PROPERTY) != null) {
            // Set before the session builder runs, so the init request below already uses this
            // base URL.
            Branch.setAPIUrl(System.getProperty(LinkServer.PROPERTY));
        }
        Branch.sessionBuilder(activity).withCallback(routed(activity, callback, 0)).withData(data).init();
    }

    /** Restarts the session for a new intent's link. */
    @Override
    public final void onNewIntent(MainActivity activity, Uri data, Branch.BranchReferralInitListener callback) {
        // reInit is used in place of init, and kind 1 marks the callback as coming from a new
        // intent.
        Branch.sessionBuilder(activity).withCallback(routed(activity, callback, 1)).withData(data).reInit();
    }

    private Branch.BranchReferralInitListener routed(MainActivity activity, Branch.BranchReferralInitListener callback, int callbackKind) {
        // Each call creates a new DeeplinkRouter bound to the given activity.
        BranchInitCallback routing = new BranchInitCallback(this, new DeeplinkRouter(activity), callbackKind);
        // The routing runs before the caller's listener, so the caller sees sessionParams already
        // updated.
        return (params, error) -> {
            routing.onInitFinished(params, error);
            callback.onInitFinished(params, error);
        };
    }

    public final Object generateShareUrl(final String cinemaId, final String cinemaName, final String description, final String imageUrl, Context context, Continuation<? super String> continuation) {
        // Mode 1 makes the continuation cancellable; initCancellability has to run before it is
        // handed to ShortUrlCallback, which is given the continuation to resume.
        final CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        // The canonical identifier is "cinema/" followed by the id; for example, cinemaId 42 gives
        // "cinema/42".
        BranchUniversalObject branchUniversalObjectBuildUniversalObject = buildUniversalObject(this, "cinema/" + cinemaId, cinemaName, description, imageUrl);
        // The control parameters add the cinema id, the description as the Twitter description and
        // a canonical URL built from the id to the link data.
        LinkProperties controlParams = new LinkProperties().setFeature("sharing").addControlParameter("cinemaId", cinemaId).addControlParameter("$twitter_description", description).addControlParameter("$canonical_url", "https://showtimes.example/cinema/" + cinemaId);
        branchUniversalObjectBuildUniversalObject.generateShortUrl(context, controlParams, new ShortUrlCallback(cancellableContinuationImpl, 0));
        cancellableContinuationImpl.invokeOnCancellation(IgnoreThrowable.INSTANCE_FIRST);
        // Returns COROUTINE_SUSPENDED if the callback has not resumed yet, otherwise the result
        // directly; the caller's coroutine handles either case.
        Object result = cancellableContinuationImpl.getResult();
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    public static final BranchUniversalObject buildUniversalObject(BranchLinkGenerator branchLinkGenerator, String key, String title, String description, String imageUrl) {
        // getClass() throws if branchLinkGenerator is null; nothing else of it is used.
        branchLinkGenerator.getClass();
        // A null imageUrl becomes an empty string. The object is marked for public content and
        // local indexing and carries the custom metadata platform=android.
        BranchUniversalObject contentMetadata = new BranchUniversalObject().setCanonicalIdentifier(key).setTitle(title).setContentDescription(description).setContentImageUrl(imageUrl == null ? "" : imageUrl).setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC).setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC).setContentMetadata(new ContentMetadata().addCustomMetadata("platform", "android"));
        Intrinsics.checkNotNullExpressionValue(contentMetadata, "setContentMetadata(...)");
        return contentMetadata;
    }
}
