/*
 * Wraps a list of component upgrade entries under the XStream alias ComponentUpgradeInfos.
 * Equality delegates to List.equals, so two wrappers match only when they hold equal entries in
 * the same order. A null list and an empty list are not equal.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("ComponentUpgradeInfos")
public class ComponentUpgradeInfoListDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * May be null if never set. Elements are compared with ComponentUpgradeInfoDto.equals.
     */
    private List<ComponentUpgradeInfoDto> components;

    public List<ComponentUpgradeInfoDto> getComponents() {
        return components;
    }

    public void setComponents(List<ComponentUpgradeInfoDto> components) {
        this.components = components;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // List.hashCode depends on element order, so the same entries in a different order usually
        // hash differently.
        hashRes = prime * hashRes + ((this.components == null) ? 0 : this.components.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ComponentUpgradeInfoListDto other = (ComponentUpgradeInfoListDto) obj;
        if (this.components == null) {
            // A null list equals only another null list. An empty list on one side against null on
            // the other returns false.
            if (other.components != null) return false;
        } else if (!this.components.equals(other.components)) return false;

        return true;
    }

}
