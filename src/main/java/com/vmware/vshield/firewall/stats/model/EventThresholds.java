/*
 * Holds three int event thresholds: CPU percent, memory percent and cps. They are built either
 * from ints or from their decimal string forms, and each can be changed later through its setter.
 */
package com.vmware.vshield.firewall.stats.model;

public class EventThresholds {
    private int cpupercentValue;
    private int mempercentValue;
    private int cpsValue;

    public EventThresholds(int cpupercentValue, int mempercentValue, int cpsValue) {
        super();
        this.cpupercentValue = cpupercentValue;
        this.mempercentValue = mempercentValue;
        this.cpsValue = cpsValue;
    }

    /**
     * Each string goes through Integer.parseInt, so "80" becomes 80. A null, blank or non-numeric
     * value such as "80%" throws NumberFormatException, and no object is created.
     */
    public EventThresholds(String cpupercent, String mempercent, String cps) {
        super();
        this.setCpupercentValue(Integer.parseInt(cpupercent));
        this.setMempercentValue(Integer.parseInt(mempercent));
        this.setCpsValue(Integer.parseInt(cps));
    }
    
    public int getCpupercentValue() {
        return cpupercentValue;
    }

    public void setCpupercentValue(int cpupercentValue) {
        this.cpupercentValue = cpupercentValue;
    }

    public int getMempercentValue() {
        return mempercentValue;
    }

    public void setMempercentValue(int mempercentValue) {
        this.mempercentValue = mempercentValue;
    }

    public int getCpsValue() {
        return cpsValue;
    }

    public void setCpsValue(int cpsValue) {
        this.cpsValue = cpsValue;
    }
}
