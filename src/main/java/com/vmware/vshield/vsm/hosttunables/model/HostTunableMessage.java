package com.vmware.vshield.vsm.hosttunables.model;

import java.util.Map;

/**
 * The JSON request sent to the hosts: the operation ("set" or "query") and the tunables by name.
 */
public class HostTunableMessage {

    private String version;
    private String operation;
    private Map<String, String> fields;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public void setFields(Map<String, String> fields) {
        this.fields = fields;
    }
}
