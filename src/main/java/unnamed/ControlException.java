/*
 * Hands out a ControlException: normally one shared instance with an empty stack trace, or a new
 * instance per call when IS_TEST_RUN is set.
 */
package unnamed;

public final class ControlException extends ControlFlowException {
   public static final ControlException PREALLOCATED = new ControlException();

   static {
      PREALLOCATED.setStackTrace(EMPTY_STACK_TRACE);
   }

   public static ControlException getInstance() {
      return IS_TEST_RUN ? new ControlException() : PREALLOCATED;
   }
}
