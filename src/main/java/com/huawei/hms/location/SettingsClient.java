/*
 * Offers two calls on a location client, each logging under a per-call id and returning an e_2.
 * Both constructors set locationClient, which each method casts to r_2 before use. Exceptions
 * raised inside a method's try block are not rethrown: they become an ApiException with a status
 * code, stored in a new c_2 that the method returns.
 */
package com.huawei.hms.location;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import bo.b_2;

import c8.i1_2;

import ck.e_2;

import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.api.client.Status;
import com.huawei.hms.support.api.entity.location.checksettings.CheckLocationSettingsRequest;
import com.huawei.hms.support.api.location.common.HMSLocationLog;
import com.huawei.hms.support.api.location.common.exception.LocationStatusCode;
import com.huawei.hms.utils.Checker;
import com.huawei.hms.utils.JsonUtil;

import dk.c_2;

import java.util.UUID;

import wk.j_2;
import wk.m_2;
import wk.r_2;

public class SettingsClient {
    private m_2 locationClient;
    private Activity mActivity;
    private Context mContext;

    /**
     * The Activity is checked with Checker.assertNonNull before r_2 is built from it, so a null
     * argument fails here.
     */
    public SettingsClient(Activity activity) {
        this.mActivity = activity;
        Checker.assertNonNull(activity);
        this.locationClient = new r_2(activity);
    }

    public SettingsClient(Context context) {
        this.mContext = context;
        this.locationClient = b_2.a(context);
    }

    public e_2 checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
        // The cast and the getClass call make a client that is null or not an r_2 fail at once,
        // before any request is built.
        r_2 client = (r_2) this.locationClient;
        client.getClass();
        c_2 task = new c_2();
        CheckLocationSettingsRequest checkLocationSettingsRequest = new CheckLocationSettingsRequest(client.getContext());
        String tid = checkLocationSettingsRequest.getTid();
        try {
            HMSLocationLog.i("LocationClientImpl", tid, "checkLocationSettings");
            // On the valid path the value from doWrite is returned as is and the local c_2 goes
            // unused; a null request instead reaches the ApiException branch with status 10801.
            if (locationSettingsRequest != null) {
                checkLocationSettingsRequest.setLocationSettingsRequest(locationSettingsRequest);
                return client.doWrite(new j_2("location.checkLocationSettings", JsonUtil.createJsonString(checkLocationSettingsRequest), tid, 4));
            }
            throw new ApiException(new Status(10801, LocationStatusCode.getStatusCodeString(10801)));
        } catch (ApiException e) {
            u3.b_2.j(e, new StringBuilder("check location settings api exception:"), "LocationClientImpl", tid);
            // The c_2 is completed at most once: under the lock on task.a, task.b guards against a
            // second completion, the exception goes in task.d, and waiters are woken before
            // task.b() runs.
            synchronized (task.a) {
                if (!task.b) {
                    task.b = true;
                    task.d = e;
                    task.a.notifyAll();
                    task.b();
                }
            }
        } catch (Exception e) {
            HMSLocationLog.e("LocationClientImpl", tid, "check location settings exception");
            // Any other failure is reported as a new ApiException with status 10000; the original
            // exception is not attached.
            ApiException apiException = new ApiException(new Status(10000, LocationStatusCode.getStatusCodeString(10000)));
            synchronized (task.a) {
                if (!task.b) {
                    task.b = true;
                    task.d = apiException;
                    task.a.notifyAll();
                    task.b();
                }
            }
        }
        return task;
    }

    public e_2 setLogConfig(LogConfig logConfig) {
        r_2 client = (r_2) this.locationClient;
        client.getClass();
        // A random UUID serves as the log tag for this call, since there is no request object here
        // to supply an id.
        String uuid = UUID.randomUUID().toString();
        HMSLocationLog.i("LocationClientImpl", uuid, "setLogConfig start");
        c_2 task = new c_2();
        try {
            if (logConfig == null) {
                throw new ApiException(new Status(10100, LocationStatusCode.getStatusCodeString(10100)));
            }
            HMSLocationLog.i("LocationClientImpl", uuid, "setLogConfig logConfig check");
            // A null config and an empty or null log path both yield status 10100;
            // TextUtils.isEmpty treats null as empty.
            if (!TextUtils.isEmpty(logConfig.getLogPath())) {
                String logPath = logConfig.getLogPath();
                // These three calls run before completion, so if any throws, the success block is
                // skipped and a catch clause completes the c_2 with an error instead.
                client.c(logPath, uuid);
                r_2.g(logPath, uuid);
                i1_2.I(r_2.e(logConfig));
                // Success completes the c_2 without setting task.d.
                synchronized (task.a) {
                    if (!task.b) {
                        task.b = true;
                        task.a.notifyAll();
                        task.b();
                    }
                }
            } else {
                throw new ApiException(new Status(10100, LocationStatusCode.getStatusCodeString(10100)));
            }
        } catch (ApiException e) {
            HMSLocationLog.e("LocationClientImpl", uuid, "setLogConfig apiException");
            synchronized (task.a) {
                if (!task.b) {
                    task.b = true;
                    task.d = e;
                    task.a.notifyAll();
                    task.b();
                }
            }
        } catch (Exception e) {
            HMSLocationLog.e("LocationClientImpl", uuid, "setLogConfig exception");
            // Unexpected failures map to status 10807 here, not the 10000 used by
            // checkLocationSettings.
            ApiException apiException = new ApiException(new Status(10807, LocationStatusCode.getStatusCodeString(10807)));
            synchronized (task.a) {
                if (!task.b) {
                    task.b = true;
                    task.d = apiException;
                    task.a.notifyAll();
                    task.b();
                }
            }
        }
        return task;
    }
}
