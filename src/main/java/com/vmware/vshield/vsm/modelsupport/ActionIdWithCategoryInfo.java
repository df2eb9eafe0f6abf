/*
 * Pairs an action id with its ExecutionOrderCategory; there are getters only, so values are set
 * only through the two-argument constructor.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

public class ActionIdWithCategoryInfo {
    private String actionId;
    private ExecutionOrderCategory category;

    /**
     * Leaves both fields null, and with no setters they stay null.
     */
    public ActionIdWithCategoryInfo() {

    }

    public ActionIdWithCategoryInfo(String actionId, ExecutionOrderCategory category) {
        super();
        this.actionId = actionId;
        this.category = category;
    }

    public String getActionId() {
        return actionId;
    }

    public ExecutionOrderCategory getCategory() {
        return category;
    }
}
