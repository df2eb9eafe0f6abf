/*
 * Holds one named firewall threshold and its value as a bean that XStream writes under threshold.
 */
package com.vmware.vshield.firewall.dto.thresholds;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * One threshold (cpu, memory, connections per second...) and its value.
 */
@XStreamAlias("threshold")
public class FirewallThresholdsDetailsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * The value is a primitive int, so an unset value reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
