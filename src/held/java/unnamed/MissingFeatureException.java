/*
 * Unsupported-operation error that carries the missing feature and builds its message from it on
 * each call.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(@RecentlyNonNull Feature feature) {

        this.feature = feature;
    }

    @Override
    @RecentlyNonNull
    public final String getMessage() {
        // String.valueOf turns a null feature into "null"; the extra 8 of capacity fits the
        // "Missing " prefix.
        String featureText = String.valueOf(this.feature);
        return (new StringBuilder(featureText.length() + 8)).append("Missing ").append(featureText).toString();
    }
}
