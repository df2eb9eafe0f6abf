/*
 * JPA entity holding one vmParam string under a generated id. Equality, hashing and toString all
 * depend only on vmParam, so the id has no effect on comparisons.
 */
package com.vmware.vshield.vsm.tags.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class VmIdHolderMetadata {
    /**
     * Assigned by the persistence provider, so it is null until the entity is persisted, and there
     * is no setter.
     */
    @Id
    @GeneratedValue
    private Long id;

    private String vmParam;

    /**
     * @return the key
     */
    public Long getId() {
        return id;
    }

    public String getVmParam() {
        return vmParam;
    }

    public void setVmParam(String vmParam) {
        this.vmParam = vmParam;
    }

    /**
     * Uses the vmParam as the string form of this object.
     */
    @Override
    public String toString() {
        // Returns null when vmParam is unset, so string concatenation shows "null" while direct
        // calls return a null reference.
        return vmParam;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With vmParam null the hash is 31*1+0 = 31. Otherwise it is 31 plus the string's hash.
        result = prime * result + ((vmParam == null) ? 0 : vmParam.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null) {
            return false;
        }
        // The instanceof check lets a subclass instance equal a base instance with the same
        // vmParam, unlike VmIdHolder's exact class check.
        if(!(obj instanceof VmIdHolderMetadata)) {
            return false;
        }
        VmIdHolderMetadata other = (VmIdHolderMetadata)obj;
        // Two rows with different ids but the same vmParam compare equal, so a HashSet keeps only
        // one of them.
        if(getVmParam() == null) {
            if(other.getVmParam() != null) {
                return false;
            }
        } else if(!getVmParam().equals(other.getVmParam())) {
            return false;
        }
        return true;
    }
}
