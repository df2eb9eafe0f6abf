/*
 * Plain bean of two BFD settings held as Boolean and Integer, so either can be null rather than
 * false or 0; unboxing a null one throws NullPointerException.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.model;

public class TorBfdGlobalParameters {

    private Boolean bfdEnabled;
    private Integer bfdInterval;

    public Boolean getBfdEnabled() {
        return bfdEnabled;
    }

    public void setBfdEnabled(Boolean bfdEnabled) {
        this.bfdEnabled = bfdEnabled;
    }

    public Integer getBfdInterval() {
        return bfdInterval;
    }

    public void setBfdInterval(Integer bfdInterval) {
        this.bfdInterval = bfdInterval;
    }
}
