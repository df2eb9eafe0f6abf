/*
 * Abstract serializable base for the resource types here, holding a schema string, an array of
 * links and a self link. Subclasses such as RevisionedResourceDto and ListResultDto build their
 * hashCode on this class's hashCode and call its equals first, so every field here takes part in
 * their equality.
 */
package com.vmware.nsxapi.types.dto;

import java.io.Serializable;
import java.util.Arrays;

import javax.validation.Valid;

public abstract class ResourceDto implements Serializable {
private static final long serialVersionUID = 1L;
    
       
    /**
     * 
     *            Schema for this resource.
     *          
     */
    private String aSchema;
    
    /**
     * 
     *            Link references to other resources
     *          
     */
    @Valid
    private ResourceLinkDto[] aLinks;
    
    @Valid
    private SelfResourceLinkDto aSelf;
    
    /**
     * 
     *            Schema for this resource.
     *          
     *             
     * 
     */
    public String getASchema() {
        return this.aSchema;
    }
    
    /**
     * 
     *            Schema for this resource.
     *          
     *             
     * @param value new value.
     */
    public void setASchema(String value) {
        this.aSchema = value;
    }
    
    /**
     * 
     *            Link references to other resources
     *          
     *             
     * 
     */
    public ResourceLinkDto[] getALinks() {
        // Returns the stored array reference itself, so changes made to its elements show in this
        // object and in its hash.
        return this.aLinks;
    }
    
    /**
     * 
     *            Link references to other resources
     *          
     *             
     * @param value new value.
     */
    public void setALinks(ResourceLinkDto[] value) {
        this.aLinks = value;
    }
    
    public SelfResourceLinkDto getASelf() {
        return this.aSelf;
    }
    
    public void setASelf(SelfResourceLinkDto value) {
        this.aSelf = value;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        hashRes = prime * hashRes + ((this.aSchema == null) ? 0 : this.aSchema.hashCode());
        // deepHashCode hashes the array's contents rather than its identity, so two objects with
        // equal link arrays get the same hash.
        hashRes = prime * hashRes + ((this.aLinks == null) ? 0 : Arrays.deepHashCode(this.aLinks));
        hashRes = prime * hashRes + ((this.aSelf == null) ? 0 : this.aSelf.hashCode());
        // With all three fields null the result is 31*(31*(31*1+0)+0)+0 = 29791.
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
        // This requires the exact same class rather than using instanceof, so two different
        // subclasses with equal fields are never equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ResourceDto other = (ResourceDto)obj;
        if (this.aSchema == null) {
            if (other.aSchema != null) {
                return false;
            }
        } else if (!this.aSchema.equals(other.aSchema)) {
            return false;
        }
        if (this.aLinks == null) {
            if (other.aLinks != null) {
                return false;
            }
        } else if (!Arrays.deepEquals(this.aLinks, other.aLinks)) {
            return false;
        }
        if (this.aSelf == null) {
            if (other.aSelf != null) {
                return false;
            }
        } else if (!this.aSelf.equals(other.aSelf)) {
            return false;
        }
        return true;
    }

}
