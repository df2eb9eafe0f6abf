package com.vmware.vcloud.autoscale.application.metrics;

import com.vmware.vcloud.autoscale.application.InstantHelper;
import com.vmware.vcloud.autoscale.application.scalegroups.ScaleGroupService;
import com.vmware.vcloud.autoscale.model.ScaleGroup;
import com.vmware.vcloud.autoscale.model.ScaleGroupBehaviours;
import com.vmware.vcloud.autoscale.model.ScaleGroupStatus;
import com.vmware.vcloud.autoscale.model.ScaleRule;
import com.vmware.vcloud.autoscale.model.Symptom;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ScaleRuleProcessor {
    private static final Logger logger = LoggerHelper.getLogger(ScaleRuleProcessor.class);
    /**
     * Lower bound on how long samples are kept, and the fallback when no rule has symptoms.
     */
    public static final Duration SCRAPE_INTERVAL_TIME = Duration.ofMinutes(5);

    private MetricFactory metricFactory;
    private ScaleGroupService scaleGroupService;

    @Autowired
    public void setMetricFactory(MetricFactory metricFactory) {
        this.metricFactory = metricFactory;
    }

    @Autowired
    public void setScaleGroupService(ScaleGroupService scaleGroupService) {
        this.scaleGroupService = scaleGroupService;
    }

    /**
     * && binds tighter than ||. Shrink is blocked at or below minVms and grow at or above maxVms.
     * Any other behaviour is never blocked.
     */
    private boolean isLimitReached(ScaleGroup scaleGroup, String behaviour) {
        return ScaleGroupBehaviours.shrink.name().equalsIgnoreCase(behaviour)
                && scaleGroup.getChildren().length <= scaleGroup.getMinVms()
                || ScaleGroupBehaviours.grow.name().equalsIgnoreCase(behaviour)
                && scaleGroup.getChildren().length >= scaleGroup.getMaxVms();
    }

    public void evaluate(String scaleGroupId) {
        logger.debug("Evaluating Scale Group with ID: {0}", scaleGroupId);
        // Load ScaleGroup
        ScaleGroup scaleGroup = scaleGroupService.getById(scaleGroupId);
        logger.debug("Scale Group name {0}", scaleGroup.getName());

        // Ensure scale group is enabled
        if (!ScaleGroupStatus.enabled.name().equalsIgnoreCase(scaleGroup.getStatus())) {
            logger.info("Scale group not enabled. Status: {0}", scaleGroup.getStatus());
            return;
        }

        // Clean up metrics for the period which we will not evaluate anyway
        if (scaleGroup.getEvaluateAfter() != null) {
            // Samples at or before the cooldown end are removed. While the cooldown is still in
            // the future this clears everything, so no rule can match.
            cleanUpMetricsBefore(scaleGroupId, scaleGroup.getEvaluateAfter());
        }

        // Process rules
        for (ScaleRule rule : scaleGroup.getRules()) {

            // Skip if limit is reached
            boolean isLimitReached = isLimitReached(scaleGroup, rule.getBehaviour());
            if (isLimitReached) {
                logger.info("Skipping rule {0}, VM Min/Max limit count reached.", rule.getName());
                continue;
            }
            if (logger.isDebugEnabled()) {
                rule.getSymptoms().forEach(symptom -> logger.debug("{0}", symptom));
            }
            PeriodWithAverage latestMatch = findLatestMatch(scaleGroupId, rule);
            if (latestMatch != null) {
                invokeBehaviour(scaleGroupId, rule, latestMatch);
                // Update Scalegroup with updated cooldown
                scaleGroup.setEvaluateAfter(Instant.now().plusSeconds(rule.getCoolDown().toSeconds()));
                scaleGroupService.updateScaleGroupWithOverride(scaleGroup);
                // We evaluate only a single rule
                break;
            }
        }

        // Clean up old metrics (the collected metrics depth is twice the farthest evaluating symptom period
        // or 5 minutes, the greatest of the two)
        Instant cleanUpDate = getCleanUpDate(scaleGroup);
        cleanUpMetricsBefore(scaleGroupId, cleanUpDate);
    }

    private Instant getCleanUpDate(ScaleGroup scaleGroup) {
        Duration maxDuration = scaleGroup.getRules().stream()
                .map(ScaleRule::getSymptoms)
                .flatMap(Collection::stream)
                .map(Symptom::getDuration)
                .max(Comparator.naturalOrder())
                .orElse(SCRAPE_INTERVAL_TIME);
        // Positive compareTo means the scrape interval is longer, so it wins.
        if (0 < SCRAPE_INTERVAL_TIME.compareTo(maxDuration)) {
            maxDuration = SCRAPE_INTERVAL_TIME;
        }
        return Instant.now().minusSeconds(2 * maxDuration.toSeconds());

    }

    private void cleanUpMetricsBefore(String scaleGroupId, Instant date) {
        logger.debug("Cleaning Metrics before {0}", InstantHelper.localizeDateAndTime(date));
        metricFactory.getOrCreate(scaleGroupId).values()
                .forEach(metric -> metric.cleanUpMetricsBefore(date));
    }

    private void invokeBehaviour(String scaleGroupId, ScaleRule rule, PeriodWithAverage latestMatch) {
        // TODO: What the operationId structure should be?
        String operationId = String.format("%s-from-%s-to-%s", scaleGroupId,
                InstantHelper.localizeTime(latestMatch.getFrom()), InstantHelper.localizeTime(latestMatch.getTo()));
        logger.info("Invoking behaviour {0} for rule {1} with Operation ID {2} and vmCount: {3}", rule.getBehaviour(),
                rule.getName(),
                operationId, rule.getVmCount());

        // TODO: Do we need to expose ScaleRuleModel as one of @param
        Map<String, Object> args = Map.of("vmCount", rule.getVmCount(), "name", rule.getName());

        // The rule's behaviour name determines the behaviour to invoke
        scaleGroupService.invokeBehaviour(scaleGroupId, rule.getBehaviour(), operationId, args);
    }

    /**
     * Every symptom must match at least once. The result is a matching period of the shortest
     * symptom that lies inside matching periods of all longer ones, latest by end time. Null when
     * any step fails.
     */
    private PeriodWithAverage findLatestMatch(String scaleGroupId, ScaleRule rule) {
        // Find the largest period and sort all other by descending order in duration
        List<Symptom> symptomsSorted = rule.getSymptoms().stream()
                .sorted(Comparator.comparing(item -> -item.getDuration().toMillis()))
                .collect(Collectors.toList());

        // TODO: We can improve this by using rangeTree and also using same tree to sort symptoms by min or max value
        // Evaluate each symptom
        Map<Symptom, List<PeriodWithAverage>> symptomMatched = new LinkedHashMap<>();
        for (Symptom symptom : symptomsSorted) {

            // Get list of averages
            Metrics metric = metricFactory.getOrCreate(scaleGroupId, symptom.getMetricName());
            logger.debug("vApp count: {0}, for metric {1}", metric.getVAppCount(), symptom.getMetricName());
            // A metric with no samples is registered empty here, and it makes the whole rule skip.
            List<PeriodWithAverage> averages = metric.getAverages(symptom.getDuration());
            if (CollectionUtils.isEmpty(averages)) {
                logger.info("No metric data. Rule {0} is skipped.", rule.getName());
                return null;
            }
            if (logger.isDebugEnabled()) {
                averages.forEach(periodAverage -> logger.debug("{0}", periodAverage));
            }

            // Collect all matching values
            for (PeriodWithAverage average : averages) {
                // Please, note that metric data is converted into percentage with 2 decimal points so 1% is (value * 100)
                if (Symptom.compareValues(symptom.getOperator(), average.getValue(), symptom.getValue() * 100L)) {
                    symptomMatched.computeIfAbsent(symptom, k -> new ArrayList<>()).add(average);
                }
            }
        }

        // Symptoms do not match
        if (symptomMatched.isEmpty()) {
            logger.info("No symptoms match for rule {0}.", rule.getName());
            return null;
        }

        // Not all symptoms match
        if (symptomMatched.size() != symptomsSorted.size()) {
            logger.info("Not all symptoms match for rule {0}.", rule.getName());
            return null;
        }

        // Find time intersections of all symptoms data
        List<PeriodWithAverage> result = crossMatchInterceptions(symptomMatched.values());

        // Find the latest period in the list
        return result.stream()
                .max(Comparator.comparing(PeriodWithAverage::getTo))
                .orElseGet(() -> {
                    logger.info("Symptoms met in different time frames for rule {0}.", rule.getName());
                    return null;
                });
    }

    /**
     * Find interceptions in multiple list of data
     */
    private List<PeriodWithAverage> crossMatchInterceptions(Collection<List<PeriodWithAverage>> periods) {
        // Never null here, since the caller passes at least one list. With one symptom, its own
        // matches are returned.
        List<PeriodWithAverage> result = null;

        for (List<PeriodWithAverage> symptomListEntry : periods) {
            if (result == null) {
                // Move first set as the current result
                result = symptomListEntry;
                continue;
            }
            if (result.isEmpty()) {
                // No interception so empty result regardless of what the next set has
                break;
            }
            // Reduce list by using results and next set
            result = interceptions(result, symptomListEntry);
        }
        return result;
    }

    /**
     * Find interceptions in two list of data
     */
    private List<PeriodWithAverage> interceptions(List<PeriodWithAverage> listA, List<PeriodWithAverage> listB) {
        List<PeriodWithAverage> result = new ArrayList<>();
        // Keeps periods of listB, in listB order, each at most once.
        for (PeriodWithAverage b : listB) {
            for (PeriodWithAverage a : listA) {
                if (a.intercept(b)) {
                    result.add(b);
                    // Break since 'b' goes in the result only once
                    break;
                }
            }
        }
        return result;
    }
}
