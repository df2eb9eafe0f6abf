/*
 * Extends the shared list request parameters with a component type filter and a selection status
 * that defaults to the string ALL, under the XML name StatusSummaryRequest. Both equals and
 * hashCode start from the parent's result, so the list parameters held in the superclass take part
 * as well as the two fields here.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.nsxapi.types.dto.ListRequestParametersDto;

@XStreamAlias("StatusSummaryRequest")
public class StatusSummaryRequestParametersDto extends ListRequestParametersDto {
    private static final long serialVersionUID = 1L;
    private String componentType;
    /**
     * The default ALL applies only to new instances; setting null is allowed and is treated as a
     * value of its own in equality.
     */
    private String selectionStatus = "ALL";

    public String getComponentType() {
        return componentType;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public String getSelectionStatus() {
        return selectionStatus;
    }

    public void setSelectionStatus(String selectionStatus) {
        this.selectionStatus = selectionStatus;
    }

    /**
     * Seeds with super.hashCode() instead of 1 so the inherited fields feed the result before
     * componentType and selectionStatus.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.componentType == null) ? 0 : this.componentType.hashCode());
        hashRes = prime * hashRes + ((this.selectionStatus == null) ? 0 : this.selectionStatus.hashCode());
        return hashRes;
    }

    /**
     * The parent check runs before the class check, so super.equals receives any object that is
     * not null; the result is true only if both checks pass.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        StatusSummaryRequestParametersDto other = (StatusSummaryRequestParametersDto) obj;
        if (this.componentType == null) {
            if (other.componentType != null) return false;
        } else if (!this.componentType.equals(other.componentType)) return false;
        if (this.selectionStatus == null) {
            if (other.selectionStatus != null) return false;
        } else if (!this.selectionStatus.equals(other.selectionStatus)) return false;

        return true;
    }

}
