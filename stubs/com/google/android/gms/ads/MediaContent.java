// Stand-in for com.google.android.gms.ads.MediaContent (Google Mobile Ads SDK, not served at a usable
// version): a native ad's main media, here an image with the aspect ratio the request asked for.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public final class MediaContent {
    private final float aspectRatio;
    private final Drawable mainImage;
    private final VideoController videoController = new VideoController();

    public MediaContent(float aspectRatio, Drawable mainImage) {
        this.aspectRatio = aspectRatio;
        this.mainImage = mainImage;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public Drawable getMainImage() {
        return mainImage;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public boolean hasVideoContent() {
        return videoController.hasVideoContent();
    }
}
