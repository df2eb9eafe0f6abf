/*
 * Wires a metrics listener and a rule processor to one metric factory and to a stub scale group
 * service that records invocations and updates in queues. Messages are built as the cell publishes
 * them. Evaluation runs on a single-thread scheduled executor with no delay, so tests wait on the
 * queues or on executor termination. One test expects a grow by the rule's VM count plus a
 * recorded cool-down. The other expects no invocation, either below the threshold or at the
 * group's maximum.
 */
package com.vmware.vcloud.autoscale.application.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.vmware.vcloud.autoscale.application.scalegroups.ScaleGroupService;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.models.MetricsMessage;
import com.vmware.vcloud.rest.openapi.model.DefinedEntity;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.junit.After;
import org.junit.Test;

public class MetricsListenerTest {

    private static final String GROUP_ID = "urn:vcloud:entity:vmware:scalegroup:7c1a2b3d-0000-4000-8000-000000000001";

    /**
     * The executor is shut down after each test, so no evaluation thread outlives it.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final BlockingQueue<String> invocations = new LinkedBlockingQueue<>();
    private final BlockingQueue<ScaleGroup> updates = new LinkedBlockingQueue<>();
    /**
     * One instant per test, cut to whole seconds, from which every sample's timestamp is counted
     * back.
     */
    private final Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);

    @After
    public void stop() {
        executor.shutdownNow();
    }

    /**
     * A group of the given size, limits 1 to 3, growing by 2 VMs when the CPU use is above 80 %
     * for a minute.
     */
    private static ScaleGroup group(final int vApps) {
        // Children get the URNs urn:vcloud:vapp:0, 1 and so on, the same ids the test messages
        // use.
        final List<String> children = new ArrayList<>();
        for (int i = 0; i < vApps; i++) {
            children.add("urn:vcloud:vapp:" + i);
        }
        final Map<String, Object> entity = Map.of(
            "name", "web", "status", "enabled", "minVms", 1, "maxVms", 3, "children", children,
            "rules", List.of(Map.of("name", "busy", "behaviour", "grow", "vmCount", 2, "coolDown", 600,
                "symptoms", List.of(Map.of("metricName", "cpu.usage.average", "operator", ">", "value", 80,
                    "duration", 60)))));
        return ScaleGroup.fromEntityMap(entity, GROUP_ID, DefinedEntity.StateEnum.RESOLVED, null, null);
    }

    private MetricsListener listener(final ScaleGroup group) {
        // Returns the given group for any id and records each invocation as group id, behaviour
        // and vmCount, such as the expected "<id> grow 2".
        final ScaleGroupService scaleGroupService = new ScaleGroupService() {
            @Override
            public ScaleGroup getById(final String id) {
                return group;
            }

            @Override
            public void invokeBehaviour(final String scaleGroupId, final String behaviourId, final String operationId,
                                        final Map<String, Object> args) {
                invocations.add(scaleGroupId + " " + behaviourId + " " + args.get("vmCount"));
            }

            @Override
            public void updateScaleGroupWithOverride(final ScaleGroup scaleGroup) {
                updates.add(scaleGroup);
            }
        };
        final MetricFactory metricFactory = new MetricFactory();
        final ScaleRuleProcessor processor = new ScaleRuleProcessor();
        processor.setMetricFactory(metricFactory);
        processor.setScaleGroupService(scaleGroupService);
        final MetricsListener listener = new MetricsListener(GROUP_ID);
        listener.setMetricFactory(metricFactory);
        listener.setScaleRuleProcessor(processor);
        listener.setMetricsListenerScheduledExecutorService(executor);
        // With a zero delay, evaluation is scheduled on the executor without waiting.
        listener.setEvaluationDelay(Duration.ZERO);
        return listener;
    }

    /**
     * The samples of the last two minutes, every 20 s, of a vApp's CPU use in hundredths of a
     * percent, as the cell publishes them; the samples of all vApps of a test share their times.
     */
    private MetricsMessage cpuUsage(final String vApp, final long value) {
        final StringBuilder metrics = new StringBuilder();
        // Seven samples as i counts from 6 down to 0, 20 s apart. The first is at now minus 120 s
        // and the last at now, and every one but the first is preceded by ", ".
        for (int i = 6; i >= 0; i--) {
            metrics.append(String.format("%s{\"timestamp\": \"%s\", \"value\": %d}", i < 6 ? ", " : "",
                now.minusSeconds(20L * i), value));
        }
        return MetricsMessage.parse(new MqttMessage(String.format(
            "{\"vAppId\": \"%s\", \"perfMetricSet\": {\"interval\": 20, \"counterName\": \"cpu.usage.average\","
                + " \"metrics\": [%s]}}", vApp, metrics).getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void growsTheGroupWhenItsVAppsAreBusyForTheRulesPeriodThenCoolsDown() throws Exception {
        final ScaleGroup group = group(2);
        final MetricsListener listener = listener(group);

        // As hundredths, 9500 and 8600 are 95 % and 86 %. Both stay above the 80 % threshold for
        // two minutes, longer than the rule's 60 s.
        listener.onMessage(cpuUsage("urn:vcloud:vapp:0", 9500));
        listener.onMessage(cpuUsage("urn:vcloud:vapp:1", 8600));

        assertEquals(GROUP_ID + " grow 2", invocations.poll(10, TimeUnit.SECONDS));
        final ScaleGroup updated = updates.poll(10, TimeUnit.SECONDS);
        // The cool-down is set on the same group object the stub returns, and the override update
        // carries it under evaluateAfter as its string form.
        assertNotNull(group.getEvaluateAfter());
        assertEquals(group.getEvaluateAfter().toString(), updated.getUpdates().get("evaluateAfter"));
    }

    @Test
    public void neitherGrowsAGroupBelowTheThresholdNorOneAtItsLimit() throws Exception {
        // 7000 is 70 %, under the threshold; the group of three vApps is already at maxVms 3.
        listener(group(2)).onMessage(cpuUsage("urn:vcloud:vapp:0", 7000));
        listener(group(3)).onMessage(cpuUsage("urn:vcloud:vapp:0", 9500));

        // shutdown still runs tasks already queued and awaitTermination waits for them, so an
        // empty queue afterwards shows that no evaluation invoked a behaviour.
        executor.shutdown();
        executor.awaitTermination(10, TimeUnit.SECONDS);
        assertNull(invocations.poll());
    }
}
