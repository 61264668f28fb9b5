// Stand-in for the coroutine runtime's scope (obfuscated name): c makes a scope that runs its jobs
// on the given executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class p1_2 {
    public final Executor executor;

    private p1_2(Executor executor) {
        this.executor = executor;
    }

    public static p1_2 c(Executor executor) {
        return new p1_2(executor);
    }
}
