/*
 * Stand-in for the page-curl library com.eschao.android.widget.pageflip, written for this project:
 * that library is not served by any package registry here. Only what the project calls.
 */
package com.eschao.android.widget.pageflip;

import android.graphics.Bitmap;

/**
 * The page that is flipped: its size and which of its two textures are set. Nothing is uploaded to
 * GL, so a texture is only a flag here.
 */
public class Page {

    private float width;

    private float height;

    private boolean firstTextureSet;

    private boolean secondTextureSet;

    Page(float width, float height) {
        setSize(width, height);
    }

    void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public boolean isFirstTextureSet() {
        return firstTextureSet;
    }

    public boolean isSecondTextureSet() {
        return secondTextureSet;
    }

    /**
     * Sets the texture of the page shown at rest, the one that curls away.
     */
    public void setFirstTexture(Bitmap bitmap) {
        firstTextureSet = bitmap != null;
    }

    /**
     * Sets the texture of the page revealed under the curl.
     */
    public void setSecondTexture(Bitmap bitmap) {
        secondTextureSet = bitmap != null;
    }

    /**
     * The second texture becomes the first one and the second is left unset, to be drawn again.
     */
    public void setFirstTextureWithSecond() {
        firstTextureSet = secondTextureSet;
        secondTextureSet = false;
    }
}
