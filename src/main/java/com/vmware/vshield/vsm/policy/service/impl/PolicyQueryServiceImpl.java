package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.ActionIdWithCategoryInfo;
import com.vmware.vshield.vsm.modelsupport.InternalSgIdToPolicyIdPair;
import com.vmware.vshield.vsm.modelsupport.PolicyIdAndActionObjectInfo;
import com.vmware.vshield.vsm.modelsupport.PolicyIdDirectActionIdPair;
import com.vmware.vshield.vsm.modelsupport.PolicyWithDirectActionInfo;
import com.vmware.vshield.vsm.modelsupport.PolicyWithDirectActionObjectPair;
import com.vmware.vshield.vsm.policy.actionhandler.PolicyActionHandlerService;
import com.vmware.vshield.vsm.policy.dao.PolicyDao;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.service.PolicySecurityGroupService;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.securitygroup.service.SecurityGroupService;
import com.vmware.vshield.vsm.translation.service.TranslationService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

@Component("PolicyQueryService")
public class PolicyQueryServiceImpl implements PolicyQueryService {

	protected final Logger logger = Logger.getLogger();

	@Autowired
	private PolicyServiceHelper policyServiceHelper;

	@Autowired
	private PolicyActionHelper policyActionHelper;

	@Autowired
	private PolicyActionRelationshipManager policyActionRelationshipManager;

	@Autowired
	private ActionSgRelationshipManager actionSgRelationshipManager;

	@Autowired
	private PolicySecurityGroupService policySecurityGroupService;

	@Autowired
	private Comparator<PolicyAction> policyActionComparator;

	@Autowired
	private Comparator<Policy> policyComparator;

	@Autowired
	private SecurityGroupService securityGroupService;

	@Autowired
	private TranslationService translationService;

	@Autowired
	private PolicyActionHandlerService policyActionHandlerService;

	@Autowired
	private LifecycleManager lifecycleManager;

	@Autowired
	private PolicyQueryServiceCache cacheManager;

	@Autowired
	private PolicyDao policyDao;

	/**
	 * Retrieve the vShield policy which contains the given internal security group
	 * 
	 * @param securityGroupId
	 * @return <code>Policy</code>
	 */
	@Override
	@Transactional(readOnly = true)
	@VsmSecured(objectid = "#securityGroupId", featurename = "security_policy.configuration", permission = Permission.READ)
	public Policy getPolicyForInternalSg(String securityGroupId) {
		List<Policy> policies = getPoliciesForSecurityGroup(securityGroupId);
		if (CollectionUtils.isNotEmpty(policies)) {
			// init
			policies.get(0).getCategoryToRevisionMap().size();
			return policies.get(0); // only one policy will be linked with
									// internal sg
		}

		// Returns null, not an exception, when no policy holds the group or the group id is
		// unknown.
		return null;
	}

	/**
	 * Retrieve all vShield policies where the given security group is used
	 * 
	 * @param a
	 *            security group ID
	 * @return <code>Collection<Policy></code> - matching policies
	 */
	@Override
	@Transactional(readOnly = true)
	@VsmSecured(objectid = "#securityGroupId", featurename = "security_policy.configuration", permission = Permission.READ)
	public List<Policy> getPoliciesForSecurityGroup(String securityGroupId) {

		return policyServiceHelper.getGroups(securityGroupId);
	}

	/**
	 * Retrieve all security groups that reference the given vShield policy
	 * 
	 * @param vShield
	 *            policy ID
	 * @return <code>Collection<SecurityGroup></code> - matching security groups
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
	public List<SecurityGroup> getSecurityGroupsForPolicy(String policyId) {

		return policyServiceHelper.getMembers(policyId, SecurityGroup.class);
	}

	/**
	 * Retrieve list of IDs of all primary security groups for a given policy
	 * 
	 * @param vShield
	 *            policy ID
	 * @return <code>Collection<String></code> - List of primary security group
	 *         object IDs
	 */
	@Override
	@Transactional
	public List<String> getPrimarySecurityGroupIdsForPolicy(String policyId) {
		return getPrimarySecurityGroupIdsForPolicy(policyId, false);
	}

	/**
	 * Retrieve list of IDs of all primary security groups for a given policy
	 * 
	 * @param vShield
	 *            policy ID
	 * @return <code>Collection<String></code> - List of primary security group
	 *         object IDs
	 */
	@Override
	@Transactional
	public List<String> getPrimarySecurityGroupIdsForPolicy(String policyId,
			boolean considerPolicyHierarchy) {
		// primary security group id
		Collection<String> policyIds = new HashSet<String>();
		// With the hierarchy, the ids come from the children lookup. Without it, only the given
		// policy's internal group is used.
		if (considerPolicyHierarchy) {
			// Fetch all children policy ids for a policy id
			logger.debug("Considering Policy hierarchy.");
			policyIds = policyServiceHelper.getChildrenPolicyIds(policyId);
		} else {
			logger.debug("Fetching internal SecurityGroup for policy {}.",
					policyId);
			policyIds.add(policyId);
		}
		return policyServiceHelper.getInternalSgMemberIds(policyIds);
	}

	/**
	 * Retrieve list of IDs of all primary security groups for a given list of
	 * policies
	 * 
	 * @param vShield
	 *            policy IDs list
	 * @return <code>Map[policyId,Collection<String>]</code> - List of primary
	 *         security group object IDs per policy
	 */
	@Transactional
	private Map<String, Set<String>> getPrimarySecurityGroupIdsForAllPolicies(
			List<String> policyIds) {
		logger.debug("Fetching all ISG ids for policy ids considering hiearchy: {}", policyIds);
		// For each requested policy, collects the internal group ids of the policy and of all its
		// child policies. Example: P1 with child P2, where P1 maps to i1 and P2 to i2, gives P1 ->
		// {i1, i2}.
		Map<String, Set<String>> policyIdToAllIsgIdsMap = new HashMap<String, Set<String>>();
		// Fetch all children policy ids for a policy

		Map<String, Set<String>> policyIdToChildPolicyIds = policyServiceHelper
				.getChildrenPolicyIdsForAllPolicies(policyIds);

		// Gathers the parents and all their children first, so that internal group ids are fetched
		// in a single call rather than once per policy.
		Set<String> allPolicyIds = new HashSet<String>();
		for (Entry<String, Set<String>> entry : policyIdToChildPolicyIds
				.entrySet()) {
			String policyId = entry.getKey();
			Set<String> childPolicyIds = entry.getValue();
			allPolicyIds.add(policyId);
			if (entry.getValue() != null) {
				allPolicyIds.addAll(childPolicyIds);
			}
		}

		// Fetch all isg ids for given policy id list
		Map<String, String> policyIdToISgId = policyServiceHelper
				.getInternalSgIdsForPolicies(allPolicyIds);

		for (Entry<String, Set<String>> entry : policyIdToChildPolicyIds
				.entrySet()) {
			String policyId = entry.getKey();
			Set<String> childPolicyIds = entry.getValue();
			if (!policyIdToAllIsgIdsMap.containsKey(policyId)) {
				policyIdToAllIsgIdsMap.put(policyId, new HashSet<String>());
			}
			// A policy with no entry in the lookup adds null to its set.
			String currentIsgId = policyIdToISgId.get(policyId);
			policyIdToAllIsgIdsMap.get(policyId).add(currentIsgId);
			if (childPolicyIds != null) {
				for (String childPolicyId : childPolicyIds) {
					String childIsgId = policyIdToISgId.get(childPolicyId);
					policyIdToAllIsgIdsMap.get(policyId).add(childIsgId);
				}
			}
		}
		return policyIdToAllIsgIdsMap;

	}

	/**
	 * Retrieve list of IDs of all direct primary security groups for a given
	 * list of policies, without considering policy hierarchy.
	 * 
	 * @param vShield
	 *            policy IDs list
	 * @return <code>Map[policyId,Collection<String>]</code> - List of direct
	 *         primary security group object IDs per policy
	 */
	@Transactional
	private Map<String, Set<String>> getDirectPrimarySGIdsForAllPolicies(
			List<String> policyIds) {
		logger.debug("Fetching all ISG ids for policy ids without considering hiearchy: {}",
				policyIds);
		Map<String, Set<String>> policyIdToAllIsgIdsMap = new HashMap<String, Set<String>>();

		// Fetch all isg ids for given policy id list
		Map<String, String> policyIdToISgId = policyServiceHelper
				.getInternalSgIdsForPolicies(policyIds);

		// Repeated ids in the input share one entry, and a policy without an internal group adds
		// null to its set.
		for (String policyId : policyIds) {
			if (!policyIdToAllIsgIdsMap.containsKey(policyId)) {
				policyIdToAllIsgIdsMap.put(policyId, new HashSet<String>());
			}
			String currentIsgId = policyIdToISgId.get(policyId);
			policyIdToAllIsgIdsMap.get(policyId).add(currentIsgId);
		}
		return policyIdToAllIsgIdsMap;

	}

