/*
 * Contract for forwarding a policy's pre-apply and post-apply events to handlers, which are
 * registered and unregistered under an execution-order category and a PolicyAction class.
 */
package com.vmware.vshield.vsm.policy.bindinghandler;

import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.Collection;

public interface PolicyApplyHandlerService {
    /**
     * Takes the policy and the domain ids that the update affects, which the implementation passes
     * through to each handler unchanged.
     */
    void handlePolicyPreApplyEvent(Policy policy,
            Collection<String> updatedDomainIds);

    void handlePolicyPostApplyEvent(Policy polcy,
            Collection<String> removedDomainIds);

    <E extends PolicyAction> void register(ExecutionOrderCategory category,
            Class<E> clazz, PolicyApplyHandlerProvider<E> handler);

    <E extends PolicyAction> void unregister(ExecutionOrderCategory category,
            Class<E> clazz, PolicyApplyHandlerProvider<E> handler);
}
