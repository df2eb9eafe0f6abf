/*
 * Reacts to security-group data-change notifications on the securityGroupDataChange channel. A
 * modification that lists any membership property (iplist, maclist or vmlist) runs a modify task
 * at once, flagged as cascaded when all three values are null. A deletion looks up the owning
 * policy in SecurityGroupPolicyMapper, which the policy handler fills when a policy is created. If
 * a policy is found, the mapping is removed, a delete task runs, and the policy itself is deleted
 * with a system event. Otherwise stvCache.evictBySGId is called for the group.
 */
package com.vmware.vshield.vsm.policy.dcnhandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.policy.dcnhandler.task.SecurityGroupDeleteEventHandlerTask;
import com.vmware.vshield.vsm.policy.dcnhandler.task.SecurityGroupModifyEventHandlerTask;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.policy.systemevent.PolicyEventCode;
import com.vmware.vshield.vsm.policy.systemevent.PolicyEventGenerator;
import com.vmware.vshield.vsm.policy.utils.SecurityGroupPolicyMapper;
import com.vmware.vshield.vsm.securitygroup.service.SgToVMCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;

@MessageEndpoint
public class PolicySecurityGroupNotificationHandler implements
		DataChangeNotificationHandler {

	private static final Logger logger = Logger.getLogger();
	@Autowired
	private PolicyService policyService;
	@Autowired
	private PolicyEventGenerator eventGenerator;
	@Autowired
	private SgToVMCache stvCache;

	@ServiceActivator(inputChannel = "securityGroupDataChange")
	public void handleChange(DataChangeNotification dataChange) {
		Identifier identifier = dataChange.getIdentifier();
		String sgId = identifier.getId();
		switch (dataChange.getType()) {
		case MODIFY:
			// Only membership keys start work, so changes to other group properties are ignored,
			// as is any notification type other than MODIFY and DELETE.
			if (isSecurityGroupMembershipChange(dataChange)) {
				// Handle change in membership of security group
				boolean isCascadedEvent = isCascadedEventNotification(dataChange);
				logger.info(
						"Property 'iplist/maclist/vmlist' changed for SecurityGroup : '{}'",
						sgId);
				logger.debug("isCascadedEvent = {}", isCascadedEvent);
				SecurityGroupModifyEventHandlerTask task = new SecurityGroupModifyEventHandlerTask(
						sgId, isCascadedEvent);
				task.run();
			}
			break;
		case DELETE:
			// The mapping is read and removed before the tasks run, so a repeated delete for the
			// same group, with no new binding, takes the else branch.
			String policyId = SecurityGroupPolicyMapper.get(sgId);
			if (policyId != null) {
				SecurityGroupPolicyMapper.remove(sgId);
				logger.info(
						"Delete notification received for SecurityGroup : '{}' mapped to policyId '{}'",
						sgId, policyId);
				SecurityGroupDeleteEventHandlerTask task = new SecurityGroupDeleteEventHandlerTask(
						sgId);
				task.run();
				
				// Need to delete the Grouping policy if Security Group is deleted 							
				Policy policy = policyService.get(policyId);
				// When get returns null, no policy deletion or event follows, although the delete
				// task above has already run.
				if (policy != null) {

					logger.info(
							"Deleting Policy '{}', Cause : Internal SecurityGroup has been explicitly deleted.",
							policyId);

					List<String> eventMsgParams = new ArrayList<String>();
					// The name is read before the delete call so the event message can still carry
					// it.
					eventMsgParams.add(policy.getName());
					policyService.delete(policyId,true);
					eventGenerator.generateSystemEvent(
							PolicyEventCode.POLICY_DELETE, eventMsgParams);
				}
			}
			else {
				logger.info(
						"Delete notification received for SecurityGroup : '{}' mapped to no policyId",
						sgId);
				// Eviction is called only on this branch; the mapped branch does not call it
				// directly.
				stvCache.evictBySGId(sgId);
			}
			break;
		}
	}

	/**
	 * A notification will be considered as cascaded event if, and only if new
	 * membership(Ips,Macs, Vms) list's are not part of notification's property
	 * list
	 */
	private Boolean isCascadedEventNotification(
			DataChangeNotification dataChange) {
		// Map.get returns null both for an absent key and for a key mapped to null, so either case
		// counts as missing here.
		Map<String, Object> notificationProperties = dataChange.getProperties();
		if (notificationProperties.get("iplist") == null
				&& notificationProperties.get("maclist") == null
				&& notificationProperties.get("vmlist") == null) {
			return true;
		}

		return false;
	}

	/**
	 * Inspect {@link DataChangeNotification} to assess whether security group
	 * membership is modified or not.
	 */
	private boolean isSecurityGroupMembershipChange(
			DataChangeNotification dataChange) {

		// Checks whether the keys are present rather than their values, so a key whose value is
		// null still counts here, unlike in isCascadedEventNotification.
		Set<String> notificationKeys = dataChange.getProperties().keySet();

		if (notificationKeys.contains("iplist")
				|| notificationKeys.contains("maclist")
				|| notificationKeys.contains("vmlist")) {
			return true;
		}
		return false;
	}
}
