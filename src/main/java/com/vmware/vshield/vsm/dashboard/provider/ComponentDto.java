/*
 * Serialises as a component element and describes one appliance component by its id, name and
 * status text.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

/**
 * An appliance component as the appliance management service reports it.
 */
@XStreamAlias("component")
public class ComponentDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Status stays free text here; no set of allowed values is enforced.
     */
    private String componentId;
    private String name;
    private String status;

    public ComponentDto() {
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String componentId) {
        this.componentId = componentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
