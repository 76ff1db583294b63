/*
 * Abstract base that keeps the settings a remote service shares: its base URL, environment,
 * Android context, service name and error handler. Subclasses pass them through this constructor,
 * which stores those five in final fields, while listener stays public, mutable and initially
 * null.
 */
package app.network.service;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;

import errors.ServiceErrorHandler;

public abstract class RemoteServiceBase {
    public final String baseUrl;
    public final Context context;
    public final ServiceErrorHandler errorHandler;
    public SelectedItem listener;
    public final String serviceName;
    public final ServiceEnvironment serviceEnvironment;

    public RemoteServiceBase(String baseUrl, int connectTimeout, ServiceEnvironment serviceEnvironment, Context context, String serviceName, GrsBaseInfo hmsGrsService, ServiceErrorHandler errorHandler) {
        this.baseUrl = baseUrl;
        this.serviceEnvironment = serviceEnvironment;
        this.context = context;
        this.serviceName = serviceName;
        this.errorHandler = errorHandler;
    }
}
