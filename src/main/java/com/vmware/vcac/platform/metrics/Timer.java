package com.vmware.vcac.platform.metrics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Times runs of an operation: how many ran and for how long in total.
 */
public final class Timer {

    private static final Logger logger = LoggerFactory.getLogger(MetricsLogger.class);

    private final String name;
    private final AtomicLong count = new AtomicLong();
    private final AtomicLong totalNanos = new AtomicLong();

    private Timer(String name) {
        this.name = name;
    }

    public static Timer timer(String name) {
        return new Timer(name);
    }

    /**
     * Starts timing one run.
     *
     * @param parameters what the run is, as from {@link MetricsLogger#mp(String, Object)}.
     */
    public Context time(String... parameters) {
        return new Context(parameters);
    }

    public long getCount() {
        return count.get();
    }

    public long getTotalTime(TimeUnit unit) {
        return unit.convert(totalNanos.get(), TimeUnit.NANOSECONDS);
    }

    public final class Context {

        private final String[] parameters;
        private final long start = System.nanoTime();

        private Context(String[] parameters) {
            this.parameters = parameters;
        }

        /**
         * Ends the run: adds it to the timer and logs its length.
         */
        public void stop() {
            long nanos = System.nanoTime() - start;
            count.incrementAndGet();
            totalNanos.addAndGet(nanos);
            logger.debug("{} {} took {} ms", name, Arrays.toString(parameters), TimeUnit.NANOSECONDS.toMillis(nanos));
        }
    }
}
