/*
 * Describes one security policy: its precedence, its parent and child policies, its bound security
 * groups, its actions and attributes per category, and its publish statuses per category. It
 * extends VsmContainerDto, whose name and description getAuditableMap reads. That method builds a
 * nested map by asking each SecurityActionListDto and AttributesByCategoryDto for its own map and
 * keying the results by category, while the bindings and the parent go through AuditMessageUtils.
 * Lists start empty, but the setters store any reference, including null, so the audit code checks
 * for null.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.dto.VsmContainerDto;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DTO for security policy.
 * 
 * 
 */
@XStreamAlias("securityPolicy")
public class SecurityPolicyDto extends VsmContainerDto {
    private static final long serialVersionUID = 1L;

    private int precedence;
    /**
     * Parent and children are kept as BasicDomainObjectInfo references, not as full policies;
     * children are written as repeated child elements.
     */
    private BasicDomainObjectInfo parent;
    @XStreamImplicit(itemFieldName = "child")
    private List<BasicDomainObjectInfo> children = new ArrayList<BasicDomainObjectInfo>();
    /**
     * Each binding is written as a repeated securityGroupBinding element with no wrapper.
     */
    @XStreamImplicit(itemFieldName = "securityGroupBinding")
    private List<BasicDomainObjectInfo> securityGroupBindings = new ArrayList<BasicDomainObjectInfo>();
    /**
     * Actions grouped by category, written as repeated actionsByCategory elements.
     */
    @XStreamImplicit(itemFieldName = "actionsByCategory")
    private List<SecurityActionListDto> executionOrderCategoryToActionsList = new ArrayList<SecurityActionListDto>(); // actions
    // associated
    // with
    // this
    // policy
    @XStreamImplicit(itemFieldName = "attributesByCategory")
    private List<AttributesByCategoryDto> categoryToAttributesList = new ArrayList<AttributesByCategoryDto>();
    /**
     * Per-category status entries; they appear in XML but are never put into the audit map.
     */
    @XStreamImplicit(itemFieldName = "statusesByCategory")
    private List<SecurityPolicyStatusDto> executionOrderCategoryToStatusList = new ArrayList<SecurityPolicyStatusDto>();
    /**
     * Neither written nor read by XStream or Jackson, so the value lives only on the object
     * itself.
     */
    @XStreamOmitField
    @JsonIgnore
    private String statusSummary; // Specifies whether all elements are
                                  // PUBLISHED or UNPUBLISHED

    /**
     * 
     * @return precedence
     */
    public int getPrecedence() {
        return precedence;
    }

    /**
     * 
     * @param precedence
     */
    public void setPrecedence(int precedence) {
        this.precedence = precedence;
    }

    /**
     * 
     * @return securityGroupBindings
     */
    public List<BasicDomainObjectInfo> getSecurityGroupBindings() {
        return securityGroupBindings;
    }

    /**
     * 
     * @param securityGroupBindings
     */
    public void setSecurityGroupBindings(List<BasicDomainObjectInfo> securityGroupBindings) {
        this.securityGroupBindings = securityGroupBindings;
    }

    /**
     * 
     * @return executionOrderCategoryToActionsList
     */
    public List<SecurityActionListDto> getExecutionOrderCategoryToActionsList() {
        return executionOrderCategoryToActionsList;
    }

    /**
     * 
     * @param executionOrderCategoryToActionsMap
     */
    public void setExecutionOrderCategoryToActionsList(List<SecurityActionListDto> executionOrderCategoryToActionsMap) {
        this.executionOrderCategoryToActionsList = executionOrderCategoryToActionsMap;
    }

    /**
     * 
     * @return categoryToAttributesList
     */
    public List<AttributesByCategoryDto> getCategoryToAttributesList() {
        return categoryToAttributesList;
    }

    /**
     * 
     * @param categoryToAttributesList
     */
    public void setCategoryToAttributesList(List<AttributesByCategoryDto> categoryToAttributesList) {
        this.categoryToAttributesList = categoryToAttributesList;
    }

    /**
     * 
     * @return parent
     */
    public BasicDomainObjectInfo getParent() {
        return parent;
    }

    /**
     * 
     * @param parent
     */
    public void setParent(BasicDomainObjectInfo parent) {
        this.parent = parent;
    }

    /**
     * 
     * @return children
     */
    public List<BasicDomainObjectInfo> getChildren() {
        return children;
    }

    /**
     * 
     * @param children
     */
    public void setChildren(List<BasicDomainObjectInfo> children) {
        this.children = children;
    }

    /**
     * 
     * @return executionOrderCategoryToStatusList
     */
    public List<SecurityPolicyStatusDto> getExecutionOrderCategoryToStatusList() {
        return executionOrderCategoryToStatusList;
    }

    /**
     * 
     * @param executionOrderCategoryToStatusList
     */
    public void setExecutionOrderCategoryToStatusList(List<SecurityPolicyStatusDto> executionOrderCategoryToStatusList) {
        this.executionOrderCategoryToStatusList = executionOrderCategoryToStatusList;
    }

    /**
     * 
     * @return statusSummary
     */
    public String getStatusSummary() {
        return statusSummary;
    }

    /**
     * 
     * @param statusSummary
     */
    public void setStatusSummary(String statusSummary) {
        this.statusSummary = statusSummary;
    }

    public HashMap<String, Object> getAuditableMap() {
        HashMap<String, Object> auditableMap = new HashMap<String, Object>();
        // name is always put, even when null, since HashMap allows null values; description is put
        // only when set.
        auditableMap.put("name", getName());
        if (getDescription() != null) {
            auditableMap.put("description", getDescription());
        }

        if (parent != null) {
            auditableMap.put("parent", AuditMessageUtils.getBDOIAuditableMap(parent));
        }

        // precedence is a primitive and is always present, with 0 when it was never set.
        auditableMap.put("precedence", precedence);

        // Bindings go in only when the list is non-null and non-empty, each under a key with
        // prefix binding-.
        if (securityGroupBindings != null && !securityGroupBindings.isEmpty()) {
            auditableMap
                    .put("securityGroupBinding", AuditMessageUtils.getBDOIAuditableMap(securityGroupBindings, "binding-"));
        }

        if (executionOrderCategoryToActionsList != null && !executionOrderCategoryToActionsList.isEmpty()) {
            HashMap<String, Object> categoryMap = new HashMap<String, Object>();
            // Keyed by category, so two groups that both have category Firewall leave only the
            // later group's map, and a null category becomes a null key.
            for (SecurityActionListDto actionBycategory : executionOrderCategoryToActionsList) {
                categoryMap.put(actionBycategory.getExecutionOrderCategory(), actionBycategory.getAuditableMap());
            }
            auditableMap.put("actionsByCategory", categoryMap);
        }

        if (categoryToAttributesList != null && !categoryToAttributesList.isEmpty()) {
            HashMap<String, Object> categoryMap = new HashMap<String, Object>();
            // Attributes use the same keying by category, with the same overwrite when a category
            // repeats.
            for (AttributesByCategoryDto attributesByCategory : categoryToAttributesList) {
                categoryMap.put(attributesByCategory.getExecutionOrderCategory(), attributesByCategory.getAuditableMap());
            }
            auditableMap.put("attributesByCategory", categoryMap);
        }

        // children, statuses and statusSummary are not part of the returned map.
        return auditableMap;
    }

}
