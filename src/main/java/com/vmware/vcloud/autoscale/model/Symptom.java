package com.vmware.vcloud.autoscale.model;

import java.time.Duration;
import java.util.Map;

/**
 * A condition of a scale rule: the average of a metric over a period compared with a value, in
 * percent.
 */
public class Symptom {
    private final String metricName;
    private final String operator;
    private final int value;
    private final Duration duration;

    public Symptom(String metricName, String operator, int value, Duration duration) {
        this.metricName = metricName;
        this.operator = operator;
        this.value = value;
        this.duration = duration;
    }

    /**
     * Reads a symptom of the scale group entity: metricName, operator, value (percent) and duration
     * (seconds).
     */
    static Symptom fromMap(Map<String, Object> map) {
        return new Symptom((String) map.get("metricName"),
                (String) map.get("operator"),
                ((Number) map.get("value")).intValue(),
                Duration.ofSeconds(((Number) map.get("duration")).longValue()));
    }

    public String getMetricName() {
        return metricName;
    }

    public String getOperator() {
        return operator;
    }

    public int getValue() {
        return value;
    }

    public Duration getDuration() {
        return duration;
    }

    /**
     * @param operator one of {@code >}, {@code >=}, {@code <}, {@code <=}, {@code =}
     * @return whether value stands in that relation to threshold
     */
    public static boolean compareValues(String operator, long value, long threshold) {
        switch (operator) {
            case ">":
                return value > threshold;
            case ">=":
                return value >= threshold;
            case "<":
                return value < threshold;
            case "<=":
                return value <= threshold;
            case "=":
                return value == threshold;
            default:
                throw new IllegalArgumentException("Unknown symptom operator: " + operator);
        }
    }

    @Override
    public String toString() {
        return "Symptom { " + metricName + " " + operator + " " + value + "% for " + duration.toSeconds() + " s }";
    }
}
