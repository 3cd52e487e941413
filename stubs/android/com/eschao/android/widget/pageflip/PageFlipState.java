/*
 * Stand-in for the page-curl library com.eschao.android.widget.pageflip, written for this project:
 * that library is not served by any package registry here. Only what the project calls.
 */
package com.eschao.android.widget.pageflip;

/**
 * The state of a {@link PageFlip}.
 */
public enum PageFlipState {

    /** A finger is down and has not yet moved far enough to pick a direction. */
    BEGIN_FLIP,

    /** The page is dragged, or animates, towards the next page. */
    FORWARD_FLIP,

    /** The page is dragged, or animates, towards the previous page. */
    BACKWARD_FLIP,

    /** The page animates back to where it was. */
    RESTORE_FLIP,

    /** The finger went up without flipping anything. */
    END_FLIP,

    /** A forward flip has finished. */
    END_WITH_FORWARD,

    /** A backward flip has finished. */
    END_WITH_BACKWARD,

    /** The page is back at rest without a flip. */
    END_WITH_RESTORE
}
