/*
 * Describes one virtual machine for the centralized CLI as a bean that XStream writes under vm in
 * the centralizedCli namespace. VmsDto collects these in its vms set.
 */
package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;
import java.io.Serializable;

/**
 * One virtual machine of a host with its power state.
 */
@XStreamAlias("vm")
@XStreamAliasNamespace("centralizedCli")
public class VmDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String vmName;
    private String vmId;
    /**
     * The power state is plain text and is not checked against any fixed values.
     */
    private String powerStatus;

    public String getVmName() {
        return vmName;
    }

    public void setVmName(String vmName) {
        this.vmName = vmName;
    }

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String vmId) {
        this.vmId = vmId;
    }

    public String getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(String powerStatus) {
        this.powerStatus = powerStatus;
    }
}
