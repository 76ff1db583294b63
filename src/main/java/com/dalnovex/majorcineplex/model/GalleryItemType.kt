/*
 * Names the two gallery item kinds, each paired with its lowercase string value.
 */
package com.dalnovex.majorcineplex.model

enum class GalleryItemType(val value: String) {
    IMAGE("image"),
    VIDEO("video")
}
