/*
 * Narrows a node list request by component type and version on top of the shared paging and sort
 * parameters. XStream maps it under the alias NodeInfoRequest. Equality and hashing first defer to
 * ListRequestParametersDto and then compare the two filters. Null filters count as unset and match
 * only other nulls.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListRequestParametersDto;

@XStreamAlias("NodeInfoRequest")
public class NodeInfoListRequestParametersDto extends ListRequestParametersDto {
    private static final long serialVersionUID = 1L;
    private String componentType;
    private String componentVersion;

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getComponentVersion() {
        return componentVersion;
    }

    public void setComponentVersion(String componentVersion) {
        this.componentVersion = componentVersion;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starts from the superclass hash, then folds in componentType and componentVersion in
        // that order.
        int hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.componentType == null) ? 0 : this.componentType.hashCode());
        hashRes = prime * hashRes + ((this.componentVersion == null) ? 0 : this.componentVersion.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Superclass fields are compared before the class check, then the two filters are compared
        // null-safely. For example, the same paging with type set on one side and null on the
        // other returns false.
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        NodeInfoListRequestParametersDto other = (NodeInfoListRequestParametersDto) obj;
        if (this.componentType == null) {
            if (other.componentType != null) return false;
        } else if (!this.componentType.equals(other.componentType)) return false;
        if (this.componentVersion == null) {
            if (other.componentVersion != null) return false;
        } else if (!this.componentVersion.equals(other.componentVersion)) return false;

        return true;
    }

}
