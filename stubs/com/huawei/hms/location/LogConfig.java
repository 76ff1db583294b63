// Stand-in for the Huawei HMS location kit (not served): where the location kit writes its log files.
package com.huawei.hms.location;

public class LogConfig {
    private String logPath;

    public String getLogPath() {
        return logPath;
    }
}
