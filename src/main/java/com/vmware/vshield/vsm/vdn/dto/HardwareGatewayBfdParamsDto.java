/*
 * Carries the BFD settings for a hardware gateway, an on/off flag and a probe interval, serialized
 * as hardwareGatewayBfdParams.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("hardwareGatewayBfdParams")
public class HardwareGatewayBfdParamsDto implements Serializable {
    
    private static final long serialVersionUID = 1L;

    private boolean bfdEnabled;
    
    /**
     * The interval is a primitive int whose unit is not fixed here. When it is never set it stays
     * 0, which cannot be told apart from an explicit 0.
     */
    private int probeInterval;

    public boolean isBfdEnabled() {
        return bfdEnabled;
    }

    public void setBfdEnabled(boolean bfdEnabled) {
        this.bfdEnabled = bfdEnabled;
    }

    public int getProbeInterval() {
        return probeInterval;
    }

    public void setProbeInterval(int probeInterval) {
        this.probeInterval = probeInterval;
    }
    
    
}
