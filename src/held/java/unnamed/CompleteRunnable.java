package unnamed;

/**
 * Passes a task result to the owner's listener, if one is set.
 */
public final class CompleteRunnable implements Runnable {
   public final TaskOwner owner;
   public final TaskResultHolder result;

   public CompleteRunnable(TaskOwner owner, TaskResultHolder result) {
      this.owner = owner;
      this.result = result;
   }

   @Override
   public final void run() {
      // The null check and the call run under the owner's lock, and the listener runs while the
      // lock is held.
      synchronized(TaskOwner.getLock(this.owner)) {
         if (TaskOwner.getListener(this.owner) != null) {
            TaskOwner.getListener(this.owner).onComplete(this.result);
         }
      }
   }
}
