/*
 * Routes a deep-link session on the main activity from the session parameters of getBranchSession;
 * the passed JSON only decides whether anything runs. The checks run in a fixed order. A referring
 * link sets a global flag. A movie, cinema or promotion id pops back to the home fragment and
 * signals it through saved state. A $deeplink_path is parsed and launched as a DeeplinkJob. A
 * coupons destination opens the coupons screen. Several of these can fire for one session.
 */
package app.deeplink;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import app.branch.BranchLinkGenerator;
import app.serialization.branch.BranchFlags;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.main.MainActivity;

import org.json.JSONObject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import app.ui.text.ViewExtensionsKt;

public final class DeeplinkRouter {
    public final MainActivity activity;

    public DeeplinkRouter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * A null data returns at once; otherwise its contents are never read.
     */
    public final void route(JSONObject data) {
        try {
            if (data != null) {
                MainActivity mainActivity = this.activity;
                // sessionParams is read again for each check, and a null read skips only that
                // check.
                JSONObject referringParams = ((BranchLinkGenerator) mainActivity.getBranchSession()).sessionParams;
                if (referringParams != null && referringParams.has("~referring_link")) {
                    // The flag is only ever set to true here, never cleared.
                    BranchFlags.referringLink = true;
                }
                JSONObject movieParams = ((BranchLinkGenerator) mainActivity.getBranchSession()).sessionParams;
                // movieId takes precedence over cinemaId, which takes precedence over promotionId,
                // so home navigation happens at most once per call.
                if (movieParams != null && movieParams.has("movieId")) {
                    // popBackStack with inclusive false leaves homeFragment as the current entry.
                    // If it is not on the back stack, getBackStackEntry throws
                    // IllegalArgumentException.
                    mainActivity.getNavController().popBackStack(R.id.homeFragment, false);
                    // Setting key_deeplink_live to true in the home entry's saved state lets
                    // observers there react to the link.
                    mainActivity.getNavController().getBackStackEntry(R.id.homeFragment).getSavedStateHandle().getLiveData("key_deeplink_live").setValue(Boolean.TRUE);
                } else {
                    JSONObject cinemaParams = ((BranchLinkGenerator) mainActivity.getBranchSession()).sessionParams;
                    if (cinemaParams != null && cinemaParams.has("cinemaId")) {
                        mainActivity.getNavController().popBackStack(R.id.homeFragment, false);
                        mainActivity.getNavController().getBackStackEntry(R.id.homeFragment).getSavedStateHandle().getLiveData("key_deeplink_live").setValue(Boolean.TRUE);
                    } else {
                        JSONObject promotionParams = ((BranchLinkGenerator) mainActivity.getBranchSession()).sessionParams;
                        if (promotionParams != null && promotionParams.has("promotionId")) {
                            mainActivity.getNavController().popBackStack(R.id.homeFragment, false);
                            mainActivity.getNavController().getBackStackEntry(R.id.homeFragment).getSavedStateHandle().getLiveData("key_deeplink_live").setValue(Boolean.TRUE);
                        }
                    }
                }
                boolean has;
                JSONObject deeplinkParams = ((BranchLinkGenerator) mainActivity.getBranchSession()).sessionParams;
                if (deeplinkParams != null) {
                    has = deeplinkParams.has("$deeplink_path");
                } else {
                    has = false;
                }
                if (has) {
                    Uri uri;
                    BranchLinkGenerator branchLinkGenerator = (BranchLinkGenerator) mainActivity.getBranchSession();
                    // The same presence check is repeated. uri stays null when the parameters are
                    // gone or reading the path throws.
                    if (branchLinkGenerator.sessionParams != null && branchLinkGenerator.sessionParams.has("$deeplink_path")) {
                        JSONObject params = branchLinkGenerator.sessionParams;
                        if (params != null) {
                            try {
                                String path = params.getString("$deeplink_path");
                                ViewExtensionsKt.checkNotNullExpressionValue(path, "getString(...)");
                                uri = Uri.parse(path);
                            } catch (Exception e) {
                                uri = null;
                            }
                        } else {
                            uri = null;
                        }
                    } else {
                        uri = null;
                    }
                    if (uri != null) {
                        // parseDeepLink may return null, in which case the launched DeeplinkJob
                        // does nothing.
                        JSONObject linkData = MainActivity.parseDeepLink(uri);
                        // The job runs on the activity's lifecycle scope, so it is cancelled with
                        // the activity and does not hold up the coupons check below.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeeplinkJob(mainActivity, null, linkData));
                    }
                }
                BranchLinkGenerator branchLinkGenerator2 = (BranchLinkGenerator) mainActivity.getBranchSession();
                // Only the exact string coupons matches.
                if (branchLinkGenerator2.sessionParams != null && branchLinkGenerator2.sessionParams.has("destination") && ViewExtensionsKt.equalsNullable(branchLinkGenerator2.sessionParams != null ? branchLinkGenerator2.sessionParams.getString("destination") : null, "coupons")) {
                    new OpenCouponsCoroutine(mainActivity).launch();
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including one from navigation, reaches the caller unchanged, and the
            // checks after it are skipped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
