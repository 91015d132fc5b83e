/*
 * Keeps one handler reference that any thread can set and read atomically.
 */
package app.nativecrash;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the native crash handler once it is available.
 */
public class NativeCrashComponent {
    public final AtomicReference<NativeCrashHandler> handlerRef = new AtomicReference<>();
}
