// Stand-in for the imageslider library's SlideModel: one slide's image URL and whether it is centre-cropped.
package com.denzcoskun.imageslider.models;

public class SlideModel {
    private final String imageUrl;
    private final boolean centerCrop;

    public SlideModel(String imageUrl, boolean centerCrop) {
        this.imageUrl = imageUrl;
        this.centerCrop = centerCrop;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean getCenterCrop() {
        return centerCrop;
    }
}
