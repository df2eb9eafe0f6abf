/*
 * Reacts to policy data-change notifications by working out which execution-order categories they
 * affect and running the matching task for those categories. On creation it records the policy's
 * security group in SecurityGroupPolicyMapper, which the security-group handler reads when a group
 * is deleted, and then runs an action task for every category in which the policy has actions. On
 * modification it reads Boolean change flags from the notification to pick action categories and
 * attribute categories. It runs the action task first, then the attribute task only for categories
 * the action task did not cover. Deletion starts no work here.
 */
package com.vmware.vshield.vsm.policy.dcnhandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.policy.dcnhandler.task.PolicyActionEventHandlerTask;
import com.vmware.vshield.vsm.policy.dcnhandler.task.PolicyAttributeEventHandlerTask;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;
import com.vmware.vshield.vsm.policy.utils.SecurityGroupPolicyMapper;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class PolicyNotificationHandler implements DataChangeNotificationHandler {

	private static final Logger logger = Logger.getLogger();
	@Autowired
	private PolicyService policyService;
	/**
	 * Used only to find the policy's security group when the group-to-policy binding is cached on
	 * CREATE.
	 */
	@Autowired
	private PolicyUtils utils;

	@ServiceActivator(inputChannel = "policyDataChange")
	public void handleChange(DataChangeNotification dataChange) {
		Identifier identifier = dataChange.getIdentifier();
		// The identifier's id is taken as the policy id in every branch and is the key handed to
		// each task.
		String policyId = identifier.getId();

		switch (dataChange.getType()) {
		case CREATE:
			logger.debug("#PF: Received Policy CREATE DCN for PolicyID: {}",
					policyId);
			// The binding is recorded before any task runs and whether or not the policy has
			// actions, so a later delete of the group can find this policy.
			cacheSgToPolicyBinding(policyId);
			/*
			 * For a newly created policy, run a task for every category in
			 * which the policy has actions defined.
			 */
			Set<PolicyAction> actions = policyService.getActions(policyId);
			// A policy with no actions starts no task at all.
			if (!actions.isEmpty()) {
				// The HashSet collapses duplicates: three firewall actions and one endpoint action
				// give {FIREWALL, ENDPOINT}, so the task receives each category once.
				Set<ExecutionOrderCategory> categories = new HashSet<ExecutionOrderCategory>();
				for (PolicyAction action : actions) {
					categories.add(action.getExecutionOrderCategory());
				}
				logger.info("Handling CREATE DCN for Policy '{}' with actions for categories '{}'", policyId, categories);
				runPolicyActionEventHandlerTask(policyId, categories);				
			}
			break;
		case MODIFY:
			logger.debug("#PF: Received Policy MODIFY DCN for PolicyID: {}",
					policyId);
			// Action categories come from four per-category list flags; a notification with none
			// of them set yields an empty set and no action task.
			Collection<ExecutionOrderCategory> modifiedActionCategories = getModifiedActionCategories(dataChange);
			if (!modifiedActionCategories.isEmpty()) {
				logger.info("Handling MODIFY DCN for Policy '{}' with actions for categories '{}'", policyId, modifiedActionCategories);
				runPolicyActionEventHandlerTask(policyId,
						modifiedActionCategories);
			}
			// The returned set is a new HashSet built per call, so removing entries from it below
			// touches no shared state.
			Collection<ExecutionOrderCategory> modifiedAttributeCategories = getModifiedAttributeCategories(dataChange);
			/* Categories whose actions have already been handled above
			 * need no separate attribute change handling.
			 */
			for (ExecutionOrderCategory executionOrderCategory : modifiedActionCategories) {
				if (modifiedAttributeCategories.contains(executionOrderCategory)) {
					modifiedAttributeCategories.remove(executionOrderCategory);
				}
			}
			if (!modifiedAttributeCategories.isEmpty()) {
				logger.info("Handling MODIFY DCN for Policy '{}' with attributes for {} categories", policyId, modifiedAttributeCategories.size());
				// Runs after the action task, so within one notification attribute-only categories
				// are handled after the action changes.
				runPolicyAttributeEventHandlerTask(policyId, modifiedAttributeCategories);
			}
			break;
		// Policy deletion starts no task here, and a notification type not listed in this switch
		// is likewise ignored.
		case DELETE:
			break;
		}
	}

	/**
	 * Checks whether changes in {@link DataChangeNotification} include
	 * updates to {@link PolicyAction} for each category and returns
	 * corresponding categories.
	 */
	private Collection<ExecutionOrderCategory> getModifiedActionCategories(
			DataChangeNotification dataChange) {

		Set<ExecutionOrderCategory> categories = new HashSet<ExecutionOrderCategory>();

		if (isPropertyChanged(dataChange, "firewallpolicyactionlist")) {
			categories.add(ExecutionOrderCategory.FIREWALL);
		}

		if (isPropertyChanged(dataChange, "endpointpolicyactionlist")) {
			categories.add(ExecutionOrderCategory.ENDPOINT);
		}

		if (isPropertyChanged(dataChange, "trafficsteeringpolicyactionlist")) {
			categories.add(ExecutionOrderCategory.TRAFFIC_STEERING);
		}
		if (isPropertyChanged(dataChange, "eventcontrolpolicyactionlist")) {
			categories.add(ExecutionOrderCategory.EVENTCONTROL);
		}
		return categories;
	}

	/**
	 * Checks whether changes in {@link DataChangeNotification} include
	 * updates to policy attributes and returns the corresponding categories.
	 */
	private Collection<ExecutionOrderCategory> getModifiedAttributeCategories(
			DataChangeNotification dataChange) {
		
		Set<ExecutionOrderCategory> categories = new HashSet<ExecutionOrderCategory>();

		if (isPropertyChanged(dataChange, "attributesByFirewallCategory")) {
			categories.add(ExecutionOrderCategory.FIREWALL);
		}

		if (isPropertyChanged(dataChange, "attributesByEndPointCategory")) {
			categories.add(ExecutionOrderCategory.ENDPOINT);
		}

		if (isPropertyChanged(dataChange, "attributesByTrafficSteeringCategory")) {
			categories.add(ExecutionOrderCategory.TRAFFIC_STEERING);
		}

		if (isPropertyChanged(dataChange, "attributesByEventControlCategory")) {
			categories.add(ExecutionOrderCategory.EVENTCONTROL);
		}

		return categories;
	}
	/**
	 * A property counts as changed only when it is present and true; a missing or null entry gives
	 * false, and a value that is not a Boolean makes the cast throw ClassCastException.
	 */
	private boolean isPropertyChanged(DataChangeNotification dataChange, String propertyName) {
		Object propertyValue = dataChange.getProperty(propertyName);
		if (propertyValue != null) {
			return (boolean) propertyValue;
		}
		return false;
	}
	/**
	 * Builds the task for the policy and calls run() directly, so its work finishes inside
	 * handleChange before the next step starts.
	 */
	private void runPolicyActionEventHandlerTask(String policyId, Collection<ExecutionOrderCategory> categories) {
		PolicyActionEventHandlerTask task = new PolicyActionEventHandlerTask(policyId, categories);
		task.run();
	}
	/**
	 * Same pattern as the action task, used for categories whose attributes changed.
	 */
	private void runPolicyAttributeEventHandlerTask(String policyId, Collection<ExecutionOrderCategory> categories) {
		PolicyAttributeEventHandlerTask task = new PolicyAttributeEventHandlerTask(policyId, categories);
		task.run();
	}
	/**
	 * Fetches the Security Group for the policy with the passed policy ID
	 * and adds a binding between that Security Group ID and the Policy ID.
	 * @param policyId
	 */
	private void cacheSgToPolicyBinding(String policyId) {
		// When no security group is found, this handler records no binding for the policy.
		SecurityGroup securityGroup = utils.getSecurityGroupForPolicy(policyId);
		String securityGroupId = null;
		if (securityGroup != null) {
			securityGroupId = securityGroup.getObjectId();
			// Keyed by group id so the security-group handler can look up, and then remove, the
			// policy when that group is deleted.
			SecurityGroupPolicyMapper.put(securityGroupId, policyId);
		}
	}
}
