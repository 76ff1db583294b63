// Stand-in for the Huawei HMS location kit's internal WifiInfo (not served): one scanned Wi-Fi access point (id code, frequency, scan time, signal).
package com.huawei.location.nlp.network.request.wifi;

public class WifiInfo {
    private final long sameCode;
    private final int frequency;
    private final long time;
    private final int rssi;

    public WifiInfo(long sameCode, int frequency, long time, int rssi) {
        this.sameCode = sameCode;
        this.frequency = frequency;
        this.time = time;
        this.rssi = rssi;
    }

    public long getSameCode() {
        return sameCode;
    }

    public int getFrequency() {
        return frequency;
    }

    public long getTime() {
        return time;
    }

    public int getRssi() {
        return rssi;
    }
}
