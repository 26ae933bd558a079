/*
 * Process-wide holder for one result listener: getInstance creates the single dispatcher on first
 * use, setListener replaces any earlier listener, and notifyResult forwards a request code and
 * success flag to it.
 */
package app.util;

public class ResultDispatcher {
    private static ResultDispatcher instance;
    private ResultListener listener;

    public static ResultDispatcher getInstance() {
        if (instance == null) {
            instance = new ResultDispatcher();
        }
        return instance;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public void notifyResult(int requestCode, boolean success) {
        // With no listener set, the result is dropped.
        if (listener != null) {
            listener.onResult(requestCode, success);
        }
    }

    public interface ResultListener {
        void onResult(int requestCode, boolean success);
    }
}
