/*
 * Stand-in for the page-curl library com.eschao.android.widget.pageflip, written for this project:
 * that library is not served by any package registry here. Only what the project calls.
 */
package com.eschao.android.widget.pageflip;

/**
 * Asked by {@link PageFlip} when a drag starts, to tell which way the page may be flipped.
 */
public interface OnPageFlipListener {

    boolean canFlipForward();

    boolean canFlipBackward();
}
