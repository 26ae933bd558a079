package com.obratra.baselib.view.imagepicker.view;

/** Crop frame settings of the image picker. */
public final class CropImageView {
    /** Shape of the crop frame. */
    public enum Style {
        RECTANGLE, CIRCLE
    }

    private CropImageView() {
    }
}
