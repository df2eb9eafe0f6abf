/*
 * Stands in for the OpenAPI model of the cloud cell's REST API (outside code, generated there):
 * the arguments and metadata of a call of an entity's behavior.
 */
package com.vmware.vcloud.rest.openapi.model;

import java.util.Map;

public class BehaviorInvocation {
    private Map<String, Object> arguments;
    private Map<String, String> metadata;

    public BehaviorInvocation arguments(Map<String, Object> arguments) {
        this.arguments = arguments;
        return this;
    }

    public BehaviorInvocation metadata(Map<String, String> metadata) {
        this.metadata = metadata;
        return this;
    }

    public Map<String, Object> getArguments() {
        return arguments;
    }

    public Map<String, String> getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        return "BehaviorInvocation { arguments=" + arguments + ", metadata=" + metadata + " }";
    }
}
