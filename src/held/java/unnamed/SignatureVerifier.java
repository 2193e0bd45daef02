/*
 * Checks whether an installed package is signed with a certificate listed in GoogleSignatures.
 * getInstance lazily creates one shared instance from the application context. isGoogleSigned
 * first tries only the first known signature. It then tries all of them, but accepts that wider
 * match only when PlayServicesUtils reports that debug certificates are honored. A package matches
 * only if it carries exactly one signature whose bytes equal a known one.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import androidx.annotation.RecentlyNonNull;

public class SignatureVerifier {

    public final Context context;

    public static SignatureVerifier instance;

    public SignatureVerifier(Context context) {
        // Only the application context is stored, not the context that was passed in.
        this.context = context.getApplicationContext();
    }

    @RecentlyNonNull
    public static SignatureVerifier getInstance(@RecentlyNonNull Context context) {
        com.google.android.gms.common.internal.c.h(context);
        // The null check and the creation run under the class lock, so concurrent first callers
        // end up sharing one instance.
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                AppContextHolder.initialize(context);
                instance = new SignatureVerifier(context);
            }
        }
        return instance;
    }

    public boolean isGoogleSigned(@RecentlyNonNull PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        if (hasValidSignature(packageInfo, false)) {
            return true;
        }
        if (hasValidSignature(packageInfo, true)) {
            // A match against the full list counts only while debug certificates are honored.
            if (PlayServicesUtils.honorsDebugCertificates(context)) {
                return true;
            }
        }
        return false;
    }

    /**
     * With false, only entry 0 of GoogleSignatures.signatures is tried; with true, every entry is.
     * A null package or a null signature array gives false.
     */
    public static boolean hasValidSignature(@RecentlyNonNull PackageInfo packageInfo, boolean honorsDebugCertificates) {
        KnownSignature signature;

        if ((packageInfo != null) && (packageInfo.signatures != null)) {
            if (honorsDebugCertificates) {
                signature = matchSignature(packageInfo, GoogleSignatures.signatures);
            } else {
                signature = matchSignature(packageInfo, GoogleSignatures.signatures[0]);
            }
            return (signature != null);
        }
        return false;
    }

    public static KnownSignature matchSignature(PackageInfo packageInfo, KnownSignature... knownSignatures) {
        // Check if there is any signature.
        if (packageInfo.signatures == null) {
            return null;
        }
        // Check if there is only one signature.
        if (packageInfo.signatures.length != 1) {
            return null;
        }
        // Wrap the bytes of the received signature.
        SignatureBytes signatureBytes = new SignatureBytes(packageInfo.signatures[0].toByteArray());
        // Check if the provided KnownSignature objects match.
        for (int index = 0; index < knownSignatures.length; ++index) {
            // Comparison goes through KnownSignature.equals against the wrapped bytes, and the
            // first match in array order is returned.
            if (knownSignatures[index].equals(signatureBytes))
                return knownSignatures[index];
        }
        return null;
    }
}
