/*
 * Computes an action's weightage from its policy's precedence and its own execution order, then
 * stores the result on the action. The one-argument form looks up the policy by action id and
 * defers to the two-argument form, which rejects a missing policy.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.ActionWeightageCalculator;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Expected action weightage formula = (precedence * factor) + (factor -
 * executionOrder)
 */
@Component
public class ActionWeightageCalculatorImpl implements ActionWeightageCalculator {

    /**
     * Scale factor: as long as execution orders stay between 0 and 9999, every action of a
     * higher-precedence policy outweighs every action of a lower one.
     */
    private final int weighingFactor = 10000;

    private static Logger logger = Logger.getLogger();

    @Autowired
    private PolicyQueryService policyQueryService;

    @Autowired
    private PolicyUtils utils;

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.policy.service.ActionWeightageCalculator#calculateWeightage(com.vmware.vshield
     * .vsm.policy.model.PolicyAction)
     */
    @Override
    public <E extends PolicyAction> void calculateWeightage(E action) {
        Policy policy = policyQueryService.getPolicyForAction(action.getObjectId());
        calculateWeightage(action, policy);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.policy.service.ActionWeightageCalculator#calculateWeightage(com.vmware.vshield
     * .vsm.policy.model.PolicyAction, com.vmware.vshield.vsm.policy.model.Policy)
     */
    @Override
    public <E extends PolicyAction> void calculateWeightage(E action, Policy policy) {
        // A null policy means the action has no owning policy, so it is logged and rejected with
        // ORPHANED_ACTION instead of being weighed.
        if (policy == null) {
            String actionId = utils.getId(action);
            logger.error("No policy found for action '{}'", new Object[] { actionId });
            throw new InvalidArgumentException(ErrorCode.ORPHANED_ACTION, new Object[] { actionId });
        }

        // Within one policy, a lower execution order gives a higher weight. Example: precedence 3
        // with order 2 gives 3*10000 + (10000-2) = 39998, while order 5 gives 39995.
        long actionWeightage = (policy.getPrecedence() * weighingFactor)
                + (weighingFactor - action.getExecutionOrder());
        action.setWeightage(actionWeightage);
    }

}
