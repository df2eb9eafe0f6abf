/*
 * Runs the handling of a security group modification as a task, for groups that a policy manages.
 * run first asks PolicySecurityGroupService whether the group is policy-managed. Only then does it
 * find the owning policy through PolicyQueryService. It passes that policy's object id, the group
 * id and the cascade flag to PolicyActionHandlerService. All three services come from
 * @Configurable injection. Failures and timeouts get IGNORE-type fault policies.
 */
package com.vmware.vshield.vsm.policy.dcnhandler.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.policy.actionhandler.PolicyActionHandlerService;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.service.PolicySecurityGroupService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class SecurityGroupModifyEventHandlerTask extends AbstractRunnableTask {

    private final String                          securityGroupId;
    /**
     * Carried from the constructor to the handler unchanged; this task does not branch on it.
     */
    private final boolean                         isCascadedEvent;

    @Autowired
    private PolicyActionHandlerService            policyActionHandlerService;
    @Autowired
    private PolicyQueryService                    policyQueryService;
    @Autowired
    private PolicySecurityGroupService            policySecurityGroupService;

    private final String                          name_key = "core.services.policy.dcnHandler.task.securitygroup.event.modify.handler.name";
    

    private static final Logger                   logger   = Logger.getLogger();

    public SecurityGroupModifyEventHandlerTask(String securityGroupId, boolean isCascadedEvent) {
        setName(name_key);
        this.securityGroupId = securityGroupId;
        this.isCascadedEvent = isCascadedEvent;
    }

    @Override
    public void run() {
        // For a group that no policy manages, run returns without logging or calling the handler,
        // so only managed groups reach the policy lookup.
        if (policySecurityGroupService.isManagedByPolicy(securityGroupId)) {
            logger.info(
                    "Processing SecurityGroup modify event for : '{}'",
                    securityGroupId);
            // The group is looked up as a policy's internal group, and the object id of the policy
            // found is the one the handler receives.
            Policy policy = policyQueryService.getPolicyForInternalSg(securityGroupId);
            policyActionHandlerService.handleSecurityGroupModifyEvent(policy.getObjectId(),
                    securityGroupId, isCascadedEvent);
        }
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        // Built afresh on each call, like the attributes of the other handler tasks in this
        // package.
        FaultPolicyImpl failurePolicy = new FaultPolicyImpl(0, 0,
                FaultPolicy.Type.IGNORE);

        FaultPolicyImpl timeoutPolicy = new FaultPolicyImpl(0, 0,
                FaultPolicy.Type.IGNORE);

        TaskAttributesImpl taskAttributes = new TaskAttributesImpl();
        taskAttributes.setFailurePolicy(failurePolicy);
        taskAttributes.setTimeoutPolicy(timeoutPolicy);

        return taskAttributes;
    }

}
