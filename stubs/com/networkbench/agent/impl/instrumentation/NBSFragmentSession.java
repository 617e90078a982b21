// Stand-in for the NetworkBench/Tingyun APM SDK (not served by any registry): fragment session hooks that record nothing.
package com.networkbench.agent.impl.instrumentation;

public final class NBSFragmentSession {
    private static final NBSFragmentSession INSTANCE = new NBSFragmentSession();

    public static NBSFragmentSession getInstance() {
        return INSTANCE;
    }

    public void fragmentSessionStarted(String fragmentName) {
    }

    public void fragmentSessionStopped(String fragmentName, boolean visible) {
    }
}
