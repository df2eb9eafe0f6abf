package com.vmware.vshield.vsm.hosttunables.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Map;

/**
 * XStream element name for the tunable state across all hosts.
 */
@XStreamAlias(value = "tunablesState")
public class HostTunablesStateDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * @return the desiredState
     */
    public HostTunablesDto getDesiredState() {
        return desiredState;
    }

    /**
     * @param desiredState the desiredState to set
     */
    public void setDesiredState(HostTunablesDto desiredState) {
        this.desiredState = desiredState;
    }

    /**
     * @return the totalInSyncHosts
     */
    public int getTotalInSyncHosts() {
        return totalInSyncHosts;
    }

    /**
     * @param totalInSyncHosts the totalInSyncHosts to set
     */
    public void setTotalInSyncHosts(int totalInSyncHosts) {
        this.totalInSyncHosts = totalInSyncHosts;
    }

    /**
     * @return the totalPreparedHosts
     */
    public int getTotalHosts() {
        return totalPreparedHosts;
    }

    /**
     * @param totalPreparedHosts the totalPreparedHosts to set
     */
    public void setTotalHosts(int totalPreparedHosts) {
        this.totalPreparedHosts = totalPreparedHosts;
    }

    /**
     * @return the outOfSyncHosts
     */
    public Map<String, HostTunablesDto> getOutOfSyncHosts() {
        return outOfSyncHosts;
    }

    /**
     * @param outOfSyncHosts the outOfSyncHosts to set
     */
    public void setOutOfSyncHosts(Map<String, HostTunablesDto> outOfSyncHosts) {
        this.outOfSyncHosts = outOfSyncHosts;
    }

    /**
     * @return the unreachableHosts
     */
    public Map<String, String> getUnreachableHosts() {
        return unreachableHosts;
    }

    /**
     * @param unreachableHosts the unreachableHosts to set
     */
    public void setUnreachableHosts(Map<String, String> unreachableHosts) {
        this.unreachableHosts = unreachableHosts;
    }

    private HostTunablesDto desiredState;

    /**
     * Both counts default to 0 when never set.
     */
    private int totalInSyncHosts;

    private int totalPreparedHosts;

    /**
     * Keyed by host id; each value lists that host's tunables.
     */
    private Map<String, HostTunablesDto> outOfSyncHosts;

    /**
     * Filled straight from the service's map without a copy.
     */
    private Map<String, String> unreachableHosts;

}
