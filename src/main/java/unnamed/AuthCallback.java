package unnamed;

/**
 * Callback interface implemented to receive the response of a request.
 *
 * @param <Result>  type of the result for this callback.
 */
public interface AuthCallback<Result> {

  /**
   * Completion callback for a successful request.
   *
   * @param result the result requested.
   */
  void success(Result result);

  /**
   * Completion callback for a request that results in an error.
   *
   * @param error the exception encountered.
   */
  void onError(AuthException error);
}
