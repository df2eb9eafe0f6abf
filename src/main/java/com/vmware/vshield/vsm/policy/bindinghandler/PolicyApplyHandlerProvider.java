/*
 * Callback contract for a handler tied to one PolicyAction subtype, notified before and after a
 * policy is applied with the affected domain ids.
 */
package com.vmware.vshield.vsm.policy.bindinghandler;

import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;

import java.util.Collection;

public interface PolicyApplyHandlerProvider<E extends PolicyAction> {
    void handlePolicyPreApplyEvent(Policy policy,
            Collection<String> updatedDomainIds);

    void handlePolicyPostApplyEvent(Policy polcy,
            Collection<String> removedDomainIds);
}
