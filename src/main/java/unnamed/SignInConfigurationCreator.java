/*
 * Rebuilds a SignInConfiguration from a Parcel in SafeParcel format and creates empty typed arrays
 * for it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SignInConfigurationCreator implements Parcelable.Creator<SignInConfiguration> {

  @Override
  public final SignInConfiguration createFromParcel(Parcel parcel) {
    // The returned end marks where this object's data stops; the loop reads field headers until
    // the read position reaches it.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String name = null;
    GoogleSignInOptions options = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Field 2 holds the name and field 5 the GoogleSignInOptions. Any other id is skipped, and a
      // field that never appears leaves its value null.
      switch (SafeParcelReader.getFieldId(header)) {
        case 2:
          name = SafeParcelReader.createString(parcel, header);
          break;
        case 5:
          options = SafeParcelReader.createParcelable(parcel, header,
              GoogleSignInOptions.CREATOR);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignInConfiguration(name, options);
  }

  @Override
  public final SignInConfiguration[] newArray(int size) {
    return new SignInConfiguration[size];
  }
}
