package com.landalix.saas.nuli.utility.imageUtils;

/**
 * Crop options of CropImage.
 */
public class CropImageView {

    public enum CropShape {
        RECTANGLE, OVAL
    }
}
