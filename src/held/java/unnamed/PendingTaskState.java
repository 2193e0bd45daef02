/*
 * Holds a mutable pair: an ApiKey task and a ResultHandler that expects a Boolean completion.
 */
package unnamed;

public final class PendingTaskState {
   public ApiKey<?> task;
   public ResultHandler<Boolean> completion;

   public final ApiKey<?> getTask() {
      return task;
   }

   public final ResultHandler<Boolean> getCompletion() {
      return completion;
   }
}
