/*
 * Receives a task's start, its result on success, or a TaskError on failure.
 */
package unnamed;

public interface TaskResultCallback<RESULT> {
    void onFailure(TaskError error);

    void onStart();

    void onSuccess(RESULT result);
}
