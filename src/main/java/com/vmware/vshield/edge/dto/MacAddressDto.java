/*
 * MAC address of one edge VM, keyed for equivalence by the address text rather than by hash code.
 */
package com.vmware.vshield.edge.dto;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

/**
 * OVERVIEW: MAC address DTO
 */
public class MacAddressDto  extends IDiffImpl<MacAddressDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so diff never compares or clears it. Bean validation limits it to 0 or 1.
     */
    @Min(0)
    @Max(1)
    private int edgeVmHaIndex;
    /**
     * Accepts six pairs of hex digits, each followed by a colon or the end of input, in either
     * letter case. For example, 00:50:56:AB:cd:01 matches, but a dash-separated address does not.
     */
    @Pattern(regexp = "^([0-9a-f]{2}([:]|$)){6}$", flags = Pattern.Flag.CASE_INSENSITIVE)
    private String value;

    public int getEdgeVmHaIndex() {
        return edgeVmHaIndex;
    }

    public void setEdgeVmHaIndex(int edgeVmHaIndex) {
        this.edgeVmHaIndex = edgeVmHaIndex;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns the raw value, so two addresses that differ only in letter case give different keys.
     * A null value gives a null key.
     */
    @Override
    public String obtainEquivalenceKey() {
        return this.getValue();
    }
}
