package app.nativecrash;

/**
 * The native crash handler that becomes available later.
 */
public interface NativeCrashHandler {}
