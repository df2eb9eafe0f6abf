package com.vmware.nsxapi.types.dto;

import java.io.Serializable;

/**
 * Holds the comma separated field list as one string. It is never split, trimmed or reordered
 * here.
 */
public class IncludedFieldsParametersDto implements Serializable {
private static final long serialVersionUID = 1L;
    
       
    /**
     * 
     *            List of comma separated fields to be included in the response.
     *            Fields are identified by their JSON property name.
     *          
     */
    private String includedFields;
    
    /**
     * 
     *            List of comma separated fields to be included in the response.
     *            Fields are identified by their JSON property name.
     *          
     *             
     * 
     */
    public String getIncludedFields() {
        return this.includedFields;
    }
    
    /**
     * 
     *            List of comma separated fields to be included in the response.
     *            Fields are identified by their JSON property name.
     *          
     *             
     * @param value new value.
     */
    public void setIncludedFields(String value) {
        this.includedFields = value;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // A null list hashes to 31, and "a" hashes to 31 + 97 = 128.
        hashRes = prime * hashRes + ((this.includedFields == null) ? 0 : this.includedFields.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        IncludedFieldsParametersDto other = (IncludedFieldsParametersDto)obj;
        if (this.includedFields == null) {
            if (other.includedFields != null) {
                return false;
            }
        } else if (!this.includedFields.equals(other.includedFields)) {
            return false;
        }
        return true;
    }

}
