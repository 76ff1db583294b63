/*
 * Holds public integer settings, a record list and a dispatcher for other code to read and set. It
 * also relays status changes to a shared service instance after logging them.
 */
package app.sensor;

import app.helpers.ScanDispatcher;
import app.logging.Logger2;

import com.huawei.location.activity.RiemannSoftArService;

import java.util.List;

public final class ArStatusTracker {

    public int status;

    public List records;

    public int sampleRate;

    public int sampleCount;

    public int eventCount;

    public int retryCount;

    public int timeoutMs;

    public int maxRetries;

    public ScanDispatcher listener;

    /**
     * Logs both values, then passes them unchanged to the service singleton's onStatusChanged;
     * nothing is stored on this object.
     */
    public final void reportStatus(int status, int inOrOut) {
        Logger2.debug("ATProvider", "report ！  statu is : " + status + " inOrOut is : " + inOrOut);
        RiemannSoftArService.getInstance().onStatusChanged(status, inOrOut);
    }
}
