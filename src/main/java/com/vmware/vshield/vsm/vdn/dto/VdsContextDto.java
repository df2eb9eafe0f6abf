/*
 * Describes how one distributed switch is set up: the switch reference, its MTU, a teaming policy,
 * an ordered list of failover uplink port names and a promiscuous mode flag, written to XML as
 * vdsContext. Constraint annotations limit the MTU and teaming values when the object is
 * validated. A copy constructor lets subclasses start from an existing context.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.vdn.utils.constraints.ValidateCollection;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.Pattern;

@XStreamAlias("vdsContext")
public class VdsContextDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public VdsContextDto() {

    }

    /**
     * Sets only the switch and the MTU. The teaming policy and uplink list stay null, and
     * promiscuous mode stays false.
     */
    public VdsContextDto(String vcUuid, BasicDomainObjectInfo switchObj, int mtu) {
        this.switchObj = switchObj;
        this.mtu = mtu;
    }

    /**
     * Copies just the MTU and the switch reference, so both instances share one switch object. A
     * null src throws NullPointerException.
     */
    public VdsContextDto(VdsContextDto src) {
        switchObj = src.switchObj;
        mtu = src.mtu;
    }

    @XStreamAlias("switch")
    private BasicDomainObjectInfo switchObj;

    /**
     * When the object is validated, any MTU below 1550 is rejected, including the 0 that a no-arg
     * instance starts with.
     */
    @DecimalMin("1550")
    @XStreamAlias("mtu")
    private int mtu;

    public int getMtu() {
        return mtu;
    }

    public void setMtu(int mtu) {
        this.mtu = mtu;
    }

    /**
     * Exactly one listed policy name must match the whole string. A null policy passes validation.
     */
    @Pattern(regexp = "FAILOVER_ORDER|ETHER_CHANNEL|LACP_ACTIVE|LACP_PASSIVE|LOADBALANCE_LOADBASED|LOADBALANCE_SRCID|LOADBALANCE_SRCMAC|LACP_V2")
    @XStreamAlias("teaming")
    private String teamingPolicy;

    @ValidateCollection(acceptEmpty = true, allowDuplicated = false)
    @XStreamImplicit(itemFieldName = "uplinkPortName")
    private List<String> failoverUplinkPortNames;

    public String getTeamingPolicy() {
        return teamingPolicy;
    }

    public void setTeamingPolicy(String teamingPolicy) {
        this.teamingPolicy = teamingPolicy;
    }

    public List<String> getFailoverUplinkPortNames() {
        return failoverUplinkPortNames;
    }

    public void setFailoverUplinkPortNames(List<String> failoverUplinkPortNames) {
        this.failoverUplinkPortNames = failoverUplinkPortNames;
    }

    public BasicDomainObjectInfo getSwitchObj() {
        return switchObj;
    }

    public void setSwitchObj(BasicDomainObjectInfo switchObj) {
        this.switchObj = switchObj;
    }

    private boolean promiscuousMode;

    public boolean isPromiscuousMode() {
        return promiscuousMode;
    }

    public void setPromiscuousMode(boolean promiscuousMode) {
        this.promiscuousMode = promiscuousMode;
    }
}
