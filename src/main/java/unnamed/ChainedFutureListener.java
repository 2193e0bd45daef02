/*
 * Completes a ChainedFuture when its Package future finishes. A reply whose task result is
 * non-zero fails the chained future with ErrorCodes. Otherwise the future gets the extracted
 * message, or null when the target class is not a message type.
 */
package unnamed;

import com.google.protobuf.AbstractMessage;
import com.seltevio.access.utils.protobuffers.Package_proto.Package;

public class ChainedFutureListener implements ResultCallback<Package> {
  public final ChainedFuture chained;

  public ChainedFutureListener(ChainedFuture chained) {
    this.chained = chained;
  }

  @Override public void onSuccess(Package input) {
    try {
      AbstractMessage message;
      PackageRequestExecutor.checkResult(chained.requestExecutor, input);
      if (TypeUtils.isMessageType(chained.messageClass)) {
        message = PackageRequestExecutor.fetchMessage(chained.requestExecutor, input, chained.messageClass);
      } else {
        message = null;
      }
      ChainedFuture.setValue(chained, message);
    } catch (ErrorCodes mt) {
      ChainedFuture.setError(chained, mt);
    }
  }

  @Override public void onFailure(Throwable th) {
    // A transport failure is passed on unchanged.
    ChainedFuture.setFailure(chained, th);
  }
}
