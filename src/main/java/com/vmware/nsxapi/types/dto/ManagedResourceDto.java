package com.vmware.nsxapi.types.dto;

import java.util.Arrays;

import javax.validation.Valid;

/**
 * Adds audit, identity and tag fields on top of the revision and link fields. Equality covers all
 * of them. Changing any field after the object is put in a hash-based set or map changes its hash,
 * so it can no longer be found there.
 */
public abstract class ManagedResourceDto extends RevisionedResourceDto {
private static final long serialVersionUID = 1L;
    
       
    /**
     * 
     *            Timestamp of resource creation.
     *          
     */
    private Long aCreateTime;
    
    /**
     * 
     *            ID of the user who last updated this resource.
     *          
     */
    private String aLastModifiedUser;
    
    /**
     * 
     *            Indicates system owned resource.
     *          
     */
    private Boolean aSystemOwned;
    
    /**
     * 
     *            Type of the resource.
     *          
     */
    private String resourceType;
    
    /**
     * 
     *            Description of resource.
     *          
     */
    private String description;
    
    /**
     * 
     *            Timestamp of last modification.
     *          
     */
    private Long aLastModifiedTime;
    
    /**
     * 
     *            Unique identifier of this resource.
     *          
     */
    private String id;
    
    /**
     * 
     *            Display name of this resource.
     *          
     */
    private String displayName;
    
    /**
     * 
     *            ID of the user who created this resource.
     *          
     */
    private String aCreateUser;
    
    /**
     * 
     *            Opaque identifiers meaningful to the API user.
     *          
     */
    @Valid
    private TagDto[] tags;
    
    /**
     * 
     *            Timestamp of resource creation.
     *          
     *             
     * 
     */
    public Long getACreateTime() {
        return this.aCreateTime;
    }
    
    /**
     * 
     *            Timestamp of resource creation.
     *          
     *             
     * @param value new value.
     */
    public void setACreateTime(Long value) {
        this.aCreateTime = value;
    }
    
    /**
     * 
     *            ID of the user who last updated this resource.
     *          
     *             
     * 
     */
    public String getALastModifiedUser() {
        return this.aLastModifiedUser;
    }
    
    /**
     * 
     *            ID of the user who last updated this resource.
     *          
     *             
     * @param value new value.
     */
    public void setALastModifiedUser(String value) {
        this.aLastModifiedUser = value;
    }
    
    /**
     * 
     *            Indicates system owned resource.
     *          
     *             
     * 
     */
    public Boolean getASystemOwned() {
        return this.aSystemOwned;
    }
    
    /**
     * 
     *            Indicates system owned resource.
     *          
     *             
     * @param value new value.
     */
    public void setASystemOwned(Boolean value) {
        this.aSystemOwned = value;
    }
    
    /**
     * 
     *            Type of the resource.
     *          
     *             
     * 
     */
    public String getResourceType() {
        return this.resourceType;
    }
    
    /**
     * 
     *            Type of the resource.
     *          
     *             
     * @param value new value.
     */
    public void setResourceType(String value) {
        this.resourceType = value;
    }
    
    /**
     * 
     *            Description of resource.
     *          
     *             
     * 
     */
    public String getDescription() {
        return this.description;
    }
    
    /**
     * 
     *            Description of resource.
     *          
     *             
     * @param value new value.
     */
    public void setDescription(String value) {
        this.description = value;
    }
    
    /**
     * 
     *            Timestamp of last modification.
     *          
     *             
     * 
     */
    public Long getALastModifiedTime() {
        return this.aLastModifiedTime;
    }
    
    /**
     * 
     *            Timestamp of last modification.
     *          
     *             
     * @param value new value.
     */
    public void setALastModifiedTime(Long value) {
        this.aLastModifiedTime = value;
    }
    
    /**
     * 
     *            Unique identifier of this resource.
     *          
     *             
     * 
     */
    public String getId() {
        return this.id;
    }
    
    /**
     * 
     *            Unique identifier of this resource.
     *          
     *             
     * @param value new value.
     */
    public void setId(String value) {
        this.id = value;
    }
    
    /**
     * 
     *            Display name of this resource.
     *          
     *             
     * 
     */
    public String getDisplayName() {
        return this.displayName;
    }
    
    /**
     * 
     *            Display name of this resource.
     *          
     *             
     * @param value new value.
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }
    
    /**
     * 
     *            ID of the user who created this resource.
     *          
     *             
     * 
     */
    public String getACreateUser() {
        return this.aCreateUser;
    }
    
