package com.vmware.nsxapi.types.dto;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Result of a multi-request. Equality compares all three fields, including the contents of the
 * results array element by element.
 */
public class BatchResponseDto implements Serializable {
private static final long serialVersionUID = 1L;
    
       
    /**
     * 
     *            Indicates whether form validation errors occurred during this
     *            multi-request.
     *          
     */
    private Boolean hasErrors;
    
    /**
     * 
     *            Indicates whether all results were rolled back due to errors
     *            earlier in this multi-request.
     *          
     */
    private Boolean rolledBack;
    
    /**
     * 
     *            The batch response data for each request.
     *          
     */
    private BatchResponseItemDto[] results;
    
    /**
     * 
     *            Indicates whether form validation errors occurred during this
     *            multi-request.
     *          
     *             
     * 
     */
    public Boolean getHasErrors() {
        return this.hasErrors;
    }
    
    /**
     * 
     *            Indicates whether form validation errors occurred during this
     *            multi-request.
     *          
     *             
     * @param value new value.
     */
    public void setHasErrors(Boolean value) {
        this.hasErrors = value;
    }
    
    /**
     * 
     *            Indicates whether all results were rolled back due to errors
     *            earlier in this multi-request.
     *          
     *             
     * 
     */
    public Boolean getRolledBack() {
        return this.rolledBack;
    }
    
    /**
     * 
     *            Indicates whether all results were rolled back due to errors
     *            earlier in this multi-request.
     *          
     *             
     * @param value new value.
     */
    public void setRolledBack(Boolean value) {
        this.rolledBack = value;
    }
    
    /**
     * 
     *            The batch response data for each request.
     *          
     *             
     * 
     */
    public BatchResponseItemDto[] getResults() {
        // Returns the stored array itself, not a copy, so changes made through it alter this
        // object's equals and hashCode.
        return this.results;
    }
    
    /**
     * 
     *            The batch response data for each request.
     *          
     *             
     * @param value new value.
     */
    public void setResults(BatchResponseItemDto[] value) {
        // Stores the caller's array by reference. A null array is kept as null and is never equal
        // to an empty array.
        this.results = value;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Null fields add 0, so an object with all fields null hashes to 29791 (1, then 31, 961,
        // 29791).
        hashRes = prime * hashRes + ((this.hasErrors == null) ? 0 : this.hasErrors.hashCode());
        hashRes = prime * hashRes + ((this.rolledBack == null) ? 0 : this.rolledBack.hashCode());
        // deepHashCode hashes the element contents, matching the deepEquals check in equals.
        hashRes = prime * hashRes + ((this.results == null) ? 0 : Arrays.deepHashCode(this.results));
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
        // The classes must match exactly, so a subclass instance is never equal to a
        // BatchResponseDto.
        if (getClass() != obj.getClass()) {
            return false;
        }
        BatchResponseDto other = (BatchResponseDto)obj;
        // A null flag only equals null, so null and FALSE count as different answers.
        if (this.hasErrors == null) {
            if (other.hasErrors != null) {
                return false;
            }
        } else if (!this.hasErrors.equals(other.hasErrors)) {
            return false;
        }
        if (this.rolledBack == null) {
            if (other.rolledBack != null) {
                return false;
            }
        } else if (!this.rolledBack.equals(other.rolledBack)) {
            return false;
        }
        if (this.results == null) {
            if (other.results != null) {
                return false;
            }
        } else if (!Arrays.deepEquals(this.results, other.results)) {
            return false;
        }
        return true;
    }

}
