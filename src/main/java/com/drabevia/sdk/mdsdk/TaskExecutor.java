/*
 * Wraps a cached thread pool that creates threads as needed and reuses idle ones. A null command
 * is ignored, and an exception thrown on submission is logged rather than rethrown.
 */
package com.drabevia.sdk.mdsdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class TaskExecutor {
    protected ExecutorService executor;

    public TaskExecutor() {
        this.executor = Executors.newCachedThreadPool();
    }

    public void execute(Runnable command) {
        if (command == null) {
            return;
        }
        try {
            this.executor.execute(command);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
