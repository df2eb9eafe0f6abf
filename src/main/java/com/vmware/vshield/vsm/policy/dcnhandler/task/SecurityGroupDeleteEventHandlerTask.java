/*
 * Runs the handling of a security group deletion as a task. It keeps only the group id from the
 * constructor. run logs that id and forwards it to
 * PolicyActionHandlerService.handleSecurityGroupDeleteEvent, which @Configurable injection must
 * have supplied. Unlike the policy tasks, it does no lookup or null check before delegating.
 * Failures and timeouts get IGNORE-type fault policies.
 */
package com.vmware.vshield.vsm.policy.dcnhandler.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.policy.actionhandler.PolicyActionHandlerService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class SecurityGroupDeleteEventHandlerTask extends AbstractRunnableTask {

    /**
     * Id of the deleted group, passed unchanged to the handler.
     */
    private final String                        securityGroupId;

    @Autowired
    private PolicyActionHandlerService            policyActionHandlerService;

    private final String                          name_key = "core.services.policy.dcnHandler.task.securitygroup.event.delete.handler.name";
    

    private static final Logger                   logger   = Logger.getLogger();

    public SecurityGroupDeleteEventHandlerTask(String securityGroupId) {
        setName(name_key);
        this.securityGroupId = securityGroupId;
    }

    @Override
    public void run() {
        logger.info(
                "Processing SecurityGroup delete event for : '{}'",
                securityGroupId);
        policyActionHandlerService.handleSecurityGroupDeleteEvent(securityGroupId);
    }

    @Override
    public TaskAttributes getTaskAttributes() {
        // The failure and timeout policies are separate objects, both of IGNORE type, built anew
        // on each call.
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
