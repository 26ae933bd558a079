package com.jalnetia.app.moudle.verified.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread for the camera screen's work; shutdown ends it after queued tasks. */
public class TaskExecutor {
    private static ExecutorService executor;

    public static synchronized void execute(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }

    public static synchronized void shutdown() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
