// Stand-in for the coroutine runtime's launch and job (obfuscated names): k runs the task on the
// scope's executor and returns its job; I hands the task's result, or its failure, to the
// completion once the task has ended.
package androidx.appcompat.widget;

import com.google.android.gms.internal.ads.p1_2;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function0;

public final class o_2 {
    private final CompletableFuture<Object> outcome;

    private o_2(CompletableFuture<Object> outcome) {
        this.outcome = outcome;
    }

    public static o_2 k(p1_2 scope, Object context, Function0 task, int mask) {
        return new o_2(CompletableFuture.supplyAsync(task::invoke, scope.executor));
    }

    public void I(Consumer<Object> completion) {
        outcome.whenComplete((result, failure) -> completion.accept(failure != null ? failure : result));
    }
}
