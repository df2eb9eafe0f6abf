/*
 * List-request parameters extended with an optional hasErrors filter, serialized under an XStream
 * alias and compared by value together with the inherited parameters.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListRequestParametersDto;

@XStreamAlias("GroupStatusRequest")
public class GroupStatusListRequestParametersDto extends ListRequestParametersDto {
    private static final long serialVersionUID = 1L;

    // Optional field, defaults to false.
    private Boolean hasErrors = false;

    public Boolean getHasErrors() {
        return hasErrors;
    }

    public void setHasErrors(Boolean hasErrors) {
        this.hasErrors = hasErrors;
    }

    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The initial 1 is replaced by the parent's hash, so inherited fields count before
        // hasErrors is mixed in.
        result = super.hashCode();
        result = prime * result + ((hasErrors == null) ? 0 : hasErrors.hashCode());
        return result;
    }

    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // The parent's equals runs before the exact-class check, so both the parent fields and
        // hasErrors must match; a hasErrors set to null differs from the false default.
        if (!super.equals(obj))
            return false;
        if (getClass() != obj.getClass())
            return false;
        GroupStatusListRequestParametersDto other = (GroupStatusListRequestParametersDto) obj;
        if (hasErrors == null) {
            if (other.hasErrors != null)
                return false;
        } else if (!hasErrors.equals(other.hasErrors))
            return false;
        return true;
    }

}
