// Stand-in for the outside class ExecutorsRegistrar: only its static field a, the scheduler holder.
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledExecutorService;

import x4.p_2;

public final class ExecutorsRegistrar {
    public static final p_2<ScheduledExecutorService> a = new p_2<>();
}
