package com.vmware.vshield.vsm.policy.service;

import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;

/**
 * Implementations store the result on the action itself and return nothing. Weightage has no
 * effect on PolicyAction equality, and the second overload also receives the owning policy.
 */
public interface ActionWeightageCalculator {
    
    /**
     * Calculates the weightage of the action.
     * 
     * @param action
     *            The action to be decorated with weightage
     */
    <E extends PolicyAction> void calculateWeightage(E action);
    
    /**
     * Calculates the weightage of the action.
     * 
     * @param action
     *            The action to be decorated with weightage
     * @param policy
     *            policy to which the action belongs
     */
    <E extends PolicyAction> void calculateWeightage(E action, Policy policy);

}
