/*
 * Gives Universal Image Loader's simple display options, which createSimple builds anew on each
 * call.
 */
package com.xm.ark.base.net.imageLoader;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class ImageOptionUtils {
    private ImageOptionUtils() {
    }

    public static DisplayImageOptions getDefaultOption() {
        return DisplayImageOptions.createSimple();
    }
}
