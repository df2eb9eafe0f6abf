/*
 * Carries a reorder request made of an id and an isBefore flag that defaults to false, serialized
 * under the XML name ReorderRequest, with equality and hashing over both fields.
 */
package com.vmware.nsxapi.upgrade.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("ReorderRequest")
public class ReorderRequestDto implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * Starts as false rather than null, but the setter may still store null, which equals and
     * hashCode both accept.
     */
    private Boolean isBefore = false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsBefore() {
        return isBefore;
    }

    public void setIsBefore(Boolean isBefore) {
        this.isBefore = isBefore;
    }

    /**
     * With id null and the default false flag, the hash is 31 * 31 + Boolean.FALSE.hashCode(),
     * which is 961 + 1237 = 2198.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.id == null) ? 0 : this.id.hashCode());
        hashRes = prime * hashRes + ((this.isBefore == null) ? 0 : this.isBefore.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ReorderRequestDto other = (ReorderRequestDto) obj;
        if (this.id == null) {
            if (other.id != null) return false;
        } else if (!this.id.equals(other.id)) return false;
        if (this.isBefore == null) {
            if (other.isBefore != null) return false;
        } else if (!this.isBefore.equals(other.isBefore)) return false;

        return true;
    }

}
