// Stand-in for the NetworkBench/Tingyun APM SDK (not served by any registry): trace hook that records nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSTraceEngine {
    private NBSTraceEngine() {
    }

    public static void startTracing(String name) {
    }
}
