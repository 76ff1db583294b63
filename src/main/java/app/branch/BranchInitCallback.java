package app.branch;

import app.deeplink.DeeplinkRouter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCoreTask;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Branch init listener. Both values of $r8$classId run identical steps.
 */
public final class BranchInitCallback implements Branch.BranchReferralInitListener {
    public final int $r8$classId;
    public final BranchLinkGenerator $branchHelper;
    public final DeeplinkRouter $initCallback;

    public BranchInitCallback(BranchLinkGenerator branchLinkGenerator, DeeplinkRouter deeplinkRouter, int classId) {
        this.$r8$classId = classId;
        this.$branchHelper = branchLinkGenerator;
        this.$initCallback = deeplinkRouter;
    }

    @Override
    public final void onInitFinished(JSONObject jSONObject, BranchError branchError) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.$r8$classId;
        DeeplinkRouter deeplinkRouter = this.$initCallback;
        BranchLinkGenerator branchLinkGenerator = this.$branchHelper;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(branchLinkGenerator, "this$0");
                Intrinsics.checkNotNullParameter(deeplinkRouter, "$initCallback");
                // Session params are replaced before the error check, so they are overwritten even
                // when init reports an error.
                branchLinkGenerator.sessionParams = jSONObject;
                // On error the message goes to Crashlytics and routing is skipped.
                if (branchError != null) {
                    String str = branchError.errorMessage;
                    Intrinsics.checkNotNullExpressionValue(str, "getMessage(...)");
                    CrashlyticsCore core = FirebaseCrashlytics.getInstance().core;
                    // Milliseconds since the Crashlytics core started. For example, a start of
                    // 1,000 and now 4,500 gives 3,500.
                    long jCurrentTimeMillis = System.currentTimeMillis() - core.startTime;
                    core.crashlyticsWorkers.common.submit(new CrashlyticsCoreTask(core, jCurrentTimeMillis, str, 0));
                } else {
                    // unitValue stays non-null only on error. Clearing it here is what lets the
                    // deeplink route run on success.
                    unitValue = null;
                }
                if (unitValue == null) {
                    deeplinkRouter.route(jSONObject);
                }
                return;
            // Same steps as case 0.
            default:
                Intrinsics.checkNotNullParameter(branchLinkGenerator, "this$0");
                Intrinsics.checkNotNullParameter(deeplinkRouter, "$initCallback");
                branchLinkGenerator.sessionParams = jSONObject;
                if (branchError != null) {
                    String str2 = branchError.errorMessage;
                    Intrinsics.checkNotNullExpressionValue(str2, "getMessage(...)");
                    CrashlyticsCore core2 = FirebaseCrashlytics.getInstance().core;
                    long jCurrentTimeMillis2 = System.currentTimeMillis() - core2.startTime;
                    core2.crashlyticsWorkers.common.submit(new CrashlyticsCoreTask(core2, jCurrentTimeMillis2, str2, 0));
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
