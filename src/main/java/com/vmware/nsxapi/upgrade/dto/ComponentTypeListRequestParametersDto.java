/*
 * Adds a single component-type filter to the list request parameters. XStream maps it under the
 * ComponentTypeListRequest alias. Equality and hashing extend the superclass chain with this one
 * field, so two requests match only if paging, sort and component type all agree.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListRequestParametersDto;

/**
 * XStream uses this alias as the element name in place of the Java class name.
 */
@XStreamAlias("ComponentTypeListRequest")
public class ComponentTypeListRequestParametersDto extends ListRequestParametersDto {
    private static final long serialVersionUID = 1L;
    private String componentType;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeds from ListRequestParametersDto's hash, which already includes its own superclass.
        // The component type is folded in last.
        int hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.componentType == null) ? 0 : this.componentType.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // The parent chain is checked first. A null componentType on both sides counts as equal.
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        ComponentTypeListRequestParametersDto other = (ComponentTypeListRequestParametersDto) obj;
        if (this.componentType == null) {
            if (other.componentType != null) return false;
        } else if (!this.componentType.equals(other.componentType)) return false;

        return true;
    }

}
