// Stand-in for the Huawei HMS location kit's internal RiemannSoftArService (not served): the activity recognition service, which keeps the last
// status and in/out state reported to it.
package com.huawei.location.activity;

public final class RiemannSoftArService {
    private static final RiemannSoftArService INSTANCE = new RiemannSoftArService();

    private int status;
    private int inOrOut;

    private RiemannSoftArService() {
    }

    public static RiemannSoftArService getInstance() {
        return INSTANCE;
    }

    public synchronized void onStatusChanged(int status, int inOrOut) {
        this.status = status;
        this.inOrOut = inOrOut;
    }
}
