/*
 * Describes one host for the centralized CLI as a bean that XStream writes under host in the
 * centralizedCli namespace. Both status fields are free text that is stored as given.
 */
package com.vmware.vshield.firewall.dto.centralizedCli;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.spring.XStreamAliasNamespace;
import java.io.Serializable;

/**
 * One host of a cluster with its firewall installation and fabric state.
 */
@XStreamAlias("host")
@XStreamAliasNamespace("centralizedCli")
public class HostDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name and the id are set independently, so nothing keeps them matching the same host.
     */
    private String hostName;
    private String hostId;
    /**
     * The installation status and the fabric status are separate strings, and nothing here keeps
     * them consistent with each other.
     */
    private String installationStatus;
    private String firewallFabricStatus;

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    public String getInstallationStatus() {
        return installationStatus;
    }

    public void setInstallationStatus(String installationStatus) {
        this.installationStatus = installationStatus;
    }

    public String getFirewallFabricStatus() {
        return firewallFabricStatus;
    }

    public void setFirewallFabricStatus(String firewallFabricStatus) {
        this.firewallFabricStatus = firewallFabricStatus;
    }
}
