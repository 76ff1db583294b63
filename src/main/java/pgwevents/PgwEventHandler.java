package pgwevents;

import com.garrovo.pgw.sdk.android.callback.PGWJavaScriptInterfaceCallback;

/**
 * The page-event handler the OTP web view gives the gateway's web client; the screen reacts to no
 * page event, so it has no members of its own.
 */
public final class PgwEventHandler implements PGWJavaScriptInterfaceCallback {
}
