/*
 * Saves the locals of DeepLinkHandler.navigate (payload, activity, navigation controller, JSON
 * object) across a suspension. On resume, invokeSuspend stores the value in result, sets the top
 * bit of state and calls navigate again with null for its first three arguments and this object
 * last.
 */
package analytics;

import android.app.Activity;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.navigation.NavController;

public final class HomeLoadContinuation extends ContinuationImpl {
    public Object payload;
    public Activity activity;
    public NavController client;
    public JSONObject json;
    public Object result;
    public int state;
    public final DeepLinkHandler owner;

    public HomeLoadContinuation(DeepLinkHandler deepLinkHandler, Continuation continuation) {
        super(continuation);
        this.owner = deepLinkHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.navigate(null, null, null, this);
    }
}
