/*
 * Receives metric messages for one scale group, stores their samples in the shared MetricFactory,
 * and debounces rule evaluation. Each message's samples are converted and added under the
 * message's vApp and counter. The listener then reschedules a single evaluation on the injected
 * executor after evaluationDelay, so a burst of messages leads to one evaluate call once the
 * messages pause. All three setters must be injected before the first message arrives.
 */
package com.vmware.vcloud.autoscale.application.metrics;

import com.vmware.vcloud.autoscale.application.InstantHelper;
import com.vmware.vcloud.autoscale.application.UUIDHelper;
import com.vmware.vcloud.autoscale.messaging.MessageListener;
import com.vmware.vcloud.autoscale.models.MetricModel;
import com.vmware.vcloud.autoscale.models.MetricsMessage;
import com.vmware.vcloud.autoscale.models.PerfMetricSet;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
// protoype means Spring will create new instance each time we ask (via @Autowire) PLUS define the autowired
// object never the same for same scalegroupId
public class MetricsListener implements MessageListener<MetricsMessage> {
    private static final Logger logger = LoggerHelper.getLogger(MetricsListener.class);

    private final String scaleGroupId;

    private MetricFactory metricFactory;
    private ScaleRuleProcessor scaleRuleProcessor;
    private ScheduledExecutorService metricsListenerScheduledExecutorService;
    /**
     * Holds the last scheduled evaluation, which fireEvaluate replaces under the object lock.
     */
    private ScheduledFuture<?> scheduledFuture;
    /**
     * Sets the quiet time after the latest message before evaluation runs; it defaults to 10
     * seconds.
     */
    private Duration evaluationDelay = Duration.ofSeconds(10);

    public MetricsListener(String scaleGroupId) {
        this.scaleGroupId = Objects.requireNonNull(scaleGroupId);
    }

    @Autowired
    public void setMetricFactory(MetricFactory metricFactory) {
        this.metricFactory = metricFactory;
    }

    @Autowired
    public void setScaleRuleProcessor(ScaleRuleProcessor scaleRuleProcessor) {
        this.scaleRuleProcessor = scaleRuleProcessor;
    }

    @Autowired
    public void setMetricsListenerScheduledExecutorService(
            ScheduledExecutorService metricsListenerScheduledExecutorService) {
        this.metricsListenerScheduledExecutorService = metricsListenerScheduledExecutorService;
    }

    public Duration getEvaluationDelay() {
        return evaluationDelay;
    }

    public void setEvaluationDelay(Duration evaluateDelay) {
        this.evaluationDelay = evaluateDelay;
    }

    @Override
    public void onMessage(MetricsMessage message) {
        // Collect metrics
        collectMetric(message);
        // Fire evaluate methods with minimal delay allowing other metrics to arrive
        fireEvaluate();
    }

    /**
     * Synchronized so that concurrent onMessage calls read and replace scheduledFuture one at a
     * time.
     */
    private synchronized void fireEvaluate() {
        // 1. Cancel scheduled event if not completed
        if (scheduledFuture != null && !scheduledFuture.isDone() && !scheduledFuture.isCancelled()) {
            // cancel(false) lets an evaluation that has already started finish; only a pending one
            // is dropped.
            scheduledFuture.cancel(false);
        }
        // 2. Fire new event
        scheduledFuture = metricsListenerScheduledExecutorService.schedule(this::executeEvaluate,
                getEvaluationDelay().toMillis(),
                TimeUnit.MILLISECONDS);
    }

    private void executeEvaluate() {
        try {
            // Renames the executor thread so log lines from the evaluation carry the short group
            // id.
            Thread.currentThread().setName("ShortScaleGroupId " + UUIDHelper.getShortTagFromId(scaleGroupId));
            scaleRuleProcessor.evaluate(scaleGroupId);
        } catch (Throwable thr) {
            // Any error in the evaluate is logged and not propagated to the executing thread
            logger.error(thr, "Error while evaluating ScaleGroup {0}", scaleGroupId);
        }
    }

    protected ScheduledFuture<?> getScheduledFuture() {
        return scheduledFuture;
    }

    private void collectMetric(MetricsMessage message) {
        logger.debug("Collecting metrics MetricName({0}), ScaleGroup({1})", message.perfMetricSet.counterName,
                scaleGroupId);
        // For a stored counter this returns its series. The cpu.utilization.average name would
        // return a freshly built composite, so samples added under that name are not kept.
        Metrics metrics = metricFactory.getOrCreate(scaleGroupId, message.perfMetricSet.counterName);
        // Null results from convert are filtered out, so negative values and timestamps that
        // InstantHelper.parse cannot read never reach the store.
        List<MetricEntry> metricEntries = message.perfMetricSet.metrics.stream()
                .map(metricModel -> convert(message.perfMetricSet, metricModel))
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
        // All samples from one message go under its vAppId, and instants already stored for that
        // vApp are overwritten.
        metrics.add(message.vAppId, metricEntries);
    }

    private MetricEntry convert(PerfMetricSet perfMetricSet, MetricModel metric) {
        // Skip invalid
        if (metric.value < 0) {
            return null;
        }
        // Skip invalid timers
        Instant instant = InstantHelper.parse(metric.timestamp);
        if (instant == null) {
            return null;
        }
        long value = metric.value;
        // Exception is cpu.ready.summation which is in millis and needs to be converted to percentage
        if ("cpu.ready.summation".equalsIgnoreCase(perfMetricSet.counterName)) {
            value = convertCpuReadySummationMillisToPercentage(perfMetricSet.interval, value);
        }
        // Truncating to whole seconds lets samples from different counters and vApps meet on the
        // same instant key when they are merged or averaged.
        return new MetricEntry(instant.truncatedTo(ChronoUnit.SECONDS), value);
    }

    /**
     * Divides by the interval times 1000 to 10 decimals, rounding down, then scales by 10000 to
     * hundredths of a percent and truncates. For example, interval 20 and 400 give 0.02 and then
     * 200, which is 2.00%. An interval of zero makes divide throw ArithmeticException.
     */
    private long convertCpuReadySummationMillisToPercentage(int interval, long value) {
        BigDecimal temp = BigDecimal.valueOf(value);
        temp = temp.divide(BigDecimal.valueOf(interval * 1000L), 10, RoundingMode.DOWN);
        temp = temp.multiply(BigDecimal.valueOf(100));
        temp = temp.multiply(BigDecimal.valueOf(100));
        return temp.longValue();
    }
}