	/**
	 * Retrieve the vShield policy where the given action is associated
	 * 
	 * @param actionId
	 * @return <code>Policy</code> - matching policy
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#actionId", featurename = "security_policy.configuration", permission = Permission.READ)
	public Policy getPolicyForAction(String actionId) {

		return policyActionRelationshipManager.getDirectPolicyBinding(actionId);
	}

	/**
	 * Retrieve all vShield policies where the given action is used, including
	 * those that are inherited because their security groups are nested into
	 * parent securityGroups
	 * 
	 * @param actionId
	 * @return <code>Collection<Policy></code> - matching policies
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#actionId", featurename = "security_policy.configuration", permission = Permission.READ)
	public List<Policy> getAllPoliciesForAction(String actionId) {
		List<Policy> policies = new ArrayList<Policy>();
		policies.addAll(policyActionRelationshipManager
				.getAllPolicyBindings(actionId));
		return policies;
	}

	/**
	 * Retrieve list of IDs of all vShield policies where the given action is
	 * used, including those that are inherited because their security groups
	 * are nested into parent securityGroups
	 * 
	 * @param actionId
	 * @return <code>Collection<String></code> - List of policy object IDs
	 */
	@Override
	@Transactional
	public List<String> getAllPolicyIdsForAction(String actionId) {
		List<String> policyIds = new ArrayList<String>();
		policyIds.addAll(policyActionRelationshipManager
				.getAllPolicyBindingIds(actionId));
		return policyIds;
	}

	/**
	 * Retrieve the actions directly bound to the given policy for the given
	 * category
	 * 
	 * @param policyId
	 * @param category
	 * @return <code>List<PolicyAction></code> - list of matching actions
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> List<E> getActionsForPolicy(String policyId,
			ExecutionOrderCategory category) {
		List<E> actions = new ArrayList<E>();
		actions.addAll((Set<E>) policyActionRelationshipManager
				.getDirectActionBindings(policyId));
		return getOrderedActionsByCategory(actions, category);
	}

	/**
	 * 
	 * Retrieve the inherited actions of a given policy.
	 * 
	 * @param policyId
	 * @return <Set[PolicyAction]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> Set<E> getInheritedActionsForPolicy(String policyId) {
		Set<E> actions = new HashSet<E>();
		actions.addAll((Set<E>) policyActionRelationshipManager
				.getInheritedActionBindings(policyId));
		return actions;
	}

	/**
	 * 
	 * Retrieve all actions associated with a given policy, containing both
	 * undisabled/enabled actions and also any policy inherited actions.
	 * 
	 * @param policyId
	 * @return <List[PolicyAction]>
	 */
	@Override
	@Transactional(readOnly = true)
	@VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> List<E> getAllActionsForPolicy(String policyId,
			ExecutionOrderCategory category) {
		List<E> actions = new ArrayList<E>();
		actions.addAll((Set<E>) policyActionRelationshipManager.getAllActionBindings(policyId));
		return getOrderedActionsByCategory(actions, category);
	}

	/**
	 * 
	 * Retrieve all effective actions associated with a given policy, containing
	 * unabled/enabled actions merged from inherited actions.
	 * 
	 * @param policyId
	 * @return <List[PolicyAction]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> List<E> getEffectiveActionsForPolicy(String policyId,
			ExecutionOrderCategory category) {
		List<E> allActions = getAllActionsForPolicy(policyId, category);				
		return getEffectiveActions(allActions);
	}

	/**
	 * Retrieve all actions associated with a given policy, containing both
	 * undisabled/enabled actions.
	 * 
	 * @param policyId
	 * @return <ActionType:Map[ExecutionOrderCategory, List[PolicyAction]]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getAllActionsForPolicy(
			String policyId) {
		Map<ExecutionOrderCategory, List<E>> actionsMap = new HashMap<ExecutionOrderCategory, List<E>>();

		// Every category gets a key, even when its list is empty.
		for (ExecutionOrderCategory executionCategory : ExecutionOrderCategory
				.values()) {
			List<E> actions = new ArrayList<E>();
			actions.addAll(getAllActionsForPolicy(policyId, executionCategory));
			actionsMap.put(executionCategory, actions);
		}

		return actionsMap;
	}

	/**
	 * 
	 * Retrieve all effective actions associated with a given policy, containing
	 * unabled/enabled actions merged from inherited actions.
	 * 
	 * @param policyId
	 * @return <Map[ExecutionOrderCategory, List[PolicyAction]]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getEffectiveActionsForPolicy(
			String policyId) {
		Map<ExecutionOrderCategory, List<E>> actionsMap = new HashMap<ExecutionOrderCategory, List<E>>();

		for (ExecutionOrderCategory executionCategory : ExecutionOrderCategory
				.values()) {
			List<E> actions = new ArrayList<E>();
			actions.addAll(getEffectiveActionsForPolicy(policyId,
					executionCategory));
			actionsMap.put(executionCategory, actions);
		}
		return actionsMap;
	}

	/**
	 * 
	 * Retrieve all actions associated with a given security group, containing
	 * undisabled/enabled actions
	 * 
	 * @param securityGroupId
	 * @return <List[PolicyAction]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#securityGroupId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> List<E> getAllActionsForSecurityGroup(String securityGroupId,
			ExecutionOrderCategory category) {

		// get all policies for a security group
		List<Policy> policies = getAllPoliciesForSecurityGroup(securityGroupId);

		// A set, so an action reached through several policies is counted once. Because a HashSet
		// has no order, the weightage sort afterwards is what makes the result deterministic.
		Set<PolicyAction> sortActions = new HashSet<PolicyAction>();

		// get all actions for each of the group policy
		for (Policy policy : policies) {
			sortActions.addAll(getAllActionsForPolicy(policy.getObjectId(),
					category));
		}

		List<E> orderedActions = new ArrayList<E>((Collection<? extends E>) sortActions);

		orderActionsByWeightage(orderedActions);
		return orderedActions;
	}

	/**
	 * 
	 * Retrieve all effective actions associated with a given security group, containing
	 * unabled/enabled actions merged from inherited actions.
	 * 
	 * @param securityGroupId
	 * @return <List[PolicyAction]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#securityGroupId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> List<E> getEffectiveActionsForSecurityGroup(String securityGroupId,
			ExecutionOrderCategory category) {
		
		List<E> allActions = getAllActionsForSecurityGroup(securityGroupId, category);				
		return getEffectiveActions(allActions);
	}
	
	/**
	 * Retrieve all actions associated with a given security group, containing
	 * undisabled/enabled actions
	 * 
	 * @param securityGroupId
	 * @return <ActionType:Map[ExecutionOrderCategory, List[PolicyAction]]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#securityGroupId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getAllActionsForSecurityGroup(
			String securityGroupId) {
		Map<ExecutionOrderCategory, List<E>> actionsMap = new HashMap<ExecutionOrderCategory, List<E>>();

		for (ExecutionOrderCategory executionCategory : ExecutionOrderCategory
				.values()) {
			List<E> actions = new ArrayList<E>();
			actions.addAll(getAllActionsForSecurityGroup(securityGroupId,
					executionCategory));
			actionsMap.put(executionCategory, actions);
		}

		return actionsMap;
	}

	/**
	 * 
	 * Retrieve all effective actions associated with a given security group,
	 * containing unabled/enabled actions
	 * 
	 * @param securityGroupId
	 * @return <ActionType:Map[ExecutionOrderCategory, List[PolicyAction]]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#securityGroupId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getEffectiveActionsForSecurityGroup(
			String securityGroupId) {
		Map<ExecutionOrderCategory, List<E>> actionsMap = new HashMap<ExecutionOrderCategory, List<E>>();

		for (ExecutionOrderCategory executionCategory : ExecutionOrderCategory
				.values()) {
			List<E> actions = new ArrayList<E>();
			actions.addAll(getEffectiveActionsForSecurityGroup(securityGroupId,
					executionCategory));
			actionsMap.put(executionCategory, actions);
		}
		return actionsMap;
	}

	/**
	 * Retrieve all vShield policies where the given security group is used,
	 * including those that are inherited because their security group is nested
	 * into a parent security group.
	 * 
	 * @param SecurityGroup
	 *            ID
	 * @return <code>Collection<Policy></code> - matching policies
	 */
	@Override
	@Transactional(readOnly = true)
	@VsmSecured(objectid = "#securityGroupId", featurename = "security_policy.configuration", permission = Permission.READ)
	public List<Policy> getAllPoliciesForSecurityGroup(String securityGroupId) {
		return getAllPoliciesForSecurityGroup(securityGroupId, false);
	}

	/**
	 * Retrieve all vShield policies where the given security group is used,
	 * including those that are inherited because their security group is nested
	 * into a parent security group.
	 * 
	 * @param SecurityGroup
	 *            ID
	 * @return <code>Collection<Policy></code> - matching policies
	 */
	@Override
	@Transactional(readOnly = true)
	@VsmSecured(objectid = "#securityGroupId", featurename = "security_policy.configuration", permission = Permission.READ)
	public List<Policy> getAllPoliciesForSecurityGroup(String securityGroupId,
			boolean validateSecurityGroupId) {
		// Only with validation does an unknown id raise ObjectNotFoundException. Without it, an
		// unknown id yields an empty list.
		if (validateSecurityGroupId) {
			SecurityGroup securityGroup = securityGroupService
					.get(securityGroupId);
			if (securityGroup == null) {
				logger.error("No security group found for '{}'", securityGroupId);
				throw new ObjectNotFoundException(securityGroupId);
			}
		}

		// Resolves to the group itself if it is policy-managed, otherwise to the policy-managed
		// groups containing it, following nesting.
		Collection<SecurityGroup> securityGroups = getPolicyManagedSecurityGroups(
				securityGroupId, true);

		List<Policy> policies = new ArrayList<Policy>();

		for (SecurityGroup securityGroup : securityGroups) {
			policies.addAll(getPoliciesForSecurityGroup(securityGroup
					.getObjectId()));
		}

		// sort policies using policy precedence
		orderPoliciesByPrecedence(policies);

		return policies;
	}

