/*
 * Abstract JPA entity base for a policy action, holding an execution order category and position,
 * a weightage, a type string and three flags (inheritable, enabled, enforced) behind plain
 * accessors. Its equals and hashCode add these fields on top of the DomainObject comparison,
 * except weightage, and treat actionType without regard to case.
 */
package com.vmware.vshield.vsm.policy.model;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

@Entity
public abstract class PolicyAction extends DomainObject {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * EnumType.STRING stores the constant's name rather than its ordinal, so reordering
     * ExecutionOrderCategory constants leaves stored rows valid but renaming one does not.
     */
    @Enumerated(EnumType.STRING)
    private ExecutionOrderCategory executionOrderCategory;
    
    private int executionOrder;
    
    /**
     * Weightage is left out of equals and hashCode, so two actions that differ only here compare
     * equal; its accessors are final, so subclasses cannot override them.
     */
    private long weightage;
    
    /**
     * Compared case-insensitively in equals, so "allow" and "ALLOW" count as the same type.
     */
    private String actionType;
    
    private boolean isInheritable;
 
    private boolean isActionEnabled;
    
    private boolean isActionEnforced;

    /**
     * @return the executionOrderCategory
     */
    public ExecutionOrderCategory getExecutionOrderCategory() {
        return executionOrderCategory;
    }

    /**
     * @param executionOrderCategory
     *            the executionOrderCategory to set
     */
    public void setExecutionOrderCategory(ExecutionOrderCategory executionOrderCategory) {
        this.executionOrderCategory = executionOrderCategory;
    }

    /**
     * @return the executionOrder
     */
    public int getExecutionOrder() {
        return executionOrder;
    }

    /**
     * @param executionOrder
     *            the executionOrder to set
     */
    public void setExecutionOrder(int executionOrder) {
        this.executionOrder = executionOrder;
    }

    /**
     * @return the weightage
     */
    public final long getWeightage() {
        return weightage;
    }

    /**
     * @param weightage
     *            the weightage to set
     */
    public final void setWeightage(long weightage) {
        this.weightage = weightage;
    }

    /**
     * @return the actionType
     */
    public String getActionType() {
        return actionType;
    }

    /**
     * @param actionType
     *            the actionType to set
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * @return the isInheritable
     */
    public boolean isInheritable() {
        return isInheritable;
    }

    /**
     * @param isInheritable
     *            the isInheritable to set
     */
    public void setInheritable(boolean isInheritable) {
        this.isInheritable = isInheritable;
    }

    /**
     * @return the isActionEnabled
     */
    public boolean isActionEnabled() {
        return isActionEnabled;
    }

    /**
     * @param isActionEnabled
     *            the isActionEnabled to set
     */
    public void setActionEnabled(boolean isActionEnabled) {
        this.isActionEnabled = isActionEnabled;
    }

    /**
     * @return the isActionEnforced
     */
    public boolean isActionEnforced() {
        return isActionEnforced;
    }

    /**
     * @param isActionEnforced
     *            the isActionEnforced to set
     */
    public void setActionEnforced(boolean isActionEnforced) {
        this.isActionEnforced = isActionEnforced;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // Starting from the DomainObject hash keeps this consistent with equals, which also
        // requires super.equals to hold.
        int result = super.hashCode();
        result = prime * result + ((executionOrderCategory == null) ? 0 : executionOrderCategory.hashCode());
        result = prime * result + executionOrder;
        // Upper-casing before hashing matches the equalsIgnoreCase check in equals; hashing the
        // raw string would give "allow" and "ALLOW" different hashes although equals reports them
        // equal.
        result = prime * result + ((actionType == null) ? 0 : actionType.toUpperCase().hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag moves the hash
        // differently.
        result = prime * result + new Boolean(isInheritable).hashCode();
        result = prime * result + new Boolean(isActionEnabled).hashCode();
        result = prime * result + new Boolean(isActionEnforced).hashCode();
        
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
        // Using getClass rather than instanceof means two different PolicyAction subclasses are
        // never equal, even with identical field values.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PolicyAction other = (PolicyAction) obj;
        if (executionOrderCategory == null) {
            if (other.executionOrderCategory != null) {
                return false;
            }
        } else if (!executionOrderCategory.equals(other.executionOrderCategory)) {
            return false;
        }
        if (executionOrder != other.executionOrder) {
            return false;
        }
        if (actionType == null) {
            if (other.actionType != null) {
                return false;
            }
        } else if (!actionType.equalsIgnoreCase(other.actionType)) {
            return false;
        }
        if (isInheritable != other.isInheritable) {
            return false;
        }
        if (isActionEnabled != other.isActionEnabled) {
            return false;
        }
        if (isActionEnforced != other.isActionEnforced) {
            return false;
        }
        return true;
    }
}
