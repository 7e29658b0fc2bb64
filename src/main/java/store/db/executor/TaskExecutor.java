package store.db.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs the pages' database work (the JimDBHelp plugin) off the caller's thread, one task after another. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
