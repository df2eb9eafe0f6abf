/*
 * Names one field to sort by and its direction, and is used as an entry in PagingInfo's
 * multi-field sort list. XStream writes it as SortInfo.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias("SortInfo")
public class SortDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private String fieldName;
    /**
     * A boxed Boolean that defaults to true, but the two-argument constructor and the setter can
     * set it to null, so readers cannot assume a value.
     */
    private Boolean sortOrderAscending = true;

    public SortDto() {

    }

    public SortDto(String fieldName, Boolean sortOrderAscending) {
        this.fieldName = fieldName;
        this.sortOrderAscending = sortOrderAscending;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Boolean getSortOrderAscending() {
        return sortOrderAscending;
    }

    public void setSortOrderAscending(Boolean sortOrderAscending) {
        this.sortOrderAscending = sortOrderAscending;
    }
}
