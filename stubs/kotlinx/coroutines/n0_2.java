// Stand-in for the coroutine runtime's background dispatcher (obfuscated name): one worker thread.
package kotlinx.coroutines;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class n0_2 {
    public static final ExecutorService b = Executors.newSingleThreadExecutor();
}
