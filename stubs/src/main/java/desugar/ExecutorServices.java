// Stand-in for the desugared ExecutorService.close() of Java 19.
package desugar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorServices {
    /**
     * Unlike Java's close(), this static form never runs an executor's own close() override.
     */
    public static void close(ExecutorService service) {
        if (service.isTerminated()) {
            return;
        }
        service.shutdown();
        boolean interrupted = false;
        while (true) {
            try {
                if (service.awaitTermination(1L, TimeUnit.DAYS)) {
                    break;
                }
            } catch (InterruptedException e) {
                if (!interrupted) {
                    service.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
