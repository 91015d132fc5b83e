/*
 * One shared single-thread executor, so report tasks submitted to it run one at a time, in order.
 */
package app.crashreports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background executor of the report tasks.
 */
public final class ReportExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
