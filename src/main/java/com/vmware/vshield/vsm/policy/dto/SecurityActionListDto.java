/*
 * Groups the security actions that share one category, bound to XStream as
 * securityActionsByCategory. getAuditableMap numbers the actions and nests each action's own audit
 * map, and SecurityPolicyDto stores the result under the category name.
 */
package com.vmware.vshield.vsm.policy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DTO for security action. Corresponds to sections under each category like
 * LIVE,Firewall,DATA SECURITY...
 * 
 * 
 */
@XStreamAlias("securityActionsByCategory")
public class SecurityActionListDto implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * ExecutionOrder category: DataSecurity, Firewall etc.
     */
    @XStreamAlias("category")
    private String executionOrderCategory;
    /**
     * Each action is written as a repeated action element with no wrapper.
     */
    @XStreamImplicit(itemFieldName = "action")
    private List<SecurityActionDto> actionList = new ArrayList<SecurityActionDto>();

    public String getExecutionOrderCategory() {
        return executionOrderCategory;
    }

    public void setExecutionOrderCategory(String executionOrderCategory) {
        this.executionOrderCategory = executionOrderCategory;
    }

    public List<SecurityActionDto> getActionList() {
        return actionList;
    }

    public void setActionList(List<SecurityActionDto> actionList) {
        this.actionList = actionList;
    }

    public HashMap<String, Object> getAuditableMap() {
        HashMap<String, Object> categoryAction = new HashMap<String, Object>();
        // Keys start at 1 in list order, so three actions give action-1, action-2 and action-3. An
        // empty list gives an empty map, and the category is not included.
        int i = 1;
        for (SecurityActionDto securityAction : actionList) {
            categoryAction.put("action-" + i, securityAction.getAuditableMap());
            i++;
        }
        return categoryAction;
    }
}
