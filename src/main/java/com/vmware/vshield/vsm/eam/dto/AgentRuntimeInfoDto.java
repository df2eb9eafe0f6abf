/*
 * Flattens an agent's runtime state into a serializable bean under the agentRuntimeInfo XStream
 * alias. Folder, host, resource pool and VM references are kept as their value strings, so the
 * bean holds no live object links. The power state and status are free strings that nothing here
 * restricts. The only primitive is the heartbeat flag, so every other field stays null until its
 * setter runs.
 */
package com.vmware.vshield.vsm.eam.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * Runtime state of one agent of an agency. Object references are held by their value
 * strings.
 */
@XStreamAlias("agentRuntimeInfo")
public class AgentRuntimeInfoDto implements Serializable {

    /**
     * Fixed serial version; field additions keep older streams readable.
     */
    private static final long serialVersionUID = 1L;

    private String folder;
    private String host;
    /**
     * Null until set; the list reference is stored and returned as is, not copied.
     */
    private List<String> installedBulletins;
    /**
     * Defaults to false when never set. XStream names the element after this field, so renaming
     * it, spelling included, changes the serialized form.
     */
    private boolean receivingHearBeat;
    private String resourcePool;
    /**
     * The VM reference's value string. vmName and vmIp carry the readable name and address
     * separately.
     */
    private String vm;
    private String vmIp;
    private String vmName;
    private String vmPowerState;
    private String status;

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public List<String> getInstalledBulletins() {
        return installedBulletins;
    }

    public void setInstalledBulletins(List<String> installedBulletins) {
        this.installedBulletins = installedBulletins;
    }

    public boolean isReceivingHearBeat() {
        return receivingHearBeat;
    }

    public void setReceivingHearBeat(boolean receivingHearBeat) {
        this.receivingHearBeat = receivingHearBeat;
    }

    public String getResourcePool() {
        return resourcePool;
    }

    public void setResourcePool(String resourcePool) {
        this.resourcePool = resourcePool;
    }

    public String getVm() {
        return vm;
    }

    public void setVm(String vm) {
        this.vm = vm;
    }

    public String getVmIp() {
        return vmIp;
    }

    public void setVmIp(String vmIp) {
        this.vmIp = vmIp;
    }

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmPowerState() {
        return vmPowerState;
    }

    public void setVmPowerState(String vmPowerState) {
        this.vmPowerState = vmPowerState;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
