package com.vmware.vshield.vsm.hosttunables.model;

import java.util.Map;

/**
 * A host's JSON reply to a HostTunableMessage: whether it succeeded, its error if not, and the
 * tunables the host holds by name.
 */
public class HostTunableMessageResponse {

    private boolean success;
    private String error;
    private Map<String, String> fields;

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }
}
