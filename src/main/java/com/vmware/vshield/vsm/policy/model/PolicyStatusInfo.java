/*
 * Per-policy status record that keeps, for each ExecutionOrderCategory, the action provider's
 * PolicyStatusEnum and a flag saying whether the pending status is dirty. Both maps start as
 * ConcurrentHashMap instances, so they can be read and updated from several threads. The setters
 * replace whole maps with the caller's instance.
 */
package com.vmware.vshield.vsm.policy.model;

import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PolicyStatusInfo {
	private String policyId;
	/**
	 * While the default ConcurrentHashMap is in place, null keys and values are rejected with
	 * NullPointerException.
	 */
	private Map<ExecutionOrderCategory, PolicyStatusEnum> actionProviderStatusByCategory = 
	    new ConcurrentHashMap<ExecutionOrderCategory, PolicyStatusEnum>();
	private Map<ExecutionOrderCategory, Boolean> dirtyPendingStatusFlagsByCategory =
        new ConcurrentHashMap<ExecutionOrderCategory, Boolean>();
    
    public String getPolicyId() {
        return policyId;
    }

    public void setPolicyId(String policyId) {
        this.policyId = policyId;
    }

    public Map<ExecutionOrderCategory, PolicyStatusEnum> getActionProviderStatusByCategory() {
        return actionProviderStatusByCategory;
    }

    public void setActionProviderStatusByCategory(Map<ExecutionOrderCategory, 
            PolicyStatusEnum> actionProviderStatusByCategory) {
        // The map passed in is stored as is, so a non-concurrent map loses the thread-safety of
        // the default.
        this.actionProviderStatusByCategory = actionProviderStatusByCategory;
    }

    public Map<ExecutionOrderCategory, Boolean> getDirtyPendingStatusFlagsByCategory() {
        return dirtyPendingStatusFlagsByCategory;
    }

    public void setDirtyPendingStatusFlagsByCategory(Map<ExecutionOrderCategory, 
            Boolean> dirtyPendingStatusFlagsByCategory) {
        this.dirtyPendingStatusFlagsByCategory = dirtyPendingStatusFlagsByCategory;
    }
    
    /**
     * A category with no entry counts as dirty, so a newly created record reports true for every
     * category until setPendingStatusDirty is called for it.
     */
    public boolean isPendingStatusDirty(ExecutionOrderCategory category) {
        Boolean isDirty = dirtyPendingStatusFlagsByCategory.get(category);
        return (isDirty == null) ? true : isDirty;
    }
    
    public void setPendingStatusDirty(ExecutionOrderCategory category, boolean isDirty) {
        // Autoboxes the flag; with the default map a null category throws NullPointerException.
        dirtyPendingStatusFlagsByCategory.put(category, isDirty);
    }

    @Override
    public String toString() {
        // Prints both maps through their own toString, for example {FIREWALL=in_sync} for the
        // statuses, since PolicyStatusEnum.toString returns its text.
        StringBuilder builder = new StringBuilder();
        builder.append("PolicyStatusInfo [");
        builder.append("policyId=");
        builder.append(policyId);
        builder.append(", ");
        builder.append("actionProviderStatusByCategory=");
        builder.append(actionProviderStatusByCategory);
        builder.append(", ");
        builder.append("dirtyPendingStatusFlagsByCategory=");
        builder.append(dirtyPendingStatusFlagsByCategory);
        builder.append("]");
        return builder.toString();
    }
}
