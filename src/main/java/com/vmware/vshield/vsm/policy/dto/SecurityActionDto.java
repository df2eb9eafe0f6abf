/*
 * Describes one security action of a policy: its category, place in the execution order, type,
 * flags, extra security groups and owning policy. It extends BasicDomainObjectInfo and is bound to
 * XML through XStream and to JSON through Jackson, which writes and reads a "class" property
 * through ClassTypeIdResolver to pick the concrete type. getAuditableMap turns it into a nested
 * map for audit messages, and SecurityActionListDto calls it once per action.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.annotation.JsonTypeIdResolver;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import com.vmware.vshield.vsm.common.ClassTypeIdResolver;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;

import java.util.HashMap;
import java.util.List;

/**
 * DTO for security action. Corresponds to sections under each category like
 * LIVE,Firewall,DATA SECURITY...
 * 
 * 
 */
@XStreamAlias("securityAction")
@JsonTypeInfo(use = JsonTypeInfo.Id.CUSTOM, include = JsonTypeInfo.As.PROPERTY, property = "class", visible = true)
@JsonTypeIdResolver(ClassTypeIdResolver.class)
public class SecurityActionDto extends BasicDomainObjectInfo {
    private static final long serialVersionUID = 1L;

    /**
     * ExecutionOrder category: DataSecurity, Firewall etc.
     */
    @XStreamAlias("category")
    private String executionOrderCategory;
    private int executionOrder;
    private String actionType;
    private boolean isEnabled;
    private boolean isActionEnforced;
    /**
     * Boxed, unlike the two flags above, so it is null when never set; it is also left out of the
     * audit map.
     */
    private Boolean isActive;

    @XStreamImplicit(itemFieldName = "secondarySecurityGroup")
    private List<BasicDomainObjectInfo> secondarySecurityGroups = null;
    private BasicDomainObjectInfo securityPolicy;

    public String getExecutionOrderCategory() {
        return executionOrderCategory;
    }

    public void setExecutionOrderCategory(String executionOrderCategory) {
        this.executionOrderCategory = executionOrderCategory;
    }

    public int getExecutionOrder() {
        return executionOrder;
    }

    public void setExecutionOrder(int executionOrder) {
        this.executionOrder = executionOrder;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isActionEnforced() {
        return isActionEnforced;
    }

    public void setActionEnforced(boolean isActionEnforced) {
        this.isActionEnforced = isActionEnforced;
    }

    /**
     * Reads and writes the same field as isEnabled and setEnabled, so either name pair gives one
     * value.
     */
    public boolean getIsEnabled() {
        return this.isEnabled();
    }

    public void setIsEnabled(boolean isEnabled) {
        this.setEnabled(isEnabled);
    }

    /**
     * Same aliasing for the enforced flag.
     */
    public boolean getIsActionEnforced() {
        return this.isActionEnforced();
    }

    public void setIsActionEnforced(boolean isActionEnforced) {
        this.setActionEnforced(isActionEnforced);
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public List<BasicDomainObjectInfo> getSecondarySecurityGroups() {
        return secondarySecurityGroups;
    }

    public void setSecondarySecurityGroups(List<BasicDomainObjectInfo> secondarySecurityGroups) {
        this.secondarySecurityGroups = secondarySecurityGroups;
    }

    public BasicDomainObjectInfo getSecurityPolicy() {
        return securityPolicy;
    }

    public void setSecurityPolicy(BasicDomainObjectInfo securityPolicy) {
        this.securityPolicy = securityPolicy;
    }

    public HashMap<String, Object> getAuditableMap() {
        // Starts from the map that AuditMessageUtils builds from this object's base info, then
        // adds this class's fields on top.
        HashMap<String, Object> securityAction = AuditMessageUtils.getBDOIAuditableMap(this);

        // actionType is added only when set, while the two flags below are always added, so a
        // false value still shows up.
        if (actionType != null) {
            securityAction.put("actionType", actionType);
        }
        securityAction.put("isActionEnforced", isActionEnforced);
        securityAction.put("isEnabled", isEnabled);

        // The group map, built with key prefix securityGroup-, is added only for a non-empty list.
        // Category, execution order, isActive and securityPolicy are never put into the map.
        if (secondarySecurityGroups != null && !secondarySecurityGroups.isEmpty()) {
            securityAction.put("secondarySecurityGroup", AuditMessageUtils.getBDOIAuditableMap(secondarySecurityGroups,
                    "securityGroup-"));
        }
        return securityAction;
    }

}
