// Stand-in for PictureSelector 2.2's PictureSelectionModel: the picker's settings, then forResult starts it.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final Intent intent;

    PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
        this.intent = new Intent(selector.getActivity(), PictureSelectorActivity.class);
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    /** {@link PictureConfig#SINGLE} or {@link PictureConfig#MULTIPLE}. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        intent.putExtra(PictureSelectorActivity.EXTRA_SELECTION_MODE, selectionMode);
        return this;
    }

    /** Accepted and unused: the stand-in picker has no preview. */
    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    /** Accepted and unused: the stand-in picker has no camera. */
    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS, compress);
        return this;
    }

    /** JPEG quality of the compressed copies. */
    public PictureSelectionModel cropCompressQuality(int quality) {
        intent.putExtra(PictureSelectorActivity.EXTRA_COMPRESS_QUALITY, quality);
        return this;
    }

    /** Images smaller than this many KB are not compressed: their own path is the compressed path. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        intent.putExtra(PictureSelectorActivity.EXTRA_MINIMUM_COMPRESS_SIZE, kb);
        return this;
    }

    public void forResult(int requestCode) {
        selector.startActivityForResult(intent, requestCode);
    }
}
