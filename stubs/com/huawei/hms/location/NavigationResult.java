// Stand-in for the Huawei HMS location kit (not served): the navigation context state HMS Core found and how sure it is.
package com.huawei.hms.location;

public class NavigationResult {
    private int state;
    private int possibility;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getPossibility() {
        return possibility;
    }

    public void setPossibility(int possibility) {
        this.possibility = possibility;
    }
}
