// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (the image cropper library is not served
// here). Not a view: the app only uses its nested types CropResult, CropShape and Guidelines.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public final class CropImageView {

    private CropImageView() {
    }

    /** Only RECTANGLE is drawn by the stand-in crop screen. */
    public enum CropShape {
        RECTANGLE
    }

    /** Kept for the builder call; the stand-in crop screen draws no guidelines. */
    public enum Guidelines {
        ON
    }

    /** Result of a crop: the written image, or the error that stopped it. */
    public static class CropResult {

        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
