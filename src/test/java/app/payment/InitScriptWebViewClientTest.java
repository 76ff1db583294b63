/*
 * Calls onPageFinished directly on a Robolectric WebView and reads the shadow's last evaluated
 * script. The check is that InitScriptWebViewClient runs an init({...}) call carrying the language
 * it was built with.
 */
package app.payment;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InitScriptWebViewClientTest {

    @Test
    public void paymentFormIsInitialisedInTheUsersLanguageAfterEachLoad() {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        new InitScriptWebViewClient("th").onPageFinished(view, "https://pay.example/form");
        // Nothing else evaluates script on this view, so the last script is the one run by
        // onPageFinished. trim allows leading whitespace before init.
        String script = shadowOf(view).getLastEvaluatedJavascript();
        assertTrue(script, script.trim().startsWith("init({") && script.contains("language: 'th'"));
    }
}