    /**
     * 
     *            ID of the user who created this resource.
     *          
     *             
     * @param value new value.
     */
    public void setACreateUser(String value) {
        this.aCreateUser = value;
    }
    
    /**
     * 
     *            Opaque identifiers meaningful to the API user.
     *          
     *             
     * 
     */
    public TagDto[] getTags() {
        // Returns the stored array itself, so editing its elements changes this object's equals
        // and hashCode.
        return this.tags;
    }
    
    /**
     * 
     *            Opaque identifiers meaningful to the API user.
     *          
     *             
     * @param value new value.
     */
    public void setTags(TagDto[] value) {
        // Stores the caller's array by reference. On validation, the @Valid annotation on the
        // field cascades to each TagDto element.
        this.tags = value;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // The hash starts from RevisionedResourceDto, which itself folds in ResourceDto. The chain
        // runs ResourceDto fields, then the revision, then these fields.
        hashRes = super.hashCode();
        // Every field compared in equals must also be hashed here, or equal objects could hash
        // differently. A null aCreateTime and 0L both add 0, but equals still tells them apart.
        hashRes = prime * hashRes + ((this.aCreateTime == null) ? 0 : this.aCreateTime.hashCode());
        hashRes = prime * hashRes + ((this.aLastModifiedUser == null) ? 0 : this.aLastModifiedUser.hashCode());
        hashRes = prime * hashRes + ((this.aSystemOwned == null) ? 0 : this.aSystemOwned.hashCode());
        hashRes = prime * hashRes + ((this.resourceType == null) ? 0 : this.resourceType.hashCode());
        hashRes = prime * hashRes + ((this.description == null) ? 0 : this.description.hashCode());
        hashRes = prime * hashRes + ((this.aLastModifiedTime == null) ? 0 : this.aLastModifiedTime.hashCode());
        hashRes = prime * hashRes + ((this.id == null) ? 0 : this.id.hashCode());
        hashRes = prime * hashRes + ((this.displayName == null) ? 0 : this.displayName.hashCode());
        hashRes = prime * hashRes + ((this.aCreateUser == null) ? 0 : this.aCreateUser.hashCode());
        // A null tag array adds 0 and an empty one adds 1, matching deepEquals treating them as
        // different.
        hashRes = prime * hashRes + ((this.tags == null) ? 0 : Arrays.deepHashCode(this.tags));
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
        // super.equals compares the revision and the ResourceDto fields, and checks the exact
        // class, before any local field is read.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast relies on the getClass check above.
        ManagedResourceDto other = (ManagedResourceDto)obj;
        // Audit fields count too. A reloaded resource with a new modification time or user is not
        // equal to the older copy.
        if (this.aCreateTime == null) {
            if (other.aCreateTime != null) {
                return false;
            }
        } else if (!this.aCreateTime.equals(other.aCreateTime)) {
            return false;
        }
        if (this.aLastModifiedUser == null) {
            if (other.aLastModifiedUser != null) {
                return false;
            }
        } else if (!this.aLastModifiedUser.equals(other.aLastModifiedUser)) {
            return false;
        }
        // A null aSystemOwned only equals null, so unset is not the same as FALSE.
        if (this.aSystemOwned == null) {
            if (other.aSystemOwned != null) {
                return false;
            }
        } else if (!this.aSystemOwned.equals(other.aSystemOwned)) {
            return false;
        }
        if (this.resourceType == null) {
            if (other.resourceType != null) {
                return false;
            }
        } else if (!this.resourceType.equals(other.resourceType)) {
            return false;
        }
        if (this.description == null) {
            if (other.description != null) {
                return false;
            }
        } else if (!this.description.equals(other.description)) {
            return false;
        }
        if (this.aLastModifiedTime == null) {
            if (other.aLastModifiedTime != null) {
                return false;
            }
        } else if (!this.aLastModifiedTime.equals(other.aLastModifiedTime)) {
            return false;
        }
        // id is one field among many, so two objects with the same id but different display names
        // are unequal.
        if (this.id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.displayName == null) {
            if (other.displayName != null) {
                return false;
            }
        } else if (!this.displayName.equals(other.displayName)) {
            return false;
        }
        if (this.aCreateUser == null) {
            if (other.aCreateUser != null) {
                return false;
            }
        } else if (!this.aCreateUser.equals(other.aCreateUser)) {
            return false;
        }
        if (this.tags == null) {
            if (other.tags != null) {
                return false;
            }
        } else if (!Arrays.deepEquals(this.tags, other.tags)) {
            return false;
        }
        return true;
    }

}
