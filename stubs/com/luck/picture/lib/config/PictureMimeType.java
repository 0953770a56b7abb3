// Stand-in for PictureSelector 2.2's PictureMimeType: the kind of media a picker shows (images only here).
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }
}
