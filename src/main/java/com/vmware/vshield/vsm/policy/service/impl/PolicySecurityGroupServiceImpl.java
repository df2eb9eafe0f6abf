/*
 * Manages the security groups that the policy framework creates and owns, and their membership
 * bindings to policies. A group counts as policy-owned only while it carries a specific key/value
 * extended attribute added at creation, and every read, save, bind and delete first checks that
 * marker. Membership changes are validated member by member and wrapped in pre-apply and
 * post-apply events from the policy apply handler. An in-use provider registered at startup and
 * removed at shutdown lets the rest of the system find which policies refer to a security group,
 * directly or through their actions.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.common.CommonExtendedAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.policy.bindinghandler.PolicyApplyHandlerService;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.service.PolicySecurityGroupService;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.policy.utils.PolicyUtils;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.service.InUseProvider;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.OptimisticLockingFailureException;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * Class Responsibility: Manages the security groups that are owned by the
 * policy framework and their bindings to policies.<br>
 * 
 */
@Service
public class PolicySecurityGroupServiceImpl implements
		PolicySecurityGroupService {
	
	@Autowired
	private PolicyService policyService;
	@Autowired
	private PolicyUtils policyUtils;
	@Autowired
	private SecurityGroupService securityGroupService;
	@Autowired
	private DomainObjectRegistry domainObjectRegistry;
	@Autowired
	private PolicyQueryService policyQueryService;
	@Autowired
	private ActionSgRelationshipManager actionSgRelationshipManager;
	@Autowired
	private PolicyApplyHandlerService policyApplyHandlerService;
	@Autowired
	private LifecycleManager lifecycleManager;

	private static final Logger logger = Logger.getLogger();
	
	/**
	 * Reports a security group as used by every policy that binds it directly or owns an action
	 * bound to it, with each such policy reported under the "POLICY_FRAMEWORK" resource type.
	 */
	private final InUseProvider securityGroupInUseProvider = new InUseProvider() {

		@Override
		public <E extends DomainObject> List<ErrorData> isInUse(E object) {
			List<ErrorData> errorData = new ArrayList<ErrorData>();
			// Delegates to getUsageDetails for the single object and turns each usage entry into
			// one OBJECT_IN_USE_BY_POLICY error; an empty list means the group is not in use.
			Collection<ObjectUsageDetails> usageDetails = getUsageDetails(Collections.singleton(object));
			for (ObjectUsageDetails usageDetail : usageDetails) {
				errorData
						.add(new ErrorData(ErrorCode.OBJECT_IN_USE_BY_POLICY,
								usageDetail.getResourceName(), usageDetail.getResourceId()));
			}
			return errorData;
		}

		@Override
		public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(Collection<E> objects) {
			// Results are gathered in a set, so a policy reached through several groups or actions
			// collapses to one entry as far as ObjectUsageDetails equality allows.
			Set<ObjectUsageDetails> usageDetails = new HashSet<ObjectUsageDetails>();
			// A null or empty input returns at once with an empty, still modifiable set.
			if (CollectionUtils.isEmpty(objects)) {
				return usageDetails;
			}

			Collection<Policy> policies = new HashSet<Policy>();
			
			/*
			 * Fetch policies directly associated with SGs
			 */
			List<String> sgIds = new ArrayList<String>();
			for (E object : objects) {
				sgIds.add(object.getObjectId());
			}
			// One batched query maps every requested group id to the ids of policies bound to it
			// directly; groups with no or empty entries add nothing.
			Map<String, Collection<String>> sgToPolicyIdMap = policyQueryService.getAllPolicyIdsForSecurityGroupIds(sgIds);
			
			for(String sgId : sgToPolicyIdMap.keySet()) {
				Collection<String> policyIds = sgToPolicyIdMap.get(sgId);
				if(!CollectionUtils.isEmpty(policyIds)) {
					// Each group's policy ids are loaded as entities in one lookup; the id
					// collection is copied into a set first because findByIdentifiers takes a set.
					policies.addAll(lifecycleManager.findByIdentifiers(Policy.class,new HashSet<String>(policyIds)));
				}
			}
			
			ObjectUsageDetails usageDetail = null;

			for (Policy policy : policies) {
				usageDetail = new ObjectUsageDetails(
						"POLICY_FRAMEWORK",
						policy.getObjectId(), policy.getName());
				usageDetails.add(usageDetail);
			}

			// Second pass: policies reached indirectly through actions bound to each group,
			// costing one policy lookup per action; actions with no owning policy are skipped.
			for (E object : objects) {
				List<PolicyAction> secondary = actionSgRelationshipManager.getActionBindings(object.getObjectId());
				if (secondary != null) {
					for (PolicyAction pa : secondary) {
						Policy policy = policyQueryService.getPolicyForAction(pa.getObjectId());
						if (policy != null) {
							usageDetail = new ObjectUsageDetails(
									"POLICY_FRAMEWORK",
									policy.getObjectId(), policy.getName());
							usageDetails.add(usageDetail);
						}
					}
				}
			}
			// The read-only view keeps callers from altering the gathered details.
			return Collections.unmodifiableSet(usageDetails);
		}
		
	};

	@PostConstruct
	protected void init() {
		// The unregister call in destroy must pass the same class, provider instance and
		// "POLICY_FRAMEWORK" key, or the provider stays registered.
		domainObjectRegistry.registerInUseProvider(SecurityGroup.class,
				securityGroupInUseProvider,
				"POLICY_FRAMEWORK");
	}

	@PreDestroy
	protected void destroy() {
		domainObjectRegistry.unregisterInUseProvider(SecurityGroup.class,
				securityGroupInUseProvider,
				"POLICY_FRAMEWORK");
	}

	@Override
	@Transactional
	@SetSecurityContext(role = "system_write")
	public String create(SecurityGroup securityGroup, Collection<String> securityGroupIds, String scope) {
		// The group is created first because adding members and extended attributes both need its
		// new id; a null member collection creates a group with no members.
		String sgId = securityGroupService.create(securityGroup, scope);
		
		if(securityGroupIds != null) {
			validateMembers(securityGroupIds);
			securityGroupService.add(sgId, securityGroupIds, false);
		}
		
		// Without these marker attributes the new group would fail isManagedByPolicy, so get,
		// save, delete and addSecurityGroupBinding would all reject it.
		addExtendedAttributes(sgId);
		return sgId;
	}

	@Override
	@Transactional
	@SetSecurityContext(role = "system_write")
	public SecurityGroup save(Policy policy, SecurityGroup securityGroup, Collection<String> securityGroupIds) {
		String policyId = policy.getObjectId();
		String sgId = securityGroup.getObjectId();
		// Only policy-owned groups may be saved; any other group fails with
		// SG_NOT_MANAGED_BY_POLICY before any event or write happens.
		if (!isManagedByPolicy(sgId)) {
			logger.error("SecurityGroup '{}' is not managed by policy framework", new Object[] { sgId });
			throw new InvalidArgumentException(
					ErrorCode.SG_NOT_MANAGED_BY_POLICY, new Object[] { securityGroup.getName() });
		}
		
		// Order matters: the pre-apply event fires before the group and its members change, the
		// post-apply event fires after, and only then is the policy binding revision incremented.
		policyApplyHandlerService.handlePolicyPreApplyEvent(policy, securityGroupIds);

		securityGroupService.save(securityGroup);
		
		// Checking happens before updateMembers, so an unknown member id stops the update; a null
		// collection passes the check unchanged.
		validateMembers(securityGroupIds);
		securityGroupService.updateMembers(sgId, securityGroupIds, false);
		
		policyApplyHandlerService.handlePolicyPostApplyEvent(policy, securityGroupIds);

		policyUtils.incrementPolicyBindingRevision(policyId);
		// Re-reads the group through get, which checks the policy marker again, rather than
		// returning the saved argument.
		return get(sgId);
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
	public void addSecurityGroupBinding(String policyId, Policy policy, SecurityGroup securityGroup, String sgId, boolean failIfExists) {
		String parentSgId = securityGroup.getObjectId();
		
		if (!isManagedByPolicy(parentSgId)) {
			logger.error("SecurityGroup '{}' is not managed by policy framework", new Object[] { parentSgId });
			throw new InvalidArgumentException(
					ErrorCode.SG_NOT_MANAGED_BY_POLICY, new Object[] { securityGroup.getName() });
		}
		// The member is checked to exist as a security group before either apply event fires.
		validateMembers(Collections.singletonList(sgId));
		
		policyApplyHandlerService.handlePolicyPreApplyEvent(policy, Collections.singletonList(sgId));
		
		// With failIfExists true, add is used, presumably failing on an existing binding;
		// otherwise addIfAbsent leaves an existing binding as it is.
		if (failIfExists) {
			securityGroupService.add(parentSgId, Collections.singletonList(sgId));
		}
		else {
			securityGroupService.addIfAbsent(parentSgId, Collections.singletonList(sgId));
		}
		policyApplyHandlerService.handlePolicyPostApplyEvent(policy, Collections.singletonList(sgId));
	}

	@Override
	@Transactional
	public SecurityGroup get(String sgId) {
		// Missing and unmanaged groups both raise ObjectNotFoundException, so callers cannot tell
		// the two apart, and unmanaged groups stay invisible through this service.
		if (isManagedByPolicy(sgId)) {
			return securityGroupService.get(sgId);
		} else {
			logger.error("No SecurityGroup object found for '{}'", new Object[] { sgId });
			throw new ObjectNotFoundException(sgId);
		}
	}

	@Override
	@Transactional
	@SetSecurityContext(role = "system_write")
	@TransactionRetry(retryUponExceptions = { OptimisticLockingFailureException.class, ConcurrencyFailureException.class, StaleObjectStateException.class,
				DataIntegrityViolationException.class, ConstraintViolationException.class })
	public void delete(String sgId, boolean force) {

		/* fails unless the group is managed by the policy framework */
		get(sgId);
		// Reached only after get has confirmed the group is policy-owned; the force flag is passed
		// through unchanged.
		securityGroupService.delete(sgId, force);

	}
	
	@Override
	@Transactional(readOnly = true)
	public boolean isManagedByPolicy(SecurityGroup securityGroup) {
		return hasExtendedAttribute(securityGroup);
	}

	@Override
	@Transactional
	public boolean isManagedByPolicy(String securityGroupId) {
		// A group id that does not resolve yields false instead of an exception.
		SecurityGroup securityGroup = securityGroupService.get(securityGroupId);
		if (securityGroup == null) {
			return false;
		}
		return isManagedByPolicy(securityGroup);
	}
	
	@Transactional(readOnly = true)
	private boolean hasExtendedAttribute(SecurityGroup securityGroup) {
		Collection<ExtendedAttribute> attributes = securityGroupService
				.getExtendedAttributes(securityGroup);
		// Both key and value must match: a group that has the key with a different value is not
		// treated as policy-owned.
		String keyToMatch = PolicyExtendedAttribute.POLICY_MANAGED_SECURITY_GROUP.getKey();
		String valueToMatch = PolicyExtendedAttribute.POLICY_MANAGED_SECURITY_GROUP.getValue();
		for (ExtendedAttribute attribute : attributes) {
			if(attribute.getName().equals(keyToMatch)) {
				if(attribute.getValue().equals(valueToMatch)) {
					return true;
				}
			}
		}
		return false;
	}

	@Transactional
	private void addExtendedAttributes(String sgId) {
		// Two attributes are written: the policy-ownership marker checked by hasExtendedAttribute,
		// and the common hidden flag.
		securityGroupService.addExtendedAttribute(sgId, PolicyExtendedAttribute.POLICY_MANAGED_SECURITY_GROUP.getKey(),
				PolicyExtendedAttribute.POLICY_MANAGED_SECURITY_GROUP.getValue());
		
		/* hide policy security groups */
		securityGroupService.addExtendedAttribute(sgId,
				CommonExtendedAttribute.HIDDEN.getName(),
				CommonExtendedAttribute.HIDDEN.getValue());

	}

	@Transactional
	private void validateMembers(Collection<String> memberIds) {
		if (memberIds == null) {
			return;
		} else {
			// Stops at the first id that does not resolve to a security group and throws
			// INVALID_SG_BINDING_ID naming it; a null collection or an empty one passes.
			for (String memberId : memberIds) {
				if (securityGroupService.get(memberId) != null) {
					continue;
				} else {
					logger.error("'{}' is not a SecurityGroup, cannot bind it to a policy", new Object[] { memberId });
					throw new InvalidArgumentException(
							ErrorCode.INVALID_SG_BINDING_ID, new Object[] { memberId });
				}
			}
		}
	}

}
