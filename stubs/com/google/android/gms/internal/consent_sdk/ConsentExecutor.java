package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the consent SDK's background executor holder: one worker thread.
 */
public final class ConsentExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "consent-stand-in");
        thread.setDaemon(true);
        return thread;
    });
}
