/*
 * Describes a single DHCP lease as a flat set of strings: client identity and addresses, binding
 * states, partner and transaction times, lease start and end, and hardware type. The class carries
 * no XStream alias of its own. Inside HostLeaseInfosDto each instance is written as a leaseInfo
 * element. Its uid doubles as the equivalence key returned through the IDiffImpl override.
 */
package com.vmware.vshield.edge.dhcp.dto;

import com.vmware.vshield.edge.dto.IDiffImpl;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "hostLeaseInfo", description = "DHCP lease information.")
public class HostLeaseInfoDto extends IDiffImpl<HostLeaseInfoDto> implements Serializable {

    private static final long serialVersionUID = 1L;

    
    /**
     * It is also the value obtainEquivalenceKey returns, so a lease with a null uid yields a null
     * key.
     */
    @ApiModelProperty("Uid to identify the DHCP lease.")
    private String uid;

    @ApiModelProperty("MAC address of the client.")
    private String macAddress;

    @ApiModelProperty("IP address of the client.")
    private String ipAddress;

    @ApiModelProperty("Name of the client.")
    private String clientHostname;

    /**
     * Binding states are free strings, and no enum or check limits which values can be stored.
     */
    @ApiModelProperty("Lease's binding state.")
    private String bindingState;

    @ApiModelProperty("Indicates what state the lease will move to when the current state expires.")
    private String nextBindingState;

    /**
     * This field and the other time fields (tstp, cltt, starts, ends, abandoned) are plain strings
     * with no parsing or format check. Whatever text a caller sets is kept and serialized
     * unchanged.
     */
    @ApiModelProperty("Time Sent From Partner of the lease info.")
    private String tsfp;

    @ApiModelProperty("Time Sent To Partner of the lease info.")
    private String tstp;

    @ApiModelProperty("Client Last Transaction Time of the lease info.")
    private String cltt;

    @ApiModelProperty("Start time of the lease.")
    private String starts;

    @ApiModelProperty("End time of the lease.")
    private String ends;

    @ApiModelProperty("Time stamp of when IP address was marked as abandoned.")
    private String abandoned;

    /**
     * Like the address fields, this field carries no validation annotation, so any string is
     * accepted.
     */
    @ApiModelProperty("The hardware type on which the lease will be used.")
    private String hardwareType;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getNextBindingState() {
        return nextBindingState;
    }

    public void setNextBindingState(String nextBindingState) {
        this.nextBindingState = nextBindingState;
    }

    public String getTsfp() {
        return tsfp;
    }

    public void setTsfp(String tsfp) {
        this.tsfp = tsfp;
    }

    public String getEnds() {
        return ends;
    }

    public void setEnds(String ends) {
        this.ends = ends;
    }

    public String getClientHostname() {
        return clientHostname;
    }

    public void setClientHostname(String clientHostname) {
        this.clientHostname = clientHostname;
    }

    public String getTstp() {
        return tstp;
    }

    public void setTstp(String tstp) {
        this.tstp = tstp;
    }

    public String getBindingState() {
        return bindingState;
    }

    public void setBindingState(String bindingState) {
        this.bindingState = bindingState;
    }

    public String getStarts() {
        return starts;
    }

    public void setStarts(String starts) {
        this.starts = starts;
    }

    public String getCltt() {
        return cltt;
    }

    public void setCltt(String cltt) {
        this.cltt = cltt;
    }

    public String getAbandoned() {
        return abandoned;
    }

    public void setAbandoned(String abandoned) {
        this.abandoned = abandoned;
    }

    public String getHardwareType() {
        return hardwareType;
    }

    public void setHardwareType(String hardwareType) {
        this.hardwareType = hardwareType;
    }

	
	/**
	 * The key is read through getUid on every call, so it follows any later setUid rather than
	 * staying fixed when the lease is built.
	 */
	@Override
	public String obtainEquivalenceKey() {
		return getUid();
	}
}
