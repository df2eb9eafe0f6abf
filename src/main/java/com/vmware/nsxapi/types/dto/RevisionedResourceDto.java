/*
 * Adds a revision number to the base resource fields and extends the base hashCode and equals, so
 * the revision also decides equality.
 */
package com.vmware.nsxapi.types.dto;

public abstract class RevisionedResourceDto extends ResourceDto {
private static final long serialVersionUID = 1L;
    
       
    /**
     * 
     *            The current revision of the resource.
     *          
     */
    private Long aRevision;
    
    /**
     * 
     *            The current revision of the resource.
     *          
     *             
     * 
     */
    public Long getARevision() {
        return this.aRevision;
    }
    
    /**
     * 
     *            The current revision of the resource.
     *          
     *             
     * @param value new value.
     */
    public void setARevision(Long value) {
        this.aRevision = value;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Replaces the 1 above with the base hash. With every field null this is 29791, and the
        // next line gives 31*29791+0 = 923521.
        hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.aRevision == null) ? 0 : this.aRevision.hashCode());
        return hashRes;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // The base fields are compared first, and a mismatch there ends the check before the
        // revision is looked at.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        RevisionedResourceDto other = (RevisionedResourceDto)obj;
        // A null revision equals only another null revision.
        if (this.aRevision == null) {
            if (other.aRevision != null) {
                return false;
            }
        } else if (!this.aRevision.equals(other.aRevision)) {
            return false;
        }
        return true;
    }

}
