/*
 * Callback interface that receives the TaskResultHolder of a task once that task has completed.
 */
package unnamed;

public interface OnCompleteListener<TResult> {
    void onComplete(TaskResultHolder<TResult> task);
}
