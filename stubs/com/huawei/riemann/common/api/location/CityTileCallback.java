// Stand-in for the Huawei positioning engine's CityTileCallback (not served): told when a city map tile is ready.
package com.huawei.riemann.common.api.location;

public interface CityTileCallback {
}
