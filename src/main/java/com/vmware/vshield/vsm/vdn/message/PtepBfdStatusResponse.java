/*
 * Jackson model of a status reply that carries an array of per-pair items and an overall err_msg.
 * Each item describes one local/remote IP pair: its enabled and forwarding flags, the local and
 * remote session states, diagnostics, info text and its own err_msg. The JSON names use snake
 * case, which the getter and setter annotations map to these Java fields. Null fields are skipped
 * on output, and unrecognized keys are ignored on input.
 */
package com.vmware.vshield.vsm.vdn.message;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSerialize
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class PtepBfdStatusResponse {
    /**
     * The constants are lower case so that Jackson's default by-name enum mapping matches the JSON
     * strings exactly, including admin_down. Renaming a constant changes the string it accepts and
     * produces.
     */
    public static enum State {
        down, init, up, admin_down
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonSerialize
    @JsonInclude(value = JsonInclude.Include.NON_NULL)
    public static class Item {
        /**
         * Each item covers one local/remote IP pair, read from local_ip and remote_ip.
         */
        private String localVtepIp;
        private String remoteVtepIp;
        /**
         * Boxed Boolean rather than boolean, so that a missing key stays null and NON_NULL can
         * omit it, instead of turning into false.
         */
        private Boolean enabled;
        private State state;
        private Boolean forwarding;
        private String diagnostic;
        private State remoteState;
        private String remoteDiagnostic;
        private String info;
        /**
         * Item-level err_msg. It uses the same JSON key as the top-level error message but sits
         * inside each item, so the two never clash.
         */
        private String errorMessage;

        @JsonProperty("local_ip")
        public String getLocalVtepIp() {
            return localVtepIp;
        }

        @JsonProperty("local_ip")
        public void setLocalVtepIp(String localVtepIp) {
            this.localVtepIp = localVtepIp;
        }

        @JsonProperty("remote_ip")
        public String getRemoteVtepIp() {
            return remoteVtepIp;
        }

        @JsonProperty("remote_ip")
        public void setRemoteVtepIp(String remoteVtepIp) {
            this.remoteVtepIp = remoteVtepIp;
        }

        @JsonProperty("enabled")
        public Boolean getEnabled() {
            return enabled;
        }

        @JsonProperty("enabled")
        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        @JsonProperty("state")
        public State getState() {
            return state;
        }

        @JsonProperty("state")
        public void setState(State state) {
            this.state = state;
        }

        @JsonProperty("forwarding")
        public Boolean getForwarding() {
            return forwarding;
        }

        @JsonProperty("forwarding")
        public void setForwarding(Boolean forwarding) {
            this.forwarding = forwarding;
        }

        @JsonProperty("diagnostic")
        public String getDiagnostic() {
            return diagnostic;
        }

        @JsonProperty("diagnostic")
        public void setDiagnostic(String diagnostic) {
            this.diagnostic = diagnostic;
        }

        @JsonProperty("remote_state")
        public State getRemoteState() {
            return remoteState;
        }

        @JsonProperty("remote_state")
        public void setRemoteState(State remoteState) {
            this.remoteState = remoteState;
        }

        @JsonProperty("remote_diagnostic")
        public String getRemoteDiagnostic() {
            return remoteDiagnostic;
        }

        @JsonProperty("remote_diagnostic")
        public void setRemoteDiagnostic(String remoteDiagnostic) {
            this.remoteDiagnostic = remoteDiagnostic;
        }

        @JsonProperty("info")
        public String getInfo() {
            return info;
        }

        @JsonProperty("info")
        public void setInfo(String info) {
            this.info = info;
        }

        @JsonProperty("err_msg")
        public String getErrorMessage() {
            return errorMessage;
        }

        @JsonProperty("err_msg")
        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }

    /**
     * A null array means the key was absent. Because of NON_NULL it is also left out when writing.
     */
    private Item[] items;
    /**
     * Top-level err_msg. It can be present together with items or without them.
     */
    private String errorMessage;

    @JsonProperty("items")
    public Item[] getItems() {
        return items;
    }

    @JsonProperty("items")
    public void setItems(Item[] items) {
        this.items = items;
    }

    @JsonProperty("err_msg")
    public String getErrorMessage() {
        return errorMessage;
    }

    @JsonProperty("err_msg")
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
