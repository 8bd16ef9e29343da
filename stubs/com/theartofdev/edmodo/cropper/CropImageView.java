// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android-Image-Cropper, not served by
// any registry here). The app uses only its option enums, so it holds just those.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    /** When the crop frame's guide lines show. */
    public enum Guidelines { OFF, ON_TOUCH, ON }

    /** Shape of the cropped image. */
    public enum CropShape { RECTANGLE, OVAL }

    private CropImageView() {
    }
}
