package com.vmware.vshield.vsm.hosttunables.model;

/**
 * A host tunable as defined in hostTunables.json: its default value, its data type ("Integer",
 * "Long", "Boolean" or other) and, for the numeric types, the range a value must fall in.
 */
public class SystemHostTunable extends HostTunable {

    private String dataType;
    private String minValue;
    private String maxValue;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getMinValue() {
        return minValue;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }
}