	/**
	 * 
	 * Retrieve all security groups associated with a given action object.
	 * 
	 * @param actionId
	 * @return <List[SecurityGroup}>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#actionId", featurename = "security_policy.configuration", permission = Permission.READ)
	public List<SecurityGroup> getPrimarySecurityGroupsForAction(String actionId) {
		PolicyAction action = policyActionHelper.getAction(actionId);

		// validating the actionId
		if (action == null) {
			// An unknown action gives an empty list, not an exception.
			return Collections.emptyList();
		}

		/*
		 * TO infer primary security groups, action | -policy | --sg1 (1 /
		 * Primary) | --sg2 (1 / Primary) | -nested policy | --sg3 (1 / Primary)
		 */
		// parent policies which applied to an action
		List<Policy> parentPolicyList = getAllPoliciesForAction(actionId);

		// SecurityGroup object to return
		List<SecurityGroup> securityGroups = new ArrayList<SecurityGroup>();

		for (Policy policy : parentPolicyList) {
			// get the policyManagedSecurity groups for parent policy
			securityGroups.addAll(getSecurityGroupsForPolicy(policy
					.getObjectId()));
		}

		return securityGroups;
	}

	@Override
	@Transactional
	public List<String> getPrimarySecurityGroupIdsForAction(String actionId) {
		PolicyAction action = policyActionHelper.getAction(actionId);

		// primary security group id
		List<String> securityGroupIds = new ArrayList<String>();

		// validating the actionId
		if (action == null) {
			// An unknown action gives an empty list, not an exception.
			return Collections.emptyList();
		}

		/*
		 * To infer primary security groups, action | -policy | --sg1 (1 /
		 * Primary) | --sg2 (1 / Primary) | -nested policy | --sg3 (1 / Primary)
		 */
		// parent policy Ids for given action
		List<String> parentPolicyIds = getAllPolicyIdsForAction(actionId);

		// Fetch all sg for each parent policy id
		for (String policyId : parentPolicyIds) {
			// Ids are appended per parent policy, so a group reachable through several policies
			// can repeat.
			securityGroupIds.addAll(getPrimarySecurityGroupIdsForPolicy(policyId));
		}

		return securityGroupIds;
	}

	@Override
	@Transactional
	@VsmSecured(objectid = "#actionId", featurename = "security_policy.configuration", permission = Permission.READ)
	public List<SecurityGroup> getSecondarySecurityGroupsForAction(
			String actionId) {
		return actionSgRelationshipManager.getSecurityGroupBindings(actionId);
	}

	@Override
	@Transactional
	public List<String> getSecondarySecurityGroupIdsForAction(String actionId) {
		return actionSgRelationshipManager.getSecurityGroupBindingsIds(actionId);
	}

	@Override
	@Transactional
	public Map<String, Collection<String>> getSecondarySecurityGroupIdMapForAction(
			List<String> actionIds) {
		return actionSgRelationshipManager.getSecurityGroupBindingsMap(actionIds);
	}

	/**
	 * Retrieve list of all actions for a policy assigned under an index-scoped
	 * category.
	 *
	 * @param scope
	 * @param category
	 * @return <List[PolicyAction]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#scope", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> List<E> getAllActions(String scope,
			ExecutionOrderCategory category) {

		// Only direct actions of each policy in the scope are collected, and an action shared by
		// two policies appears twice.
		List<Policy> policies = policyServiceHelper.list(scope);
		return getOrderedActions(policies, category);
	}

	/**
	 * Retrieve list of all actions for a policy assigned under a global
	 * category.
	 *
	 * @param category
	 * @return <List[PolicyAction]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "globalroot-0", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> List<E> getAllActions(
			ExecutionOrderCategory category) {
		Class<? extends PolicyAction> actionClass = policyActionHandlerService
				.getClassForCategory(category);
		// An unsupported category logs an error and returns an immutable empty list.
		if (actionClass == null) {
			logger.error(
					"No PolicyAction class found for given category: {}",
					category);
			return Collections.emptyList();
		}
		// The list from findAll is sorted in place.
		List<E> actions = (List<E>) lifecycleManager.findAll(actionClass);
		orderActionsByWeightage(actions);
		return actions;
	}

	/**
	 * Retrieve list of all actions for a virtualMachine. This
	 * includes the direct and inherited actions from its containing security groups.
	 * 
	 * @param vmId
	 * @param category
	 * @return <List[PolicyAction]>
	 */
	@Override
	@Transactional
	@VsmSecured(objectid = "#vmId", featurename = "security_policy.configuration", permission = Permission.READ)
	public <E extends PolicyAction> List<E> getAllActionsForVirtualMachine(String vmId,
			ExecutionOrderCategory category) {
		// Securitygroups containing virtual machine.
		Set<SecurityGroup> policyManagedSecurityGroups = new HashSet<SecurityGroup>();

		Collection<SecurityGroup> parentSgs = lookupSecurityGroups(vmId);

		for (SecurityGroup sg : parentSgs) {
			// Only groups managed by a policy contribute. Other groups the VM belongs to are
			// ignored here, without following their containers.
			if (policySecurityGroupService.isManagedByPolicy(sg)) {
				policyManagedSecurityGroups.add(sg);
			}
		}

		// get all policies for a security group
		List<Policy> policies = new ArrayList<Policy>();
		for (SecurityGroup sg : policyManagedSecurityGroups) {
			policies.addAll(getPoliciesForSecurityGroup(sg.getObjectId()));
		}

		// Collapses actions shared by several policies that apply to the VM. The sort below then
		// restores a defined order.
		Set<PolicyAction> optimizedActions = new HashSet<PolicyAction>();

		// get all actions for each of the group policies
		for (Policy policy : policies) {
			optimizedActions.addAll(getAllActionsForPolicy(policy.getObjectId(),
					category));
		}
		
		List<E> orderedActions = new ArrayList<E>((Collection<? extends E>) optimizedActions);
		orderActionsByWeightage(orderedActions);
		return orderedActions;
	}

	/**
	 * Retrieve list of all actions for a virtualMachine grouped under
	 * ther corresponding category they belong.
	 * 
	 * @param vmId
	 * @return <Map[ExecutionOrderCategory,List[PolicyActions]]>
	 */
	@Override
	@Transactional
	public <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getAllActionsForVirtualMachine(
			String vmId) {
		// Every category gets a key, even when its list is empty.
		Map<ExecutionOrderCategory, List<E>> categorizedActions = new HashMap<ExecutionOrderCategory, List<E>>();
		for (ExecutionOrderCategory executionOrderCategory : ExecutionOrderCategory
				.values()) {
			categorizedActions.put(executionOrderCategory,
					getAllActionsForVirtualMachine(vmId,
							executionOrderCategory));
		}
		return categorizedActions;
	}

	/**
	 * Retrieve list of all effective actions for a virtualMachine. This
	 * includes the direct and inherited actions from its containing security
	 * groups.
	 * 
	 * @param vmId
	 * @param category
	 * @return <List[PolicyAction]>
	 * 
	 */
	@Override
	@Transactional
	public <E extends PolicyAction> List<E> getEffectiveActionsForVirtualMachine(
			String vmId, ExecutionOrderCategory category) {
		List<E> effectiveVmActions = getEffectiveActions(getAllActionsForVirtualMachine(
				vmId, category));
		// The effective list is recorded per category and VM. filterVirtualMachines reads back the
		// action ids for a VM from this same cache.
		cacheManager.cacheVmToActionsInfo(category, vmId, (List<PolicyAction>) effectiveVmActions);
		return effectiveVmActions;
	}

	/**
	 * Retrieve list of all effective actions for a virtualMachine. This
	 * includes the direct and inherited actions from its containing security
	 * groups.
	 * 
	 * @param vmId
	 * @return<Map[ExecutionOrderCategory,List[PolicyActions]]>
	 *
	 */
	@Override
	@Transactional
	public <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getEffectiveActionsForVirtualMachine(
			String vmId) {
		Map<ExecutionOrderCategory, List<E>> categorizedActions = new HashMap<ExecutionOrderCategory, List<E>>();
		for (ExecutionOrderCategory executionOrderCategory : ExecutionOrderCategory
				.values()) {
			categorizedActions.put(executionOrderCategory,
					getEffectiveActionsForVirtualMachine(vmId,
							executionOrderCategory));
		}
		return categorizedActions;
	}

	/**
	 * @param attributeName
	 * @param attributeValue
	 * @return Collection of VirtualMachines associated to the ActionId
	 */
	@Override
	@Transactional
	public Collection<VmNode> getVirtualMachinesForActionAttribute(
			String attributeName, String attributeValue,
			ExecutionOrderCategory category) {
		// A HashSet, so a VM reached through several actions or policies is returned once.
		Collection<VmNode> vmNodes = new HashSet<VmNode>();
		/*
		 * 1.Fetch the matching actions using attribute name and value 2.Iterate
		 * through the policies configured on each action 3.Fetch the Securigty
		 * Groups configured in each policy 4.Fetch the VmIds
		 * for the fetched SG's.
		 */
		Collection<PolicyAction> matchingActions = lookupActions(
				attributeName, attributeValue, category);
		for (PolicyAction action : matchingActions) {
			// Disabled actions never place a VM in the result.
			if (!action.isActionEnabled()) {
				continue;
			}
			List<Policy> containerPolicies = getAllPoliciesForAction(action
					.getObjectId());
			for (Policy policy : containerPolicies) {
				String policyId = policy.getObjectId();
				List<PolicyAction> allActionsOnPolicy = getEffectiveActionsForPolicy(policyId,
						category);
				// A policy counts only if the action survives the effective merge for that policy.
				// An action overridden by an enforced or earlier action of the same type is
				// excluded even though it is bound.
				if (allActionsOnPolicy.contains(action)) {
					List<SecurityGroup> allSecurityGroups = getSecurityGroupsForPolicy(policyId);
					// Only the first security group bound to the policy is used.
					SecurityGroup securityGroupBinding = allSecurityGroups.get(0);
					List<VmNode> tempVmNodes = translationService
							.translate(securityGroupBinding.getObjectId(),
									VmNode.class); // Dynamic Security group can
													// have selection of virtual
													// machines.
					vmNodes.addAll(filterVirtualMachines(tempVmNodes, action));
				}
			}
		}
		return vmNodes;
	}

	/**
	 * @param vmNodes
	 * @param action
	 * @return VmNodes on which the given action is effective.
	 */
	private Collection<VmNode> filterVirtualMachines(List<VmNode> vmNodes, PolicyAction action) {
		Collection<VmNode> result = new HashSet<VmNode>();
		for (VmNode vmNode : vmNodes) {
			// Keeps only VMs whose cached effective action ids, for the action's own category,
			// include this action.
			Set<String> effectiveActionsOnVm = cacheManager.getActionIdsForVm(
					action.getExecutionOrderCategory(), vmNode.getVmId());
			if (effectiveActionsOnVm.contains(action.getObjectId())) {
				result.add(vmNode);
			}
		}
		return result;
	}

	/**
	 * Retrieve the maximum precedence that has been assigned to a policy
	 * 
	 * @return <code>int</code> - the value of the highest precedence
	 */
	@Override
	@Transactional
	public int getMaxPolicyPrecedence() {
		return policyDao.getMaxPrecedence();
	}

	private <E extends PolicyAction> List<E> getOrderedActions(List<Policy> policies,
			ExecutionOrderCategory category) {
		List<E> actions = new ArrayList<E>();
		for (Policy policy : policies) {
			actions.addAll(this.<E>getActionsForPolicy(policy.getObjectId(), category));
		}
		// order the list of actions by weightage
		orderActionsByWeightage(actions);
		return actions;
	}

	private <E extends PolicyAction> List<E> getOrderedActionsByCategory(List<E> actions,
			ExecutionOrderCategory category) {
		// A null list gives an immutable empty list, so callers must not add to it.
		if (actions == null) {
			return Collections.emptyList();
		}
		List<E> actionsByCategory = new ArrayList<E>();
		for (E action : actions) {
			// Categories are compared by identity, so only actions of exactly this category are
			// kept.
			if (action.getExecutionOrderCategory() == category) {
				actionsByCategory.add(action);
			}
		}
		// order the list of actions by weightage
		orderActionsByWeightage(actionsByCategory);
		return actionsByCategory;
	}

	private <E extends PolicyAction> void orderActionsByWeightage(List<E> actions) {
		// Sorts in place, so the list passed in must be modifiable.
		Collections.sort(actions, policyActionComparator);
	}

	@Override
	public void orderPoliciesByPrecedence(List<Policy> policies) {
		Collections.sort(policies, policyComparator);
	}

	/**
	 * Returns the given security group if it is managed by a policy, otherwise
	 * the policy managed security groups containing it.
	 */
	@Override
	@Transactional(readOnly = true)
	public Collection<SecurityGroup> getPolicyManagedSecurityGroups(
			String securityGroupId, boolean considerNesting) {
		Set<SecurityGroup> policyManagedSecurityGroups = new HashSet<SecurityGroup>();

		// validate the securityGroupId
		SecurityGroup securityGroup = securityGroupService.get(securityGroupId);

		// An unknown id yields an empty set rather than an exception.
		if (securityGroup == null) {
			return policyManagedSecurityGroups;
		}

		// case 1: if the given securityGroup is managed by policy then simply
		// add that group and return
		if (policySecurityGroupService.isManagedByPolicy(securityGroup)) {
			// A managed group stands for itself, and the groups containing it are not examined.
			policyManagedSecurityGroups.add(securityGroup);
			return policyManagedSecurityGroups;
		}

		// case 2: if given securityGroup is not suitable for policy association
		// , then iterate through all its containerSecurityGroups
		// check for policyManged groups using policySecurityGroupService
		Collection<SecurityGroup> securityGroups = securityGroupService
				.getSecurityGroups(securityGroupId, considerNesting);

		for (SecurityGroup containerSecurityGroup : securityGroups) {
			if (policySecurityGroupService
					.isManagedByPolicy(containerSecurityGroup)) {
				policyManagedSecurityGroups.add(containerSecurityGroup);
			}
		}
		return policyManagedSecurityGroups;
	}

	/**
	 * 
	 * Retrieve all effective actions associated, containing unabled/enabled
	 * actions merged from inherited actions.
	 * 
	 * @param allActions
	 * @return <List[PolicyAction]>
	 */

	@Override
	@Transactional(readOnly = true)
	public <E extends PolicyAction> List<E> getEffectiveActions(List<E> allActions) {
		List<E> effectiveActions = new ArrayList<E>();

		// Merges the input in its own order, so callers must pass actions already sorted by
		// weightage. Disabled actions are dropped, and an action with a null type is always kept.
		// For a typed action, the first enabled action of a matching type wins, unless a later
		// enforced one replaces it. Example: A("x,y", not enforced), B("y", enforced), C("z")
		// gives [B, C], because B shares "y" with A and takes A's slot.
		for (E action : allActions) {
			if (action.isActionEnabled()) {
				String actionType = action.getActionType();
				// action with actionType null will be excluded from merge logic
				// such actions are added to effective actions list directly
				if (actionType != null) {
					// Becomes false as soon as any already-kept action shares a type token, even
					// if the current action is not enforced. So a later action of the same type is
					// dropped rather than added twice.
					boolean addActionToEffectiveList = true;
					for (E effectiveAction : effectiveActions) {
						// for non-null actionType, it is evaluated for possible
						// merging of actions
						if (isActionTypeMatching(actionType, effectiveAction.getActionType())) {
							//Matching action found. So don't add this.
							addActionToEffectiveList = false;
							// An enforced action displaces a non-enforced action of a matching
							// type, keeping that action's position. Two actions with the same
							// enforcement flag keep whichever came first, so an enforced action
							// never displaces another enforced one. It also never displaces an
							// action that was itself added unmerged.
							if (action.isActionEnforced()) {
								// if action is enforced and effective action is
								// not
								// enforced replace it with current action.
								if (!effectiveAction.isActionEnforced()) {
									// Replace effective action with this
									// enforced action
									effectiveActions.add(effectiveActions.indexOf(effectiveAction), action);
									// The add at the old index pushes the displaced action one
									// slot right, so removing it by equality leaves the new action
									// exactly where the old one was.
									effectiveActions.remove(effectiveAction);
									addActionToEffectiveList = false;
									// This break is required. The list was just changed inside a
									// for-each loop over it, and iterating any further would throw
									// ConcurrentModificationException. It also stops one enforced
									// action from replacing more than one entry.
									break;
								}
							}
						}
					}
					// We should add only when there is no matching action.
					// This prevents action with same actionType to be added multiple times.
					if(addActionToEffectiveList){
						effectiveActions.add(action);
					}
				} else {
					effectiveActions.add(action);
				}
			}
		}

		return effectiveActions;
	}

	/**
	 * Compare two non-null action types, and determine whether they are same or
	 * not
	 * 
	 * @param actionType1
	 * @param actionType2
	 * @return
	 */
	private boolean isActionTypeMatching(String actionType1, String actionType2) {
		if (((actionType1 == null) || (actionType2 == null))) {
			return false;
		} else {
			// Action types are comma-separated lists, and two types match when they share at least
			// one token. Example: "a,b" and "b,c" match, while "a" and "c" do not. Tokens are
			// compared verbatim with no trimming, so " b" and "b" are different tokens.
			String[] tokens = actionType1.split(",");
			List<String> actionTypeList1 = Arrays.asList(tokens);
			tokens = actionType2.split(",");
			List<String> actionTypeList2 = Arrays.asList(tokens);
			return (CollectionUtils.containsAny(actionTypeList1,
					actionTypeList2));
		}
	}

	/**
	 * Returns security groups of which this VmNode is a member.
	 * 
	 * @param vmId
	 * @return Collection<SecurityGroup>
	 */
	private Collection<SecurityGroup> lookupSecurityGroups(String vmId) {
		VmNode vmNode = new VmNode();
		vmNode.setVmId(vmId);
		// A VmNode carrying only the VM id is built, so the lookup is done by id.
		return translationService.lookup(vmNode, SecurityGroup.class);
	}

	/**
	 * 
	 * @param attributeName
	 * @param attributeValue
	 * @param category
	 * @return List of actions matching the attribute key/value pair for the given
	 *         category.
	 */
	private Collection<PolicyAction> lookupActions(String attributeName,
			String attributeValue, ExecutionOrderCategory category) {
		Map<String, String> keyValueMap = new HashMap<String, String>();
		// The filter string is "name:value". For example, attribute "name" with value "web" gives
		// "name:web".
		keyValueMap.put("queryFilter", attributeName + ":" + attributeValue);
		// Match the name pattern
		DomainObjectFilter filter = (DomainObjectFilter) policyActionHandlerService
				.processKeyValueParameters(category, keyValueMap);
		// A category whose handler produces no filter yields no actions, not an error.
		if(filter == null){
			return Collections.emptyList();
		}
		return (Collection<PolicyAction>) lifecycleManager.find(filter);
	}

    @Override
    @Transactional(readOnly = true)
    public List<Policy> list(ExecutionOrderCategory category) {
       
    	ObjectType objectType = policyActionHandlerService.getObjectType(category);

    	List<Policy> policies = policyServiceHelper.list(objectType);
    	// Sorted by precedence with the same comparator used elsewhere for policies.
    	Collections.sort(policies, policyComparator);
    	return policies;
    }

	@Override
	public long getProcessedRevisionNumber(ExecutionOrderCategory category,
			String policyId) {
		return policyActionHandlerService.getProcessedRevisionNumber(category, policyId);
	}
    
	@Override
	public Collection<String> getAllSgBindingsForPolicy(String policyId) {
		String internalSgId = policyServiceHelper.getInternalSg(policyId);
		// Two hops: the policy's internal group first, then the groups bound to that internal
		// group.
		return policyServiceHelper.getSgBindingsOfInternalSg(internalSgId);
	}
	
	@Override
	@Transactional
	public <E extends PolicyAction> Map<Policy, List<E>> getPolicyToActionsMap(String policyId,
			List<E> actions) {

		logger.debug("creating policy to actions map for policy {}", policyId);

		Map<Policy, List<E>> policyToActionsMap = new HashMap<Policy, List<E>>();

		// the policy to actions map
		Map<String, List<E>> policyIdToActionsMap = new HashMap<String, List<E>>();

		// A null or empty action list skips the lookup entirely, and the result then holds only
		// the requested policy.
		if ((actions != null) && (actions.isEmpty() == false)) {
			Map<String, E> actionIdToActionMap = new HashMap<String, E>();
			Collection<String> actionIds = new ArrayList<String>();
			for (E action : actions) {
				String actionId = action.getObjectId();
				actionIds.add(actionId);
				actionIdToActionMap.put(actionId, action);
			}

			Map<String, Policy> policyIdToPolicyMap = new HashMap<String, Policy>();
			List<PolicyWithDirectActionInfo> policyActionsInfoList = getPolicyAndDirectActionsInfo(actionIds);
			if ((policyActionsInfoList != null)
					&& (policyActionsInfoList.isEmpty() == false)) {
				for (PolicyWithDirectActionInfo info : policyActionsInfoList) {
					String id = info.getPolicyId();
					if (!policyIdToPolicyMap.containsKey(id)) {
						policyIdToPolicyMap.put(id, info.getPolicy());
					}

					List<E> directActions = null;
					if (policyIdToActionsMap.containsKey(id)) {
						directActions = policyIdToActionsMap.get(id);
					} else {
						directActions = new ArrayList<E>();
						policyIdToActionsMap.put(id, directActions);
					}
					// Entries come from the DAO for exactly these action ids, so the lookup maps
					// each back to the caller's action instance. If the same id was passed twice,
					// the later instance is used.
					directActions.add(actionIdToActionMap.get(info
							.getActionId()));
				}

				// adding the directly associated actions to each
				// policy
				for (String key : policyIdToActionsMap.keySet()) {
					// sort and add all actions to the map
					List<E> actionList = policyIdToActionsMap.get(key);
					// Each policy's action list is sorted in place before it goes into the result.
					orderActionsByWeightage(actionList);

					logger.debug("adding policy {} with {} actions to the policytoActionsMap for policy{}", key,
							actionList.size(), policyId);

					// The result is keyed by Policy objects, taking the first instance seen for
					// each policy id. Every policy that directly owns one of the given actions
					// appears here, not only the requested one.
					policyToActionsMap.put(policyIdToPolicyMap.get(key),
							actionList);
				}
			}
		}

		// also add the policy if not present in map yet.
		// this means no action is associated with the given policy.
		if (!policyIdToActionsMap.containsKey(policyId)) {
			// Guarantees the requested policy is always a key of the result, with an empty list
			// when none of the given actions is bound directly to it. Its revision map is touched
			// so it is loaded before the transaction ends.
			Policy policy = policyServiceHelper.get(policyId);
			// init the policy
			policy.getCategoryToRevisionMap().size();

			logger.debug("adding policy {} to the policytoActionsMap.", policyId);
			policyToActionsMap.put(policy, new ArrayList<E>());
		}

		logger.info("Created policy to actions map for policy {}", policyId);

		return policyToActionsMap;

	}

	/**
	 * 
	 * Retrieve list of PolicyWithDirectActionInfo objects, which includes
	 * fields like policy Id, policy model, direct action Id.
	 * 
	 * @param actionIds
	 * @return
	 */
	@Transactional(readOnly = true)
	private List<PolicyWithDirectActionInfo> getPolicyAndDirectActionsInfo(
			Collection<String> actionIds) {
		List<PolicyWithDirectActionInfo> infoList = policyDao
				.getPolicyAndDirectActionsInfo(actionIds);
		for (PolicyWithDirectActionInfo policyWithDirectActionInfo : infoList) {
			// Initialize the policy.
			Policy policy = policyWithDirectActionInfo.getPolicy();
			// Touches each policy's revision map so it is loaded inside the transaction and stays
			// readable by callers afterwards.
			policy.getCategoryToRevisionMap().size();
		}
		return infoList;
	}

	/**
	 * 
	 * Creates a <code>Map<String,List<String>></code> of policy Ids to list of
	 * its direct action Ids.
	 * 
	 * @return
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<String, List<String>> getPolicyIdToDirectActionIdsMap() {
		List<PolicyIdDirectActionIdPair> infoList = policyDao
				.getPolicyIdAndDirectActionIdInfo();
		Map<String, List<String>> policyIdToDirectActionIdsMap = new HashMap<String, List<String>>();
		if (infoList != null && !infoList.isEmpty()) {
			logger.debug(
					"#PFUpgrade:Processing {} PolicyIds-to-ActionIds Pairs to create a map of PolicyId to its list of direct actions.",
					infoList.size());
			for (PolicyIdDirectActionIdPair policyIdToActionIdPair : infoList) {
				String policyId = policyIdToActionIdPair.getPolicyId();
				String actionId = policyIdToActionIdPair.getActionId();

				// fetch the map
				List<String> actionIds = policyIdToDirectActionIdsMap
						.get(policyId);

				// if null, create a new list
				if (actionIds == null) {
					// Action ids keep the order the DAO returned them in, and repeated pairs are
					// kept as repeats.
					actionIds = new ArrayList<String>();
					policyIdToDirectActionIdsMap.put(policyId, actionIds);
				}

				// add the action to the list
				actionIds.add(actionId);
				logger.debug(
						"#PFUpgrade:Adding ActionId {} to List of Direct Actions for PolicyId {}.",
						actionId, policyId);
			}
		}
		logger.info(
				"#PFUpgrade:Returning the PolicyId To its DirectActionIds Map with {} entries.",
				policyIdToDirectActionIdsMap.size());
		return policyIdToDirectActionIdsMap;
	}

	/**
	 * 
	 * Creates a <code>Map<String, ExecutionOrderCategory></code> of actionId to
	 * its Category.
	 * 
	 * @return
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<String, ExecutionOrderCategory> getActionIdToCategoryMap() {
		List<ActionIdWithCategoryInfo> infoList = policyDao
				.getActionIdWithCategoryInfo();
		Map<String, ExecutionOrderCategory> actionIdToCategoryMap = new HashMap<String, ExecutionOrderCategory>();
		if (infoList != null && !infoList.isEmpty()) {
			logger.debug(
					"#PFUpgrade:Processing {} ActionId-Category Pairs to create a map of PolicyId to its list of direct actions.",
					infoList.size());
			for (ActionIdWithCategoryInfo actionIdWithCategoryInfo : infoList) {
				ExecutionOrderCategory category = actionIdWithCategoryInfo
						.getCategory();
				String actionId = actionIdWithCategoryInfo.getActionId();
				logger.debug(
						"#PFUpgrade:Adding ActionId {} with category {} to the actionIdWithCategoryMap.",
						actionId, category.toString());
				// If the DAO returns an action id more than once, the last category wins.
				actionIdToCategoryMap.put(actionId, category);
			}
		}
		logger.info(
				"#PFUpgrade:Returning the actionId To its category Map with {} entries.",
				actionIdToCategoryMap.size());
		return actionIdToCategoryMap;
	}

	/**
	 * 
	 * Creates a <code>Map<String,Collection<String>></code> of policy ids per
	 * security group id.
	 * 
	 * @param securityGroupIds
	 * 
	 * @return
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<String, Collection<String>> getAllPolicyIdsForSecurityGroupIds(
			Collection<String> securityGroupIds) {
		Map<String, Collection<String>> sgToPolicyIdsMap = new HashMap<String, Collection<String>>();

		// A null or empty input returns an empty map.
		if (securityGroupIds == null || securityGroupIds.isEmpty()) {
			return sgToPolicyIdsMap;
		}

		logger.info(
				"Fetching policy Ids for {} securityGroupIds Map",
				securityGroupIds.size());

		// Fetch internal security groups for each security group Ids.
		// We fetch this part separately since it involves multiple hops :
		// SG -> parent policy managed SG -> internal SG.
		Map<String, Collection<String>> sgIdToInternalSgsMap = new HashMap<String, Collection<String>>();
		// Works in two phases so that policy ids for all internal groups come from one DAO call
		// instead of one call per security group.
		Set<String> allInternalSgs = new HashSet<String>();
		for (String securityGroupId : securityGroupIds) {
			logger.debug(
					"Fetching Internal SecurityGroups for SG {}",
					securityGroupId);
			Collection<SecurityGroup> internalSgs = getPolicyManagedSecurityGroups(
					securityGroupId, true);
			// A group with no policy-managed group, including an unknown id, gets no entry at all
			// in the result. This differs from a group whose managed groups carry no policy, which
			// maps to an empty set.
			if (internalSgs != null && !internalSgs.isEmpty()) {
				logger.debug(
						"Fetched {} Internal SecurityGroups for SG {}",
						internalSgs.size(), securityGroupId);
				Set<String> internalSgsIds = new HashSet<String>();
				for (SecurityGroup sg : internalSgs) {
					internalSgsIds.add(sg.getObjectId());
				}
				allInternalSgs.addAll(internalSgsIds);
				sgIdToInternalSgsMap.put(securityGroupId, internalSgsIds);
			}
		}

		// Fetch all policy Ids for internal security groups.
		Map<String, List<String>> internalSgIdToPolicyIdsMap = getPolicyIdsForInternalSgIdsMap(allInternalSgs);

		for (Entry<String, Collection<String>> entry : sgIdToInternalSgsMap
				.entrySet()) {
			String securityGroupId = entry.getKey();
			Collection<String> internalSgs = entry.getValue();
			Collection<String> policyIds = new HashSet<String>();
			for (String iSgId : internalSgs) {
				Collection<String> idsToAdd = internalSgIdToPolicyIdsMap
						.get(iSgId);
				if (idsToAdd != null && !idsToAdd.isEmpty()) {
					policyIds.addAll(idsToAdd);
				}
			}
			// Policy ids are collected in a set, so a policy reached through several internal
			// groups appears once.
			sgToPolicyIdsMap.put(securityGroupId, policyIds);
			logger.debug(
					"Added SecurityGroupId {} with {} Policy Ids to the map.",
					securityGroupId, policyIds.size());
		}

		logger.info(
				"Returning Map of policy Ids for given {} securityGroupIds",
				securityGroupIds.size());

		return sgToPolicyIdsMap;
	}

	/**
	 * 
	 * @param sgIds
	 * @return
	 */
	@Transactional(readOnly = true)
	private Map<String, List<String>> getPolicyIdsForInternalSgIdsMap(
			Collection<String> sgIds) {
		Map<String, List<String>> internalSgIdToPolicyIdsMap = new HashMap<String, List<String>>();

		// Returns an empty map without a DAO call when there are no ids.
		if (sgIds == null || sgIds.isEmpty()) {
			return internalSgIdToPolicyIdsMap;
		}

		logger.debug(
				"Fetching policy Ids to internal sg id map for {} internal sgIds",
				sgIds.size());

		List<InternalSgIdToPolicyIdPair> infoList = policyDao
				.getPolicyIdsForInternalSgIds(sgIds);

		if (infoList != null && !infoList.isEmpty()) {
			logger.debug(
					"Processing {} internalSgId-PolicyId Pairs to create a map of internalSgId to its list of policyIds.",
					infoList.size());
			for (InternalSgIdToPolicyIdPair internalSgIdWithPolicyIdInfo : infoList) {
				String internalSgId = internalSgIdWithPolicyIdInfo
						.getInternalSgId();
				String policyId = internalSgIdWithPolicyIdInfo.getPolicyId();

				// fetch the map
				List<String> policyIds = internalSgIdToPolicyIdsMap
						.get(internalSgId);

				// if null, create a new list
				if (policyIds == null) {
					policyIds = new ArrayList<String>();
					internalSgIdToPolicyIdsMap.put(internalSgId, policyIds);
				}

				// add the policyId to the list
				policyIds.add(policyId);
			}
		}
		logger.debug(
				"Returning the internalSgId To its list of policy ids Map with {} entries.",
				internalSgIdToPolicyIdsMap.size());
		return internalSgIdToPolicyIdsMap;
	}

	/**
	 * Creates a <code>Map<String, Map<ExecutionOrderCategory,
	 *  List<PolicyAction>>></code> of policy Id to all its actions, separated by 
	 * category.
	 * 
	 * @param policyIds
	 * @return
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<String, Map<ExecutionOrderCategory, List<PolicyAction>>> getPolicyIdToActionObjectsMapByCategory(
			Collection<String> policyIds) {
		Map<String, Map<ExecutionOrderCategory, List<PolicyAction>>> policyIdToCategoryActionsMap = new HashMap<String, Map<ExecutionOrderCategory, List<PolicyAction>>>();

		// Policies without any action do not appear in the result.
		if (policyIds != null && !policyIds.isEmpty()) {
			List<PolicyIdAndActionObjectInfo> infoList = policyDao
					.getPolicyIdAndActionObjectInfo(policyIds);

			if (infoList != null && !infoList.isEmpty()) {
				logger.debug(
						"Processing {} PolicyIds-to-Actions Pairs to create a map of PolicyId to its list of actions.",
						infoList.size());
				for (PolicyIdAndActionObjectInfo policyIdToAction : infoList) {
					String policyId = policyIdToAction.getPolicyId();
					PolicyAction action = policyIdToAction.getAction();
					ExecutionOrderCategory category = action
							.getExecutionOrderCategory();

					// fetch the map
					Map<ExecutionOrderCategory, List<PolicyAction>> categoryToActions = policyIdToCategoryActionsMap
							.get(policyId);

					// if null, create a new maps
					if (categoryToActions == null) {
						categoryToActions = new HashMap<ExecutionOrderCategory, List<PolicyAction>>();
						List<PolicyAction> actions = new ArrayList<PolicyAction>();
						actions.add(action);
						categoryToActions.put(category, actions);
						policyIdToCategoryActionsMap
								.put(policyId, categoryToActions);
					} else {
						// The first action for a policy creates both the category map and its
						// list. Later actions only create a list when their category is new.
						List<PolicyAction> actions = categoryToActions.get(category);
						if (actions == null) {
							actions = new ArrayList<PolicyAction>();
							categoryToActions.put(category, actions);
						}
						actions.add(action);
					}

					logger.debug(
							"Added Action {} to List of  Actions for PolicyId {} and category {}.",
							action.getObjectId(), policyId, category.toString());
				}

				// Sort the actions within the category.
				for (Map<ExecutionOrderCategory, List<PolicyAction>> categoryToActionsMaps : policyIdToCategoryActionsMap
						.values()) {
					for (Entry<ExecutionOrderCategory, List<PolicyAction>> entry : categoryToActionsMaps
							.entrySet()) {
						ExecutionOrderCategory category = entry.getKey();
						List<PolicyAction> actions = entry.getValue();
						// Filtering by category is a no-op here, since each list was grouped by
						// that same category. The call is used for its weightage sort and returns
						// a new list.
						List<PolicyAction> orderedActions = getOrderedActionsByCategory(
								actions, category);
						// Replacing an entry's value while iterating does not change the map's
						// structure, so this is allowed during the loop.
						entry.setValue(orderedActions);
					}
				}
			}
		}
		logger.info(
				"Returning the PolicyId To its Actions Map with {} entries.",
				policyIdToCategoryActionsMap.size());
		return policyIdToCategoryActionsMap;

	}

	/**
	 * Creates a map of policy to its enabled direct actions of the given
	 * category.
	 * 
	 * @param category
	 * @return
	 * 
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<Policy, List<PolicyAction>> getPolicyToActionObjectsMap(
			ExecutionOrderCategory category) {
		// A null category is rejected up front rather than returning an empty map.
		if (category == null) {
			logger.error("ExecutionOrderCategory cannot be null.");
			throw new InvalidArgumentException(ErrorCode.NULL_CATEGORY);
		}

		Map<Policy, List<PolicyAction>> policyToActionsMap = new HashMap<Policy, List<PolicyAction>>();
		Map<String, List<PolicyAction>> policyIdToActionsMap = new HashMap<String, List<PolicyAction>>();
		Map<String, Policy> policyIdToPolicyMap = new HashMap<String, Policy>();

		List<PolicyWithDirectActionObjectPair> infoList = policyDao
				.getPolicyAndDirectActionObjectPairs(category);
		if (infoList != null && !infoList.isEmpty()) {
			logger.debug(
					"Processing {} Policy-to-Action Pairs to create a map of Policy to its list of direct actions.",
					infoList.size());
			for (PolicyWithDirectActionObjectPair policyToAction : infoList) {
				Policy policy = policyToAction.getPolicy();
				String policyId = policy.getObjectId();
				PolicyAction action = policyToAction.getAction();
				String actionId = action.getObjectId();

				policyIdToPolicyMap.put(policyId, policy);

				// fetch the map
				List<PolicyAction> actions = policyIdToActionsMap.get(policyId);

				// if null, create a new list.
				if (actions == null) {
					// The list is created before the enabled check. A policy whose direct actions
					// of this category are all disabled is still a key, with an empty list.
					actions = new ArrayList<PolicyAction>();
					policyIdToActionsMap.put(policyId, actions);
				}

				if (action.isActionEnabled()) {
					actions.add(action);
					logger.debug(
							"Added Action {} to List of  Actions for PolicyId {}.",
							actionId, policyId);
				}
			}

			for (Entry<String, List<PolicyAction>> entry : policyIdToActionsMap
					.entrySet()) {
				String policyId = entry.getKey();
				List<PolicyAction> actions = entry.getValue();
				// Sorts a copy, leaving the grouped list untouched.
				List<PolicyAction> orderedActions = new ArrayList<PolicyAction>(
						actions);
				orderActionsByWeightage(orderedActions);

				policyToActionsMap.put(policyIdToPolicyMap.get(policyId),
						orderedActions);
			}
		}
		logger.info("Returning the Policy To its Actions Map with {} entries.",
				policyToActionsMap.size());
		return policyToActionsMap;
	}

	/**
	 * Creates a <code>Map<String,Set<String>></code> of policyId to applied
	 * security groups
	 * 
	 * @param policyIds
	 * @return
	 */
	@Override
	@Transactional
	public Map<String, Set<String>> getAppliedSgsForPolicies(
			List<String> policyIds) {
		// Defaults to following the policy hierarchy.
		return getAppliedSgsForPolicies(policyIds, true);
	}

	/**
	 * Creates a <code>Map<String,Set<String>></code> of policyId to applied
	 * security groups
	 * 
	 * @param policyIds
	 * @param considerHierarchy
	 * @return
	 */
	@Override
	@Transactional
	public Map<String, Set<String>> getAppliedSgsForPolicies(
			List<String> policyIds, boolean considerHierarchy) {
		Map<String, Set<String>> policyIdToAppliedContainerIdsMap = new HashMap<String, Set<String>>();

		// A null or empty input returns an empty map without querying anything.
		if (policyIds == null || policyIds.isEmpty()) {
			return policyIdToAppliedContainerIdsMap;
		}

		// Fetch all ISG ids for given policy ids
		logger.debug(
				"Fetching all ISG ids for policy ids : {}",
				policyIds);
		Map<String, Set<String>> policyIdToIsgIdsMap = new HashMap<String, Set<String>>();
		// The hierarchy variant also counts groups applied to child policies. The direct variant
		// counts only the policy's own internal group.
		if (considerHierarchy) {
			policyIdToIsgIdsMap = getPrimarySecurityGroupIdsForAllPolicies(policyIds);
		} else {
			policyIdToIsgIdsMap = getDirectPrimarySGIdsForAllPolicies(policyIds);
		}
		logger.debug(
				"Finished fetching all ISG ids for policy ids : {}, policy to ISG ids map : {} ", policyIds, policyIdToIsgIdsMap);

		// Fetch all applied container ids to internal sg ids in one call.
		Set<String> allIsgIds = new HashSet<String>();
		// All internal group ids are pooled so their static members can be fetched in one call.
		for (Entry<String, Set<String>> entry : policyIdToIsgIdsMap.entrySet()) {
			if (entry.getValue() != null) {
				allIsgIds.addAll(entry.getValue());
			}
		}

		// Fetch applied container ids per SG
		logger.debug(
				"Fetching applied container ids for ISG ids : {}",
				allIsgIds);
		// The applied groups of a policy are the static SecurityGroup members of its internal
		// groups.
		Map<String, Collection<String>> isgToAppliedContainerIdsMap = securityGroupService
				.getStaticMemberIdsForSgIds(allIsgIds, SecurityGroup.class);
		logger.debug(
				"Finished fetching applied container ids for ISG ids : {}",
				allIsgIds);

		for (Entry<String, Set<String>> entry : policyIdToIsgIdsMap.entrySet()) {
			String policyId = entry.getKey();
			Set<String> isgIdsForPolicy = entry.getValue();
			if (!policyIdToAppliedContainerIdsMap.containsKey(policyId)) {
				policyIdToAppliedContainerIdsMap.put(policyId,
						new HashSet<String>());
			}
			Set<String> appliedContainerIds = policyIdToAppliedContainerIdsMap
					.get(policyId);
			// Internal groups with no members, or missing from the member map, add nothing. The
			// policy still gets an empty set.
			for (String isgId : isgIdsForPolicy) {
				Collection<String> appliedContainerIdsForISG = isgToAppliedContainerIdsMap
						.get(isgId);
				if (appliedContainerIdsForISG != null) {
					appliedContainerIds.addAll(appliedContainerIdsForISG);
				}
			}
		}
		return policyIdToAppliedContainerIdsMap;
	}

	/**
	 * Creates a <code>Map<String,Integer></code> of policyId to applied
	 * security group count
	 * 
	 * @param policyIds
	 * @return
	 */
	@Override
	@Transactional(readOnly = true)
	public Map<String, Integer> getAppliedSgCountForPolicies(
			List<String> policyIds) {
		Map<String, Integer> policyIdToAppliedSgCountMap = new HashMap<String, Integer>();
		// Counts only groups applied through each policy's own internal group, ignoring child
		// policies. Example: a policy whose internal group has three static members maps to 3.
		Map<String, Set<String>> policyIdToAppliedContainerIdsMap = getAppliedSgsForPolicies(
				policyIds, false);
		for (Entry<String, Set<String>> entry : policyIdToAppliedContainerIdsMap
				.entrySet()) {
			policyIdToAppliedSgCountMap.put(entry.getKey(), entry.getValue()
					.size());
		}
		return policyIdToAppliedSgCountMap;
	}

	/**
	 * Returns List of isgIdToPolicyId pairs for all internal security groups
	 * 
	 * @return
	 */
	@Override
	@Transactional
	public List<InternalSgIdToPolicyIdPair> getInternalSgIdsForAllPolicies() {
		return policyDao.getInternalSgIdsForAllPolicies();
	}

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final Policy getPolicyForInternalSg_aroundBody0(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPolicyForInternalSg(a0);
    }

    static final Policy getPolicyForInternalSg_aroundBody2(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPolicyForInternalSg(a0);
    }

    static final List getPoliciesForSecurityGroup_aroundBody4(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPoliciesForSecurityGroup(a0);
    }

    static final List getPoliciesForSecurityGroup_aroundBody6(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPoliciesForSecurityGroup(a0);
    }

    static final List getSecurityGroupsForPolicy_aroundBody8(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSecurityGroupsForPolicy(a0);
    }

    static final List getSecurityGroupsForPolicy_aroundBody10(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSecurityGroupsForPolicy(a0);
    }

    static final List getPrimarySecurityGroupIdsForPolicy_aroundBody12(PolicyQueryServiceImpl ajc$this, String a0) {
        return ajc$this.getPrimarySecurityGroupIdsForPolicy(a0);
    }

    static final List getPrimarySecurityGroupIdsForPolicy_aroundBody14(PolicyQueryServiceImpl ajc$this, String a0, boolean a1) {
        return ajc$this.getPrimarySecurityGroupIdsForPolicy(a0, a1);
    }

    static final Map getPrimarySecurityGroupIdsForAllPolicies_aroundBody16(PolicyQueryServiceImpl ajc$this, List a0) {
        return ajc$this.getPrimarySecurityGroupIdsForAllPolicies(a0);
    }

    static final Map getDirectPrimarySGIdsForAllPolicies_aroundBody18(PolicyQueryServiceImpl ajc$this, List a0) {
        return ajc$this.getDirectPrimarySGIdsForAllPolicies(a0);
    }

    static final Policy getPolicyForAction_aroundBody20(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPolicyForAction(a0);
    }

    static final Policy getPolicyForAction_aroundBody22(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPolicyForAction(a0);
    }

    static final List getAllPoliciesForAction_aroundBody24(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllPoliciesForAction(a0);
    }

    static final List getAllPoliciesForAction_aroundBody26(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllPoliciesForAction(a0);
    }

    static final List getAllPolicyIdsForAction_aroundBody28(PolicyQueryServiceImpl ajc$this, String a0) {
        return ajc$this.getAllPolicyIdsForAction(a0);
    }

    static final List getActionsForPolicy_aroundBody30(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getActionsForPolicy(a0, a1);
    }

    static final List getActionsForPolicy_aroundBody32(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getActionsForPolicy(a0, a1);
    }

    static final Set getInheritedActionsForPolicy_aroundBody34(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getInheritedActionsForPolicy(a0);
    }

    static final Set getInheritedActionsForPolicy_aroundBody36(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getInheritedActionsForPolicy(a0);
    }

    static final List getAllActionsForPolicy_aroundBody38(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForPolicy(a0, a1);
    }

    static final List getAllActionsForPolicy_aroundBody40(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForPolicy(a0, a1);
    }

    static final List getEffectiveActionsForPolicy_aroundBody42(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getEffectiveActionsForPolicy(a0, a1);
    }

    static final List getEffectiveActionsForPolicy_aroundBody44(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getEffectiveActionsForPolicy(a0, a1);
    }

    static final Map getAllActionsForPolicy_aroundBody46(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForPolicy(a0);
    }

    static final Map getAllActionsForPolicy_aroundBody48(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForPolicy(a0);
    }

    static final Map getEffectiveActionsForPolicy_aroundBody50(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getEffectiveActionsForPolicy(a0);
    }

    static final Map getEffectiveActionsForPolicy_aroundBody52(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getEffectiveActionsForPolicy(a0);
    }

    static final List getAllActionsForSecurityGroup_aroundBody54(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForSecurityGroup(a0, a1);
    }

    static final List getAllActionsForSecurityGroup_aroundBody56(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForSecurityGroup(a0, a1);
    }

    static final List getEffectiveActionsForSecurityGroup_aroundBody58(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getEffectiveActionsForSecurityGroup(a0, a1);
    }

    static final List getEffectiveActionsForSecurityGroup_aroundBody60(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getEffectiveActionsForSecurityGroup(a0, a1);
    }

    static final Map getAllActionsForSecurityGroup_aroundBody62(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForSecurityGroup(a0);
    }

    static final Map getAllActionsForSecurityGroup_aroundBody64(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForSecurityGroup(a0);
    }

    static final Map getEffectiveActionsForSecurityGroup_aroundBody66(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getEffectiveActionsForSecurityGroup(a0);
    }

    static final Map getEffectiveActionsForSecurityGroup_aroundBody68(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getEffectiveActionsForSecurityGroup(a0);
    }

    static final List getAllPoliciesForSecurityGroup_aroundBody70(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllPoliciesForSecurityGroup(a0);
    }

    static final List getAllPoliciesForSecurityGroup_aroundBody72(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllPoliciesForSecurityGroup(a0);
    }

    static final List getAllPoliciesForSecurityGroup_aroundBody74(PolicyQueryServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllPoliciesForSecurityGroup(a0, a1);
    }

    static final List getAllPoliciesForSecurityGroup_aroundBody76(PolicyQueryServiceImpl ajc$this, String a0, boolean a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllPoliciesForSecurityGroup(a0, a1);
    }

    static final List getPrimarySecurityGroupsForAction_aroundBody78(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPrimarySecurityGroupsForAction(a0);
    }

    static final List getPrimarySecurityGroupsForAction_aroundBody80(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getPrimarySecurityGroupsForAction(a0);
    }

    static final List getPrimarySecurityGroupIdsForAction_aroundBody82(PolicyQueryServiceImpl ajc$this, String a0) {
        return ajc$this.getPrimarySecurityGroupIdsForAction(a0);
    }

    static final List getSecondarySecurityGroupsForAction_aroundBody84(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSecondarySecurityGroupsForAction(a0);
    }

    static final List getSecondarySecurityGroupsForAction_aroundBody86(PolicyQueryServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSecondarySecurityGroupsForAction(a0);
    }

    static final List getSecondarySecurityGroupIdsForAction_aroundBody88(PolicyQueryServiceImpl ajc$this, String a0) {
        return ajc$this.getSecondarySecurityGroupIdsForAction(a0);
    }

    static final Map getSecondarySecurityGroupIdMapForAction_aroundBody90(PolicyQueryServiceImpl ajc$this, List a0) {
        return ajc$this.getSecondarySecurityGroupIdMapForAction(a0);
    }

    static final List getAllActions_aroundBody92(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActions(a0, a1);
    }

    static final List getAllActions_aroundBody94(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActions(a0, a1);
    }

    static final List getAllActions_aroundBody96(PolicyQueryServiceImpl ajc$this, ExecutionOrderCategory a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActions(a0);
    }

    static final List getAllActions_aroundBody98(PolicyQueryServiceImpl ajc$this, ExecutionOrderCategory a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActions(a0);
    }

    static final List getAllActionsForVirtualMachine_aroundBody100(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForVirtualMachine(a0, a1);
    }

    static final List getAllActionsForVirtualMachine_aroundBody102(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAllActionsForVirtualMachine(a0, a1);
    }

    static final Map getAllActionsForVirtualMachine_aroundBody104(PolicyQueryServiceImpl ajc$this, String a0) {
        return ajc$this.getAllActionsForVirtualMachine(a0);
    }

    static final List getEffectiveActionsForVirtualMachine_aroundBody106(PolicyQueryServiceImpl ajc$this, String a0, ExecutionOrderCategory a1) {
        return ajc$this.getEffectiveActionsForVirtualMachine(a0, a1);
    }

    static final Map getEffectiveActionsForVirtualMachine_aroundBody108(PolicyQueryServiceImpl ajc$this, String a0) {
        return ajc$this.getEffectiveActionsForVirtualMachine(a0);
    }

    static final Collection getVirtualMachinesForActionAttribute_aroundBody110(PolicyQueryServiceImpl ajc$this, String a0, String a1, ExecutionOrderCategory a2) {
        return ajc$this.getVirtualMachinesForActionAttribute(a0, a1, a2);
    }

    static final int getMaxPolicyPrecedence_aroundBody112(PolicyQueryServiceImpl ajc$this) {
        return ajc$this.getMaxPolicyPrecedence();
    }

    static final Collection getPolicyManagedSecurityGroups_aroundBody114(PolicyQueryServiceImpl ajc$this, String a0, boolean a1) {
        return ajc$this.getPolicyManagedSecurityGroups(a0, a1);
    }

    static final List getEffectiveActions_aroundBody116(PolicyQueryServiceImpl ajc$this, List a0) {
        return ajc$this.getEffectiveActions(a0);
    }

    static final List list_aroundBody118(PolicyQueryServiceImpl ajc$this, ExecutionOrderCategory a0) {
        return ajc$this.list(a0);
    }

    static final Map getPolicyToActionsMap_aroundBody120(PolicyQueryServiceImpl ajc$this, String a0, List a1) {
        return ajc$this.getPolicyToActionsMap(a0, a1);
    }

    static final List getPolicyAndDirectActionsInfo_aroundBody122(PolicyQueryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getPolicyAndDirectActionsInfo(a0);
    }

    static final Map getPolicyIdToDirectActionIdsMap_aroundBody124(PolicyQueryServiceImpl ajc$this) {
        return ajc$this.getPolicyIdToDirectActionIdsMap();
    }

    static final Map getActionIdToCategoryMap_aroundBody126(PolicyQueryServiceImpl ajc$this) {
        return ajc$this.getActionIdToCategoryMap();
    }

    static final Map getAllPolicyIdsForSecurityGroupIds_aroundBody128(PolicyQueryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getAllPolicyIdsForSecurityGroupIds(a0);
    }

    static final Map getPolicyIdsForInternalSgIdsMap_aroundBody130(PolicyQueryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getPolicyIdsForInternalSgIdsMap(a0);
    }

    static final Map getPolicyIdToActionObjectsMapByCategory_aroundBody132(PolicyQueryServiceImpl ajc$this, Collection a0) {
        return ajc$this.getPolicyIdToActionObjectsMapByCategory(a0);
    }

    static final Map getPolicyToActionObjectsMap_aroundBody134(PolicyQueryServiceImpl ajc$this, ExecutionOrderCategory a0) {
        return ajc$this.getPolicyToActionObjectsMap(a0);
    }

    static final Map getAppliedSgsForPolicies_aroundBody136(PolicyQueryServiceImpl ajc$this, List a0) {
        return ajc$this.getAppliedSgsForPolicies(a0);
    }

    static final Map getAppliedSgsForPolicies_aroundBody138(PolicyQueryServiceImpl ajc$this, List a0, boolean a1) {
        return ajc$this.getAppliedSgsForPolicies(a0, a1);
    }

    static final Map getAppliedSgCountForPolicies_aroundBody140(PolicyQueryServiceImpl ajc$this, List a0) {
        return ajc$this.getAppliedSgCountForPolicies(a0);
    }

    static final List getInternalSgIdsForAllPolicies_aroundBody142(PolicyQueryServiceImpl ajc$this) {
        return ajc$this.getInternalSgIdsForAllPolicies();
    }
}
