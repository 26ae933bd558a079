/*
 * Callback that receives a single int result from an asynchronous operation.
 */
package app.callback;

public interface IntCallback {

    void onResult(int result);

}
