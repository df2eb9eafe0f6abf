/*
 * Wraps a single service property object found under the service_properties key of a controller
 * response, and skips every other key.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ControllerServiceProperties {

    /**
     * Null when the response has no service_properties key, so callers reading a nested value must
     * check for null first.
     */
    private ControllerServicePropertyModel serviceProperties;

    /**
     * @return the serviceProperties
     */
    @JsonProperty("service_properties")
    public ControllerServicePropertyModel getServiceProperties() {
        return serviceProperties;
    }

    /**
     * @param serviceProperties the serviceProperties to set
     */
    @JsonProperty("service_properties")
    public void setServiceProperties(ControllerServicePropertyModel serviceProperties) {
        this.serviceProperties = serviceProperties;
    }

}
