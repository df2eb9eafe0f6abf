/*
 * Holds an exception, an array of per-tunnel Item records, or both, with plain accessors. Each
 * Item has local and remote IPs, boxed enabled and forwarding flags, local and remote State values
 * with their diagnostics, and free-text info and error fields. Nothing here makes the exception
 * and the items exclusive: both can be set, or neither, so a reader that handles both cases has to
 * test each for null.
 */
package com.vmware.vshield.vsm.vdn.model;

/**
 * BFD status of the tunnels seen from one hardware gateway: either the items, one per tunnel, or
 * the exception that stopped the query.
 */
public class BfdStatus {

    /**
     * The four values a tunnel end can report; an Item uses this one enum for both its local state
     * and its remote state.
     */
    public enum State {
        DOWN, INIT, UP, ADMIN_DOWN
    }

    /**
     * Stays null until setException is called, and the items array does the same until setItems is
     * called.
     */
    private Exception exception;
    /**
     * Returned as the stored reference, so edits to its elements change this object.
     */
    private Item[] items;

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public Item[] getItems() {
        return items;
    }

    public void setItems(Item[] items) {
        this.items = items;
    }

    /**
     * One tunnel, between a local and a remote tunnel end point.
     */
    public static class Item {
        private String localVtepIp;
        private String remoteVtepIp;
        /**
         * Boxed, like forwarding, so null can mark a value that was not reported, apart from true
         * and false.
         */
        private Boolean enabled;
        /**
         * Enum fields that stay null until set; a switch on a null enum throws
         * NullPointerException, so check for null first.
         */
        private State state;
        private Boolean forwarding;
        private String diagnostic;
        private State remoteState;
        private String remoteDiagnostic;
        private String info;
        /**
         * A per-item message, kept apart from the status-level exception.
         */
        private String errorMessage;

        public String getLocalVtepIp() {
            return localVtepIp;
        }

        public void setLocalVtepIp(String localVtepIp) {
            this.localVtepIp = localVtepIp;
        }

        public String getRemoteVtepIp() {
            return remoteVtepIp;
        }

        public void setRemoteVtepIp(String remoteVtepIp) {
            this.remoteVtepIp = remoteVtepIp;
        }

        public Boolean getEnabled() {
            return enabled;
        }

        public void setEnabled(Boolean enabled) {
            this.enabled = enabled;
        }

        public State getState() {
            return state;
        }

        public void setState(State state) {
            this.state = state;
        }

        public Boolean getForwarding() {
            return forwarding;
        }

        public void setForwarding(Boolean forwarding) {
            this.forwarding = forwarding;
        }

        public String getDiagnostic() {
            return diagnostic;
        }

        public void setDiagnostic(String diagnostic) {
            this.diagnostic = diagnostic;
        }

        public State getRemoteState() {
            return remoteState;
        }

        public void setRemoteState(State remoteState) {
            this.remoteState = remoteState;
        }

        public String getRemoteDiagnostic() {
            return remoteDiagnostic;
        }

        public void setRemoteDiagnostic(String remoteDiagnostic) {
            this.remoteDiagnostic = remoteDiagnostic;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }
    }
}
