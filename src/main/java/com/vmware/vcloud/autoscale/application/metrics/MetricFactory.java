/*
 * Keeps every collected Metrics object by scale group and counter name, and creates the nested
 * maps on first lookup. It also builds a cpu.utilization.average view when that name is asked for.
 * The composite is rebuilt from the cpu.usage.average and cpu.ready.summation series on every call
 * and is never stored, so samples added to it are not kept. Removing a scale group drops all of
 * its counters at once.
 */
package com.vmware.vcloud.autoscale.application.metrics;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.SetUtils;
import org.springframework.stereotype.Component;

@Component
public class MetricFactory {

    private static final Logger logger = LoggerHelper.getLogger(MetricFactory.class);

    /**
     * Maps scale group id to counter name to series. Counter names are matched exactly, except for
     * the case-insensitive check on the composite name.
     */
    private final Map<String, Map<String, Metrics>> metricStore = new HashMap<>();

    public Metrics getOrCreate(String scaleGroupId, String metricName) {
        // This will create the needed Metric if it does not already exist
        if ("cpu.utilization.average".equalsIgnoreCase(metricName)) {
            return getCompositeMetrics(scaleGroupId);
        }
        return getOrCreate(scaleGroupId).computeIfAbsent(metricName, key -> new Metrics());
    }

    public Map<String, Metrics> getOrCreate(String scaleGroupId) {
        // This will create the structure if needed
        return metricStore.computeIfAbsent(scaleGroupId, key -> new HashMap<>());
    }

    /**
     * Returns the removed counters, or null when the group was never created.
     */
    public Map<String, Metrics> remove(String scaleGroupId) {
        return metricStore.remove(scaleGroupId);
    }

    private Metrics getCompositeMetrics(String scaleGroupId) {
        Metrics cpuA = getOrCreate(scaleGroupId, "cpu.usage.average");
        Metrics cpuB = getOrCreate(scaleGroupId, "cpu.ready.summation");

        boolean cpuAEmpty = cpuA.isEmpty();
        boolean cpuBEmpty = cpuB.isEmpty();
        // An empty series on either side gives an empty result, so the evaluator sees no data
        // rather than half a sum. This includes a series never filled, which the two lookups above
        // have just created.
        if (cpuAEmpty || cpuBEmpty) {
            logger.info("Scalegroup {0}, Missing one or both metrics {1}: {2}, {3}: {4}", scaleGroupId,
                    "cpu.usage.average",
                    cpuAEmpty,
                    "cpu.ready.summation",
                    cpuBEmpty);
            return new Metrics();
        }

        Set<String> aVAppSet = cpuA.getVApps();
        Set<String> bVAppSet = cpuB.getVApps();
        // The vApp sets must match exactly. A vApp reported for only one of the two counters makes
        // the whole composite empty.
        if (!SetUtils.isEqualSet(aVAppSet, bVAppSet)) {
            logger.info("Scalegroup {0}, Metrics not complete {1}: {2}", scaleGroupId,
                    "cpu.usage.average", "cpu.ready.summation");
            return new Metrics();
        }
        Metrics result = new Metrics();
        for (String vApp : aVAppSet) {
            Map<Instant, MetricEntry> mapA = cpuA.getMetricsForVApp(vApp);
            Map<Instant, MetricEntry> mapB = cpuB.getMetricsForVApp(vApp);

            List<MetricEntry> merged = new ArrayList<>();
            // Only instants present in both series are kept. For example, usage 4500 and ready 250
            // at the same second give 4750.
            for (MetricEntry metricA : mapA.values()) {
                MetricEntry metricB = mapB.get(metricA.getInstant());
                if (metricB != null) {
                    long value = metricB.getValue() + metricA.getValue();
                    merged.add(new MetricEntry(metricA.getInstant(), value));
                }
            }
            result.add(vApp, merged);
        }
        return result;
    }
}
