package com.raldevex.meridiansportcy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.net.Socket;

import java.util.function.BooleanSupplier;

import org.robolectric.util.ReflectionHelpers;

/**
 * What the tests share: the back end's stand-in, started once, and a wait that lets the main
 * looper run while background loads finish.
 */
public final class Host {
    /** Starts the back end in a JVM of its own, unless it is running; it stops with this one. */
    public static synchronized void startBackend() throws Exception {
        // Anything already accepting on local port 443 is reused, for example a back end started
        // by an earlier test class.
        if (listening()) {
            return;
        }
        // The server runs on the test JVM's own java. The build must set backend.classes,
        // backend.dir and backend.keystore.
        ProcessBuilder command = new ProcessBuilder(ProcessHandle.current().info().command().orElse("java"),
                "-cp", System.getProperty("backend.classes"), "backend.Backend",
                System.getProperty("backend.dir") + "/data", System.getProperty("backend.keystore"));
        // The default feed's file name is Greek: the server's JVM needs a UTF-8 locale to open it.
        command.environment().put("LC_ALL", "C.UTF-8");
        Process server = command.inheritIO().start();
        // Only a server started here is stopped when the test JVM exits. A reused one keeps
        // running.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Waits at most 200 × 50 ms = 10 s, then returns even if nothing listens. The tests then
        // fail on their own waits.
        for (int i = 0; i < 200 && !listening(); i++) {
            Thread.sleep(50);
        }
    }

    public static boolean listening() {
        // Any listener on local port 443 counts, whatever it serves.
        try (Socket socket = new Socket("127.0.0.1", 443)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static Intent nextStarted(Activity activity) {
        // Consumes the intent: each call returns the next started one, and null once none are
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** After a scroll the window's next draw tells the scroll listeners; Robolectric draws nothing. */
    public static void scrolled(View view) {
        ReflectionHelpers.callInstanceMethod(view.getViewTreeObserver(), "dispatchOnScrollChanged");
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time. The condition is checked after every idle, so one that holds
        // at the deadline still passes.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // Gives background loads time to post their results to the main looper.
            Thread.sleep(20);
        }
    }
}
