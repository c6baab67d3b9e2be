package i2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the consent SDK's background executor holder: one worker thread.
 */
public final class x0_2 {
    public final ExecutorService c = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent-stand-in");
        thread.setDaemon(true);
        return thread;
    });
}
