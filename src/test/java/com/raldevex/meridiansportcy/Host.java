package com.raldevex.meridiansportcy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * What the tests share: the back end's stand-in, started once, and a wait that lets the main
 * looper run while background loads finish.
 */
public final class Host {
    public static void startBackend() throws Exception {
        backend.Backend.ensureRunning(System.getProperty("backend.dir") + "/data", System.getProperty("backend.keystore"));
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
