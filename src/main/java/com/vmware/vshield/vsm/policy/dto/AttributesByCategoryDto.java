/*
 * Holds one category name and the attribute entries filed under it, for XML binding through
 * XStream and for building an audit map. getAuditableMap numbers the entries and nests each
 * entry's own auditable map, and SecurityPolicyDto keys these maps by category. equals and
 * hashCode both use only the category and the list, so two instances with equal fields compare
 * equal and hash alike.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DTO for category based attributes
 * 
 */
@XStreamAlias("attributesByCategory")
public class AttributesByCategoryDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public AttributesByCategoryDto() {
    }

    /**
     * 
     * @param category
     * @param attributeList
     */
    public AttributesByCategoryDto(String category, List<CategoryAttributeDto> attributeList) {
        // Stores both arguments as given; the list reference itself is kept, so later changes made
        // through the caller's list show up here.
        this.executionOrderCategory = category;
        this.attributeList = attributeList;
    }

    @XStreamAlias("category")
    private String executionOrderCategory;
    /**
     * Implicit collection: each entry is written as a repeated categoryAttribute element directly
     * inside attributesByCategory, with no wrapping list element.
     */
    @XStreamImplicit(itemFieldName = "categoryAttribute")
    private List<CategoryAttributeDto> attributeList = new ArrayList<CategoryAttributeDto>();

    /**
     * 
     * @return executionOrderCategory
     */
    public String getExecutionOrderCategory() {
        return executionOrderCategory;
    }

    /**
     * 
     * @param executionOrderCategory
     */
    public void setExecutionOrderCategory(String executionOrderCategory) {
        this.executionOrderCategory = executionOrderCategory;
    }

    /**
     * 
     * @return attributeList
     */
    public List<CategoryAttributeDto> getAttributeList() {
        return attributeList;
    }

    /**
     * 
     * @param attributeList
     */
    public void setAttributeList(List<CategoryAttributeDto> attributeList) {
        this.attributeList = attributeList;
    }

    /**
     * Keys start at 1 and follow list order, so a list of two entries gives categoryAttribute-1
     * and categoryAttribute-2, each mapped to that entry's own auditable map. An empty list gives
     * an empty map, and the category itself is never put in.
     */
    public HashMap<String, Object> getAuditableMap() {
        HashMap<String, Object> categoryAttribute = new HashMap<String, Object>();
        int i = 1;
        for (CategoryAttributeDto attribute : attributeList) {
            categoryAttribute.put("categoryAttribute-" + i, attribute.getAuditableMap());
            i++;
        }
        return categoryAttribute;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Null fields count as 0, and each step multiplies by 31 before adding the next field's
        // hash.
        result = 31 * result + (attributeList == null ? 0 : attributeList.hashCode());
        result = 31 * result + (executionOrderCategory == null ? 0 : executionOrderCategory.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals an instance of this
        // class.
        if (getClass() != obj.getClass()) {
            return false;
        }
        AttributesByCategoryDto other = (AttributesByCategoryDto) obj;
        if (attributeList == null) {
            if (other.attributeList != null) {
                return false;
            }
        } else if (!attributeList.equals(other.attributeList)) {
            return false;
        }
        if (executionOrderCategory == null) {
            if (other.executionOrderCategory != null) {
                return false;
            }
        } else if (!executionOrderCategory.equals(other.executionOrderCategory)) {
            return false;
        }
        return true;
    }

}
