/*
 * Runs the handling of an action event for one policy and a set of execution-order categories as a
 * task. The constructor captures the policy id and categories. run resolves the policy's security
 * group through PolicyUtils and hands that group's object id, with the categories, to
 * PolicyActionHandlerService. Both services are injected by Spring through @Configurable, so they
 * are only populated once the object has been configured. getTaskAttributes gives the task
 * IGNORE-type failure and timeout policies.
 */
package com.vmware.vshield.vsm.policy.dcnhandler.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.policy.actionhandler.PolicyActionHandlerService;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class PolicyActionEventHandlerTask extends AbstractRunnableTask {

    private final String                          policyId;
    private final Collection<ExecutionOrderCategory> categories;

    @Autowired
    private PolicyActionHandlerService            policyActionHandlerService;

    @Autowired
    private PolicyUtils                           policyUtils;

    /**
     * Key passed to setName; field initializers run before the constructor body, so the key is
     * already set when setName reads it.
     */
    private final String                          name_key = "core.services.policy.dcnHandler.task.policy.event.handler.name";

    private static final Logger                   logger   = Logger
                                                                   .getLogger();

    public PolicyActionEventHandlerTask(String policyId,
            Collection<ExecutionOrderCategory> categories) {
        setName(name_key);
        this.policyId = policyId;
        this.categories = categories;
    }

    @Override
    public void run() {
        // categories.toString() is called directly, so categories must not be null when the task
        // runs.
        logger.info(
                "Processing Action event for : '{}' and categories : '{}'",
                policyId, categories.toString());
        SecurityGroup securityGroup = policyUtils
                .getSecurityGroupForPolicy(policyId);

        // When no security group is found for the policy, the lookup yields null, and the event is
        // then dropped without calling the handler.
        if (securityGroup != null) {
            policyActionHandlerService.handlePolicyActionEvent(policyId,
                    securityGroup.getObjectId(), categories);
        }
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        // A new attributes object is built on each call, with the same IGNORE-type settings for
        // failures and timeouts.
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
