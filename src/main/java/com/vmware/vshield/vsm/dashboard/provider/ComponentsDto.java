/*
 * Serialises as a components element that wraps a list of ComponentDto.
 */
package com.vmware.vshield.vsm.dashboard.provider;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import java.io.Serializable;
import java.util.List;

/**
 * The components of one group of the appliance.
 */
@XStreamAlias("components")
public class ComponentsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @XStreamImplicit
    private List<ComponentDto> components;

    public ComponentsDto() {
    }

    public List<ComponentDto> getComponents() {
        return components;
    }

    public void setComponents(List<ComponentDto> components) {
        this.components = components;
    }
}
