// Stand-in for the NetworkBench/Tingyun APM SDK (not served by any registry): marker annotation, no effect.
package com.networkbench.agent.impl.instrumentation;

public @interface NBSInstrumented {
}
