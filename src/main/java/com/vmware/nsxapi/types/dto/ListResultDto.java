package com.vmware.nsxapi.types.dto;

/**
 * Paging and sorting fields shared by list results. Equality and hash also cover every ResourceDto
 * field through super. A subclass that adds fields must override equals and hashCode and call
 * super, or its fields are ignored.
 */
public abstract class ListResultDto extends ResourceDto {
private static final long serialVersionUID = 1L;
    
       
    /**
     * 
     *            Opaque cursor to be used for getting next page of records
     *            (supplied by current result page).
     *          
     */
    private String cursor;
    
    /**
     * 
     *            Ascending is to be used for getting the results in ascending
     *            order.
     *          
     */
    private Boolean sortAscending;
    
    /**
     * 
     *            Field by which results are to be ordered.
     *          
     */
    private String sortBy;
    
    /**
     * 
     *            Count of results found (across pages) prior to returned
     *            subset/page.
     *          
     */
    private Long resultCount;
    
    /**
     * 
     *            Opaque cursor to be used for getting next page of records
     *            (supplied by current result page).
     *          
     *             
     * 
     */
    public String getCursor() {
        return this.cursor;
    }
    
    /**
     * 
     *            Opaque cursor to be used for getting next page of records
     *            (supplied by current result page).
     *          
     *             
     * @param value new value.
     */
    public void setCursor(String value) {
        this.cursor = value;
    }
    
    /**
     * 
     *            Ascending is to be used for getting the results in ascending
     *            order.
     *          
     *             
     * 
     */
    public Boolean getSortAscending() {
        return this.sortAscending;
    }
    
    /**
     * 
     *            Ascending is to be used for getting the results in ascending
     *            order.
     *          
     *             
     * @param value new value.
     */
    public void setSortAscending(Boolean value) {
        this.sortAscending = value;
    }
    
    /**
     * 
     *            Field by which results are to be ordered.
     *          
     *             
     * 
     */
    public String getSortBy() {
        return this.sortBy;
    }
    
    /**
     * 
     *            Field by which results are to be ordered.
     *          
     *             
     * @param value new value.
     */
    public void setSortBy(String value) {
        this.sortBy = value;
    }
    
    /**
     * 
     *            Count of results found (across pages) prior to returned
     *            subset/page.
     *          
     *             
     * 
     */
    public Long getResultCount() {
        return this.resultCount;
    }
    
    /**
     * 
     *            Count of results found (across pages) prior to returned
     *            subset/page.
     *          
     *             
     * @param value new value.
     */
    public void setResultCount(Long value) {
        this.resultCount = value;
    }
    
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashRes = 1;
        // Seeds the hash from the ResourceDto fields, and the local fields are mixed in on top in
        // the order listed here.
        hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.cursor == null) ? 0 : this.cursor.hashCode());
        hashRes = prime * hashRes + ((this.sortAscending == null) ? 0 : this.sortAscending.hashCode());
        hashRes = prime * hashRes + ((this.sortBy == null) ? 0 : this.sortBy.hashCode());
        hashRes = prime * hashRes + ((this.resultCount == null) ? 0 : this.resultCount.hashCode());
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
        // Inherited fields are compared first. ResourceDto.equals also rejects objects of another
        // class, so a mismatch fails before any cast.
        if (!super.equals(obj)) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The getClass check above guarantees this cast succeeds.
        ListResultDto other = (ListResultDto)obj;
        if (this.cursor == null) {
            if (other.cursor != null) {
                return false;
            }
        } else if (!this.cursor.equals(other.cursor)) {
            return false;
        }
        // A null sortAscending only equals null, so an unset order differs from FALSE.
        if (this.sortAscending == null) {
            if (other.sortAscending != null) {
                return false;
            }
        } else if (!this.sortAscending.equals(other.sortAscending)) {
            return false;
        }
        if (this.sortBy == null) {
            if (other.sortBy != null) {
                return false;
            }
        } else if (!this.sortBy.equals(other.sortBy)) {
            return false;
        }
        // resultCount takes part in equality, so two pages with the same cursor but different
        // counts are unequal.
        if (this.resultCount == null) {
            if (other.resultCount != null) {
                return false;
            }
        } else if (!this.resultCount.equals(other.resultCount)) {
            return false;
        }
        return true;
    }

}
