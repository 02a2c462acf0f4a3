/* Stand-in for the image cropper's CropImageView: only its Guidelines option; the crop has no on-screen editor. */
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum Guidelines {
        ON
    }
}
