/*
 * Stores time-stamped samples per vApp for one counter and turns them into sliding-window
 * averages. Samples enter through add. They are first averaged across vApps at the instants every
 * vApp shares, and then getAverages slides a fixed-count window over that series.
 * cleanUpMetricsBefore trims old samples and drops vApps that are left empty.
 */
package com.vmware.vcloud.autoscale.application.metrics;

import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalLong;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;

public class Metrics {
    private static final Logger logger = LoggerHelper.getLogger(Metrics.class);

    /**
     * Maps vApp id to samples keyed by instant. Each vApp holds one sample per instant, and a
     * later add overwrites an earlier one.
     */
    private final Map<String, Map<Instant, MetricEntry>> metricsPerVApp = new HashMap<>();

    public void add(String vApp, List<MetricEntry> metricEntries) {
        // toMap throws IllegalStateException if the list holds two entries with the same instant.
        Map<Instant, MetricEntry> map = metricEntries.stream()
                .collect(Collectors.toMap(MetricEntry::getInstant, Function.identity()));
        getMetricsForVApp(vApp).putAll(map);
    }

    public void removeVApp(String vApp) {
        metricsPerVApp.remove(vApp);
    }

    public List<PeriodWithAverage> getAverages(Duration duration) {
        List<MetricEntry> sorted = getAllVAppAveragesSorted();
        if (CollectionUtils.isEmpty(sorted)) {
            return List.of();
        }

        // 2-pointer sliding window
        List<PeriodWithAverage> result = new ArrayList<>();
        long average = 0;
        int members = 0;
        // The window size is a count, fixed by the first entry at or after start plus duration.
        // For example, entries at 0, 20, 40 and 60 s with values 10, 20, 30 and 40 and a 40 s
        // duration give members 3, so the periods are 0–40 averaging 20 and 20–60 averaging 30. If
        // no entry reaches the limit, the result is empty.
        Instant limit = sorted.get(0).getInstant().plusSeconds(duration.toSeconds());
        // [j] is always member of the set
        for (int j = 0; j < sorted.size(); j++) {
            MetricEntry me = sorted.get(j);
            // Waiting for descriptor period
            if (members == 0 && !me.getInstant().isBefore(limit)) {
                members = j + 1;
            }
            // Incrementing the sum and included members count
            average += me.getValue();
            // When we reach descriptor time;  we start shrinking and adding averages
            if (members != 0) {
                MetricEntry first = sorted.get(j - members + 1);
                result.add(new PeriodWithAverage(first.getInstant(), me.getInstant(), average / members));
                // Drops the oldest value so the next step's sum covers exactly the next members
                // entries. The integer division above truncates.
                average -= first.getValue();
            }
        }
        return result;
    }

    private List<MetricEntry> getAllVAppAveragesSorted() {
        if (MapUtils.isEmpty(metricsPerVApp)) {
            return List.of();
        }
        // Special easy case
        if (metricsPerVApp.size() == 1) {
            // With a single vApp its samples are returned sorted, with no averaging.
            return metricsPerVApp.values().stream()
                    .findFirst()
                    .get()
                    .values()
                    .stream()
                    .sorted(Comparator.comparing(MetricEntry::getInstant))
                    .collect(Collectors.toList());
        }
        // Get VApp with minimum data size
        Map<Instant, MetricEntry> smallest = metricsPerVApp.values().stream()
                .min(Comparator.comparingInt(Map::size))
                .get();
        List<MetricEntry> result = new ArrayList<>();
        Collection<Map<Instant, MetricEntry>> allVAppsMetrics = metricsPerVApp.values();
        // Walking the smallest map limits the candidate instants, since an instant must exist in
        // every vApp to count.
        for (MetricEntry metricEntry : smallest.values()) {
            OptionalLong sumValue = calculateAverageOfAllVms(metricEntry.getInstant(), allVAppsMetrics);
            sumValue.ifPresent(average -> result.add(new MetricEntry(metricEntry.getInstant(), average)));
        }
        return result.stream()
                .sorted(Comparator.comparing(MetricEntry::getInstant))
                .collect(Collectors.toList());
    }

    private OptionalLong calculateAverageOfAllVms(Instant instant,
            Collection<Map<Instant, MetricEntry>> allVAppsMetrics) {
        long sumValue = 0;
        for (Map<Instant, MetricEntry> metrics : allVAppsMetrics) {
            MetricEntry me = metrics.get(instant);
            if (me == null) {
                // A vApp lacking this instant drops it entirely. Otherwise the truncated mean is
                // returned; for example, 30, 50 and 71 over three vApps give 50.
                return OptionalLong.empty();
            }
            sumValue += metrics.get(instant).getValue();
        }
        return OptionalLong.of(sumValue / allVAppsMetrics.size());
    }

    public void cleanUpMetricsBefore(Instant date) {
        for (Map<Instant, MetricEntry> map : metricsPerVApp.values()) {
            // Removes samples at or before date and keeps only strictly later ones.
            map.keySet().removeIf(instant -> !date.isBefore(instant));
        }
        metricsPerVApp.entrySet().stream()
                .filter(entry -> entry.getValue().isEmpty())
                .map(Map.Entry::getKey)
                .collect(Collectors.toSet())
                .forEach(this::removeVApp);
    }

    protected int getVAppCount() {
        return metricsPerVApp.size();
    }

    protected boolean isEmpty() {
        if (metricsPerVApp.isEmpty()) {
            return true;
        }
        int sumAllVAppMetricsCount = metricsPerVApp.values().stream().mapToInt(Map::size).sum();
        return sumAllVAppMetricsCount == 0;
    }

    protected Map<Instant, MetricEntry> getMetricsForVApp(String vApp) {
        // Creates an empty map for an unknown vApp, so using this for a lookup also registers that
        // vApp in getVApps and getVAppCount.
        return metricsPerVApp.computeIfAbsent(vApp, k -> new HashMap<>());
    }

    protected Set<String> getVApps() {
        // Returns an immutable snapshot that later adds or removals do not affect.
        return Set.copyOf(metricsPerVApp.keySet());
    }
}
