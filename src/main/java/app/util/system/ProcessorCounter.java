/*
 * Reports how many processors the Java runtime says are available.
 */
package app.util.system;

public final class ProcessorCounter {
    public static int availableProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
