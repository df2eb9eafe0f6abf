/*
 * Holds the paging and sort options common to list requests. All four are boxed types, so null
 * means the request did not set the option. hashCode and equals first delegate to the superclass,
 * then fold in these four fields. Subclasses extend the chain the same way, so equality runs from
 * the base class outward.
 */
package com.vmware.nsxapi.types.dto;

/**
 * Paging and sorting parameters shared by list requests. Subclasses add their filters and
 * call super in equals and hashCode.
 */
public class ListRequestParametersDto extends IncludedFieldsParametersDto {
    private static final long serialVersionUID = 1L;
    /**
     * Opaque paging position passed back from a previous page. It is compared as a plain string.
     */
    private String cursor;
    /**
     * Boxed Long, so null is distinct from any page size. No range is checked here.
     */
    private Long pageSize;
    /**
     * Boxed Boolean, so an unset value (null) is kept apart from false.
     */
    private Boolean sortAscending;
    private String sortBy;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public Long getPageSize() {
        return pageSize;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    public Boolean getSortAscending() {
        return sortAscending;
    }

    public void setSortAscending(Boolean sortAscending) {
        this.sortAscending = sortAscending;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Seeds from the superclass hash instead of 1, so fields in IncludedFieldsParametersDto
        // also change the result. Each of the four fields then folds in with 31; a null field adds
        // 0.
        int hashRes = super.hashCode();
        hashRes = prime * hashRes + ((this.cursor == null) ? 0 : this.cursor.hashCode());
        hashRes = prime * hashRes + ((this.pageSize == null) ? 0 : this.pageSize.hashCode());
        hashRes = prime * hashRes + ((this.sortAscending == null) ? 0 : this.sortAscending.hashCode());
        hashRes = prime * hashRes + ((this.sortBy == null) ? 0 : this.sortBy.hashCode());
        return hashRes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // super.equals runs before the class check, so the parent fields are compared first. The
        // getClass test then rejects mixing this class with a subclass. Each field afterwards uses
        // the null-safe pattern, and two nulls count as equal.
        if (obj == null || !super.equals(obj) || getClass() != obj.getClass()) return false;

        ListRequestParametersDto other = (ListRequestParametersDto) obj;
        if (this.cursor == null) {
            if (other.cursor != null) return false;
        } else if (!this.cursor.equals(other.cursor)) return false;
        if (this.pageSize == null) {
            if (other.pageSize != null) return false;
        } else if (!this.pageSize.equals(other.pageSize)) return false;
        if (this.sortAscending == null) {
            if (other.sortAscending != null) return false;
        } else if (!this.sortAscending.equals(other.sortAscending)) return false;
        if (this.sortBy == null) {
            if (other.sortBy != null) return false;
        } else if (!this.sortBy.equals(other.sortBy)) return false;

        return true;
    }

}
