/*
 * Handles the result of a Branch session start. It stores the reported link parameters on the
 * BranchLinkGenerator, then either logs the Branch error to Crashlytics or, when there is no
 * error, hands the parameters to the DeeplinkRouter.
 */
package app.branch;

import app.deeplink.DeeplinkRouter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Branch init listener. Both values of callbackKind run identical steps.
 */
public final class BranchInitCallback implements Branch.BranchReferralInitListener {
    public final int callbackKind;
    public final BranchLinkGenerator linkGenerator;
    public final DeeplinkRouter deeplinkRouter;

    /**
     * BranchLinkGenerator passes 0 from onStart and 1 from onNewIntent.
     */
    public BranchInitCallback(BranchLinkGenerator branchLinkGenerator, DeeplinkRouter deeplinkRouter, int callbackKind) {
        this.callbackKind = callbackKind;
        this.linkGenerator = branchLinkGenerator;
        this.deeplinkRouter = deeplinkRouter;
    }

    @Override
    public final void onInitFinished(JSONObject jSONObject, BranchError branchError) {
        // unitValue works as a flag: it stays non-null only when an error was logged, and null
        // means success, which triggers routing.
        Unit unitValue = Unit.INSTANCE;
        DeeplinkRouter deeplinkRouter = this.deeplinkRouter;
        BranchLinkGenerator branchLinkGenerator = this.linkGenerator;
        switch (this.callbackKind) {
            case 0:
                Intrinsics.checkNotNullParameter(branchLinkGenerator, "this$0");
                Intrinsics.checkNotNullParameter(deeplinkRouter, "$initCallback");
                // Assigned before the error check, so sessionParams is overwritten with whatever
                // parameters arrived even when the start failed.
                branchLinkGenerator.sessionParams = jSONObject;
                if (branchError != null) {
                    String str = branchError.getMessage();
                    // If getMessage returns null, this check throws before anything is logged.
                    Intrinsics.checkNotNullExpressionValue(str, "getMessage(...)");
                    FirebaseCrashlytics.getInstance().log(str);
                } else {
                    unitValue = null;
                }
                if (unitValue == null) {
                    // Reached only without an error, so a failed start is never routed.
                    deeplinkRouter.route(jSONObject);
                }
                return;
            // Any callbackKind other than 0 lands here.
            default:
                Intrinsics.checkNotNullParameter(branchLinkGenerator, "this$0");
                Intrinsics.checkNotNullParameter(deeplinkRouter, "$initCallback");
                branchLinkGenerator.sessionParams = jSONObject;
                if (branchError != null) {
                    String str2 = branchError.getMessage();
                    Intrinsics.checkNotNullExpressionValue(str2, "getMessage(...)");
                    FirebaseCrashlytics.getInstance().log(str2);
                } else {
                    unitValue = null;
                }
                if (unitValue == null) {
                    deeplinkRouter.route(jSONObject);
                }
                return;
        }
    }
}
