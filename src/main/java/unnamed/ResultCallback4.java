/*
 * Callback interface with one method taking a CompletionEvent and returning nothing.
 */
package unnamed;

public interface ResultCallback4 {

    void onCompleted(CompletionEvent completionInfo);

}
