/*
 * Runs one provider callback as a task: a constructor captures the security group, event type and
 * provider, and run passes the event to the matching handler method on that provider. Which fields
 * are read depends on the event type: policy action and security group modify events pass policyId
 * and policyToActionsMap, which only the six-argument constructor sets. A delete event needs only
 * the security group id, and an attribute modify event needs only the policy id.
 */
package com.vmware.vshield.vsm.policy.actionhandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.FaultPolicy;
import com.vmware.vshield.vsm.task.FaultPolicyImpl;
import com.vmware.vshield.vsm.task.TaskAttributes;
import com.vmware.vshield.vsm.task.TaskAttributesImpl;

import java.util.List;
import java.util.Map;

/**
 * Task that invokes a policy action handler provider for a single event.
 *
 */
class PolicyActionHandlerProviderInvokerTask extends AbstractRunnableTask {

	private PolicyActionHandlerProvider<PolicyAction> provider;
	private String securityGroupId;
	private List<PolicyAction> actions;
	private ProviderEvent eventType;
	private boolean isCascadedEvent;
	private String policyId;
	private Map<Policy, List<PolicyAction>> policyToActionsMap;
	
	private final String name_key = "core.services.policy.actionhandler.task.provider.invoker.name";
	
    private static final Logger logger = Logger.getLogger(); 
	
	/**
	 * This constructor and the next one leave policyId and policyToActionsMap null, so a policy
	 * action or security group modify event built with them passes nulls to the provider.
	 */
	public PolicyActionHandlerProviderInvokerTask(String securityGroupId,
			List<PolicyAction> actions, 
			ProviderEvent eventType,
			PolicyActionHandlerProvider<PolicyAction> provider, 
			boolean isCascadedEvent) {
		super();
		
		setName(name_key);
		
		this.securityGroupId = securityGroupId;
		this.actions = actions;
		this.eventType = eventType;
		this.provider = provider;
		this.isCascadedEvent = isCascadedEvent;
	}
	
	/**
	 * isCascadedEvent keeps its default of false with this constructor, so a modify event built
	 * here is always treated as not cascaded.
	 */
	public PolicyActionHandlerProviderInvokerTask(String securityGroupId,
			List<PolicyAction> actions, 
			ProviderEvent eventType,
			PolicyActionHandlerProvider<PolicyAction> provider) {
		super();
		
		setName(name_key);
		
		this.securityGroupId = securityGroupId;
		
		this.actions = actions;
		this.eventType = eventType;
		this.provider = provider;
		
	}
	
	public PolicyActionHandlerProviderInvokerTask(String policyId, String sgId,
	        Map<Policy, List<PolicyAction>> policyToActionsMap,
	        ProviderEvent eventType,
	        PolicyActionHandlerProvider<PolicyAction> provider,
	        boolean isCascadedEvent) {
	    
	    super();
        setName(name_key);
        
        this.securityGroupId = sgId;
        this.eventType = eventType;
        this.provider = provider;
        this.isCascadedEvent = isCascadedEvent;
        this.policyId = policyId;
        this.policyToActionsMap = policyToActionsMap;
	}

	/**
	 * Invoke the providers for each of the events
	 * 
	 */
	@Override
	public void run() {
		
		logger.info("Invoking provider '{}' for event '{}' on SecurityGroup '{}'", provider.getClass(), eventType, securityGroupId);
		switch(eventType) {
		
		case POLICY_ACTION_EVENT:
		    provider.handlePolicyActionEvent(policyId, policyToActionsMap, securityGroupId);
			break;
		case SECURITY_GROUP_MODIFY:
		    // The cascaded flag is logged only in this case because only the modify handler
		    // receives it.
		    logger.debug("isCascadedEvent = {}" , isCascadedEvent);
			provider.handleSecurityGroupModifyEvent(policyId, policyToActionsMap, securityGroupId, isCascadedEvent);
			break;
		case SECURITY_GROUP_DELETE:
		    provider.handleSecurityGroupDeleteEvent(securityGroupId);
            break;
		case POLICY_ATTRIBUTE_MODIFY_EVENT:
			provider.handlePolicyAttributeModifyEvent(policyId);
			break;

		// An event type with no case here calls no provider method, yet the task still marks
		// itself successful below.
		default:
			// no action
			break;
		}
		
		// Reached only when the provider call returns normally; if the handler throws, this line
		// is skipped and the task is not marked successful.
		setSuccessful(true);

	}

	/**
	 * Both failure and timeout policies are set to IGNORE.
	 * 
	 */
	@Override
	public TaskAttributes getTaskAttributes() {
		FaultPolicyImpl failurePolicy = new FaultPolicyImpl(0, 0,FaultPolicy.Type.IGNORE);
		FaultPolicyImpl timeoutPolicy = new FaultPolicyImpl(0, 0,FaultPolicy.Type.IGNORE);
		TaskAttributesImpl attributes = new TaskAttributesImpl();
		attributes.setFailurePolicy(failurePolicy);
		attributes.setTimeoutPolicy(timeoutPolicy);
		return attributes;
	}

}
