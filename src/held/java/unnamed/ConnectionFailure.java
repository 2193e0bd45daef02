/*
 * Holds a ConnectionResult together with an integer error code as a pair of public final fields,
 * which are also exposed through two getters.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailure {
   public final ConnectionResult connectionResult;
   public final int errorCode;

   public ConnectionFailure(ConnectionResult connectionResult, int errorCode) {
      com.google.android.gms.common.internal.c.h(connectionResult);
      this.connectionResult = connectionResult;
      this.errorCode = errorCode;
   }

   public final int getErrorCode() {
      return this.errorCode;
   }

   public final ConnectionResult getConnectionResult() {
      return this.connectionResult;
   }
}
