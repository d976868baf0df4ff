/*
 * Static entry point that sends every runnable to one shared TaskExecutor pool.
 */
package com.drabevia.sdk.mdsdk;

public class TaskRunner {
    private static final TaskExecutor executor = new TaskExecutor();

    public static void execute(Runnable runnable){
        executor.execute(runnable);
    }
}
