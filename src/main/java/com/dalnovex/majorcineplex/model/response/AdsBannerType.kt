/*
 * Maps each banner link kind to the integer code it carries.
 */
package com.dalnovex.majorcineplex.model.response

enum class AdsBannerType(val value: Int) {
    EXTERNAL_LINK(0),
    INTERNAL_LINK(1);
}
