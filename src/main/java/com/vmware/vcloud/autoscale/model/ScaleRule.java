package com.vmware.vcloud.autoscale.model;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * A rule of a scale group: when all its symptoms are met, its behaviour (grow or shrink) is
 * invoked for its count of VMs, and the group is not evaluated again until the cool down has
 * passed.
 */
public class ScaleRule {
    private final String name;
    private final String behaviour;
    private final int vmCount;
    private final Duration coolDown;
    private final List<Symptom> symptoms;

    public ScaleRule(String name, String behaviour, int vmCount, Duration coolDown, List<Symptom> symptoms) {
        this.name = name;
        this.behaviour = behaviour;
        this.vmCount = vmCount;
        this.coolDown = coolDown;
        this.symptoms = symptoms;
    }

    /**
     * Reads a rule of the scale group entity: name, behaviour, vmCount, coolDown (seconds) and
     * symptoms.
     */
    @SuppressWarnings("unchecked")
    static ScaleRule fromMap(Map<String, Object> map) {
        return new ScaleRule((String) map.get("name"),
                (String) map.get("behaviour"),
                ((Number) map.get("vmCount")).intValue(),
                Duration.ofSeconds(((Number) map.get("coolDown")).longValue()),
                ((List<Map<String, Object>>) map.get("symptoms")).stream()
                        .map(Symptom::fromMap)
                        .collect(Collectors.toList()));
    }

    public String getName() {
        return name;
    }

    public String getBehaviour() {
        return behaviour;
    }

    public int getVmCount() {
        return vmCount;
    }

    public Duration getCoolDown() {
        return coolDown;
    }

    public List<Symptom> getSymptoms() {
        return symptoms;
    }
}
