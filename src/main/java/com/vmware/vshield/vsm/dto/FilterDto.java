/*
 * Describes a query filter for XStream as a filter element. It holds an object type, property and
 * attribute filter lists, paging info and an optional conjunction flag. The no-argument
 * constructor leaves empty immutable lists and a new PagingInfo, while the other two constructors
 * store exactly what they are given, so nulls can reach the fields.
 */
package com.vmware.vshield.vsm.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

@XStreamAlias("filter")
public class FilterDto implements Serializable{

    private static final long serialVersionUID = 1L;
    
    /**
     * Fields are package-private, so classes in this package can read and change them without the
     * accessors.
     */
    String objectType;
    
    /**
     * This is a Boolean, so null is a third state. It stays null unless the five-argument
     * constructor or its setter supplies a value.
     */
    Boolean conjunctionOperation;
    
    /**
     * Collections.emptyList is shared and immutable, and adding to it throws
     * UnsupportedOperationException, so replace the list through the setter instead.
     */
    List<KeyValueFilterDto> propertyFilter = Collections.emptyList();

    List<KeyValueFilterDto> attributeFilter = Collections.emptyList();
    
    PagingInfo pagingInfo = new PagingInfo();

    public FilterDto(){
        
    }
    
    public FilterDto(String objectType, List<KeyValueFilterDto> propertyFilter, List<KeyValueFilterDto> attributeFilter, PagingInfo pagingInfo){
        this.objectType = objectType;
        this.propertyFilter = propertyFilter;
        this.attributeFilter = attributeFilter;
        this.pagingInfo = pagingInfo;
    }
    
    public FilterDto(String objectType, List<KeyValueFilterDto> propertyFilter, List<KeyValueFilterDto> attributeFilter, PagingInfo pagingInfo, Boolean conjunctionOperation){
        this.objectType = objectType;
        this.propertyFilter = propertyFilter;
        this.attributeFilter = attributeFilter;
        this.pagingInfo = pagingInfo;
        this.conjunctionOperation = conjunctionOperation;
    }
    
    public List<KeyValueFilterDto> getPropertyFilter() {
        return propertyFilter;
    }

    public void setPropertyFilter(List<KeyValueFilterDto> propertyFilter) {
        this.propertyFilter = propertyFilter;
    }

    public List<KeyValueFilterDto> getAttributeFilter() {
        return attributeFilter;
    }

    public void setAttributeFilter(List<KeyValueFilterDto> attributeFilter) {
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
		StringBuilder builder = new StringBuilder();
		// The filter lists and paging info print through their own toString methods.
		builder.append("FilterDto [objectType=").append(objectType).append(", conjunctionOperation=")
		.append(conjunctionOperation).append(", propertyFilter=").append(propertyFilter)
		.append(", attributeFilter=")
		.append(attributeFilter).append(", pagingInfo=").append(pagingInfo).append("]");
		return builder.toString();
	}
    
    
}
