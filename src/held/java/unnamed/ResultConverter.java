/*
 * Casts each result to SignInResult and returns its account, so any other result type throws
 * ClassCastException.
 */
package unnamed;

public final class ResultConverter implements ResultUtil.ApiCallback {
   @Override
   public final Object convert(StatusHolder2 result) {
      return ((SignInResult) result).getAccount();
   }

   public ResultConverter(ResultSource source) {
   }
}
