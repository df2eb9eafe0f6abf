package com.vmware.vshield.vsm.vdn.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Serialized as bfdTunnelStatus. Every field is a String or Boolean, so a value that was never
 * reported stays null rather than defaulting to false or empty.
 */
@XStreamAlias("bfdTunnelStatus")
public class HardwareGatewayBfdTunnelStatusDto implements Serializable {

    private static final long serialVersionUID = 1L;

    // BFD diagnostic.
    private String diagnostic;

    // True if BFD is operationally up
    private Boolean enabled;

    // Error message describing BFD status.
    private String errorMessage;

    // Indicates if remote control plane agent is in a state to receive traffic
    // on this tunnel
    private Boolean forwarding;

    // A free-form field, used for supporting helpful output to CLI.
    private String info;

    // Local control plane agent tunnel endpoint IP
    private String localVtepIp;

    // BFD diagnostic from last exit from Down state.
    private String remoteDiagnostic;

    // BFD state from last exit from Down state.
    private String remoteState;

    // Remote Control plane agent tunnel endpoint IP
    private String remoteVtepIp;

    // BFD tunnel state.
    private String state;

    public String getDiagnostic() {
        return diagnostic;
    }

    /**
     * Boxed Boolean: unboxing a null result into boolean throws NullPointerException.
     */
    public Boolean getEnabled() {
        return enabled;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Boxed like enabled; null means not reported, which is distinct from false.
     */
    public Boolean getForwarding() {
        return forwarding;
    }

    public String getInfo() {
        return info;
    }

    public String getLocalVtepIp() {
        return localVtepIp;
    }

    public String getRemoteDiagnostic() {
        return remoteDiagnostic;
    }

    public String getRemoteState() {
        return remoteState;
    }

    public String getRemoteVtepIp() {
        return remoteVtepIp;
    }

    public String getState() {
        return state;
    }

    public void setDiagnostic(String diagnostic) {
        this.diagnostic = diagnostic;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setForwarding(Boolean forwarding) {
        this.forwarding = forwarding;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLocalVtepIp(String localVtepIp) {
        this.localVtepIp = localVtepIp;
    }

    public void setRemoteDiagnostic(String remoteDiagnostic) {
        this.remoteDiagnostic = remoteDiagnostic;
    }

    public void setRemoteState(String remoteState) {
        this.remoteState = remoteState;
    }

    public void setRemoteVtepIp(String remoteVtepIp) {
        this.remoteVtepIp = remoteVtepIp;
    }

    public void setState(String state) {
        this.state = state;
    }
}
