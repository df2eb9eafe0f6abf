/*
 * Reports one host's connection status, serialized as hostConnStatus. It carries the host name and
 * id, three connection states held as strings and an array of host-to-controller errors. It also
 * keeps a deprecated full-sync count whose getter and field are both fixed at -1.
 */
package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("hostConnStatus")
public class HostStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String hostName;

    private String hostId;

    /**
     * The connection states are free strings, and no set of allowed values is enforced here.
     */
    private String nsxMgrToFirewallAgentConn;

    private String nsxMgrToControlPlaneAgentConn;

    private String hostToControllerConn;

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

    public String getNsxMgrToFirewallAgentConn() {
        return nsxMgrToFirewallAgentConn;
    }

    public void setNsxMgrToFirewallAgentConn(String nsxMgrToFirewallAgentConn) {
        this.nsxMgrToFirewallAgentConn = nsxMgrToFirewallAgentConn;
    }

    public String getNsxMgrToControlPlaneAgentConn() {
        return nsxMgrToControlPlaneAgentConn;
    }

    public void setNsxMgrToControlPlaneAgentConn(String nsxMgrToControlPlaneAgentConn) {
        this.nsxMgrToControlPlaneAgentConn = nsxMgrToControlPlaneAgentConn;
    }

    public String getHostToControllerConn() {
        return hostToControllerConn;
    }

    public void setHostToControllerConn(String hostToControllerConn) {
        this.hostToControllerConn = hostToControllerConn;
    }

    /**
     * The error array is stored and returned by reference and stays null when no errors were set.
     */
    private HostToControllerConnectionError[] hostToControllerConnectionErrors;

    public HostToControllerConnectionError[] getHostToControllerConnectionErrors() {
        return hostToControllerConnectionErrors;
    }

    public void setHostToControllerConnectionErrors(
            HostToControllerConnectionError[] hostToControllerConnectionErrors) {
        this.hostToControllerConnectionErrors = hostToControllerConnectionErrors;
    }

    /**
     * @deprecated always returns -1
     */
    @Deprecated
    public int getFullSyncCount() {
        // Returns the constant -1 regardless of state. The fullSyncCount field below is a
        // non-transient instance field, so Java serialization still carries it, always holding -1.
        return -1;
    }

    /**
     * @deprecated do not use. Always -1
     */
    @Deprecated
    @SuppressWarnings("unused")
    private final int fullSyncCount = -1;

}
