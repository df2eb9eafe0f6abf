/*
 * Carries a query request that names its object type as a string rather than a Class, together
 * with property and attribute key/value filters, an optional conjunction flag and paging info.
 * Fields are stored as given, without copying or validation, and stay null unless set.
 * conjunctionOperation has no default here, so the no-argument and four-argument constructors
 * leave it null.
 */
package com.vmware.vshield.vsm.filter;

import com.vmware.vshield.vsm.dto.PagingInfo;

import java.util.List;

public class Filter {

    private String objectType;
    private Boolean conjunctionOperation;
    private List<KeyValueFilter> propertyFilter;
    private List<KeyValueFilter> attributeFilter;
    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly as
     * well as through the getter.
     */
    PagingInfo pagingInfo;

    public Filter() {}

    public Filter(String objectType,
            List<KeyValueFilter> propertyFilter,
            List<KeyValueFilter> attributeFilter,
            PagingInfo pagingInfo) {
        this.objectType = objectType;
        this.propertyFilter = propertyFilter;
        this.attributeFilter = attributeFilter;
        this.pagingInfo = pagingInfo;
    }

    public Filter(String objectType, List<KeyValueFilter> propertyFilter, List<KeyValueFilter> attributeFilter, PagingInfo pagingInfo,
            Boolean conjunctionOperation) {
        this.objectType = objectType;
        this.propertyFilter = propertyFilter;
        this.attributeFilter = attributeFilter;
        this.pagingInfo = pagingInfo;
        this.conjunctionOperation = conjunctionOperation;
    }

    public List<KeyValueFilter> getPropertyFilter() {
        return propertyFilter;
    }

    public void setPropertyFilter(List<KeyValueFilter> propertyFilter) {
        this.propertyFilter = propertyFilter;
    }

    /**
     * @return the attributeFilter
     */
    public List<KeyValueFilter> getAttributeFilter() {
        return attributeFilter;
    }

    /**
     * @param attributeFilter the attributeFilter to set
     */
    public void setAttributeFilter(List<KeyValueFilter> attributeFilter) {
        this.attributeFilter = attributeFilter;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public Boolean getConjunctionOperation() {
        return conjunctionOperation;
    }

    public void setConjunctionOperation(Boolean conjunctionOperation) {
        this.conjunctionOperation = conjunctionOperation;
    }

    @Override
    public String toString() {
        // String.format prints any null field as the word null, and relies on the lists' and
        // PagingInfo's own toString for their content.
        return String.format("{ objectType: %s, conjunctionOperation: %s, propertyFilter: %s, attributeFilter: %s, pagingInfo: %s }",
                objectType, conjunctionOperation, propertyFilter, attributeFilter, pagingInfo);
    }
}
