package com.vmware.vshield.vsm.policy.service.impl;

import static com.vmware.vshield.vsm.policy.service.impl.PolicyExtendedAttribute.POLICY_ACTION_DIRECT_BINDING;
import static com.vmware.vshield.vsm.policy.service.impl.PolicyExtendedAttribute.POLICY_ACTION_INHERITABLE;
import static com.vmware.vshield.vsm.policy.service.impl.PolicyExtendedAttribute.POLICY_ACTION_INHERITED_BINDING;
import static com.vmware.vshield.vsm.policy.service.impl.PolicyExtendedAttribute.POLICY_ACTION_NON_INHERITABLE;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * PolicyActionRelationshipManager
 * Creates, modifies and establishes association among Security policy and Action
 */

@Service
class PolicyActionRelationshipManager {
	@Autowired
	private RelationshipManager relationshipManager;

	@Autowired
	private PolicyService policyService;

	private static final Logger logger = Logger.getLogger();

	/**
	 * Bind an action to a policy directly. If the action is inheritable, 
	 * the action will also be bound to all descendants of the policy.
	 */
	@Transactional
	public void bindActionToPolicy(String policyId, PolicyAction action) {
		String actionId = action.getObjectId();
		// An inheritable action is stored as a direct binding on this policy and as an inherited
		// binding on every descendant, because addInheritedBinding recurses through each child's
		// children. A non-inheritable action touches only this policy.
		if (action.isInheritable()) {
			addDirectInheritableBinding(policyId, actionId);
			List<Policy> children = policyService.getChildren(policyId);
			for (Policy policy : children) {
				addInheritedBinding(policy.getObjectId(), actionId);
			}
		} else {
			addDirectNonInheritableBinding(policyId, actionId);
		}
	}

	/**
	 * update direct binding relationship
	 */
	@Transactional
	public void updateActionToPolicyBinding(String policyId, PolicyAction action) {
		// Removal runs first so that a change to the action's inheritable flag takes effect.
		// Rebinding alone would leave the old inherited bindings in place below this policy.
		removeActionToPolicyBinding(policyId, action);
		bindActionToPolicy(policyId, action);
	}

	/**
	 * Binding inheritable action of parent policy to current policy
	 */
	@Transactional
	public void bindParentActions(String policyId, String parentPolicyId) {
		// Gets both the parent's direct inheritable actions and the ones it inherited itself. Each
		// is bound to policyId and, through recursion, to its descendants.
		Set<PolicyAction> bindings = getInheritableActionBindings(parentPolicyId);
		for (PolicyAction binding : bindings) {
			addInheritedBinding(policyId, binding.getObjectId());
		}
	}

	/**
	 * Breaking binding inheritable action of parent policy to current policy
	 */
	@Transactional
	public void removeParentActionBindings(String policyId, String parentPolicyId) {
		// Only the parent's inheritable actions, direct or inherited, are detached. Each is
		// removed from policyId and from all of its descendants.
		Set<PolicyAction> bindings = getInheritableActionBindings(parentPolicyId);
		for (PolicyAction binding : bindings) {
			removeActionToPolicyBinding(policyId, binding);
		}
	}

	/**
	 * Get direct bindings. Direct bindings specifies the action type bind 
	 * directly to current policy.
	 */
	@Transactional
	public Set<PolicyAction> getDirectActionBindings(String policyId) {
		return getActionBindings(policyId,
				createActionFilter(POLICY_ACTION_DIRECT_BINDING));
	}

	/**
	 * Get inherited bindings. Inherited bindings specifies the action type 
	 * bound to current policy by parent policy. A inherited action will 
	 * transfer to all the distant child of the parent policy.
	 */
	@Transactional
	public Set<PolicyAction> getInheritedActionBindings(String policyId) {
		return getActionBindings(policyId,
				createActionFilter(POLICY_ACTION_INHERITED_BINDING));
	}

	/**
	 * Get inheritable bindings. Inheritable bindings specifies the action type 
	 * bound to current policy and should be transferred to the distant 
	 * children
	 */
	@Transactional
	public Set<PolicyAction> getInheritableActionBindings(String policyId) {
		return getActionBindings(policyId,
				createActionFilter(POLICY_ACTION_INHERITABLE));
	}

	/**
	 * Get all bindings
	 */
	@Transactional(readOnly = true)
	public Set<PolicyAction> getAllActionBindings(String policyId) {
		return getActionBindings(policyId, null);
	}

	/**
	 * Check if an action is bound to certain policy directly
	 */
	@Transactional
	public boolean isActionToPolicyBindingDirect(String policyId, String actionId) {
		Set<Policy> directActionBinding = getPolicyBindings(actionId,
				createPolicyFilter(POLICY_ACTION_DIRECT_BINDING));
		if (!directActionBinding.isEmpty()) {
			// Only the first direct binding is checked, so the answer is reliable only while an
			// action has at most one directly bound policy. The variable holds a policy id despite
			// its name.
			String originActionId = directActionBinding.iterator().next()
					.getObjectId();
			return originActionId.equals(policyId);
		}
		// An action with no direct binding is never reported as direct, even for the policy it is
		// inherited by.
		return false;
	}

	/**
	 * Get policy action is direct bound to
	 */
	@Transactional
	public Policy getDirectPolicyBinding(String actionId) {
		Set<Policy> directActionBinding = getPolicyBindings(actionId,
				createPolicyFilter(POLICY_ACTION_DIRECT_BINDING));
		if (!directActionBinding.isEmpty()) {
			// Returns an arbitrary element if more than one direct binding exists, since the set
			// is a HashSet.
			return directActionBinding.iterator().next();
		}
		// Callers must handle null when the action has no direct binding.
		return null;
	}

	/**
	 * Get policy action is inherited bound to
	 */
	@Transactional
	public Set<Policy> getInheritedPolicyBindings(String actionId) {
		return getPolicyBindings(actionId,
				createPolicyFilter(POLICY_ACTION_INHERITED_BINDING));
	}

	/**
	 * Get all action binding policies
	 */
	@Transactional
	public Set<Policy> getAllPolicyBindings(String actionId) {
		return getPolicyBindings(actionId, null);
	}

	/**
	 * Get id of all action binding policies
	 */
	@Transactional
	public Set<String> getAllPolicyBindingIds(String actionId) {
		// The HashSet removes duplicate ids returned by the relationship lookup.
		Set<String> policyIds = new HashSet<String>();
		RelationshipType relType = Relationship.POLICY_ACTION_BINDING;
		policyIds.addAll(Utils.toStringList(relationshipManager.getInverseRelatedObjectIds(actionId, relType)));
		return policyIds;
	}

	/**
	 * add a direct binding which allow inheritance to its distant child
	 */
	@Transactional
	private void addDirectInheritableBinding(String policyId, String actionId) {
		addRelationship(policyId, actionId, createAttributeMap(
				POLICY_ACTION_DIRECT_BINDING, POLICY_ACTION_INHERITABLE));
	}

	/**
	 * add a direct binding which doesn't allow inheritance to its distant child
	 */
	@Transactional
	private void addDirectNonInheritableBinding(String policyId,
			String actionId) {
		addRelationship(policyId, actionId, createAttributeMap(
				POLICY_ACTION_DIRECT_BINDING, POLICY_ACTION_NON_INHERITABLE));
	}

	/**
	 * add an inherited binding from parent policy
	 */
	@Transactional
	private void addInheritedBinding(String policyId, String actionId) {
		addRelationship(policyId, actionId, createAttributeMap(
				POLICY_ACTION_INHERITED_BINDING, POLICY_ACTION_INHERITABLE));
		// Walks the whole subtree below policyId, one level per recursive call.
		for (Policy policy : policyService.getChildren(policyId)) {
			addInheritedBinding(policy.getObjectId(), actionId);
		}
	}

	/**
	 * create attribute map
	 */
	private Map<String, String> createAttributeMap(
			PolicyExtendedAttribute... extAttrs) {
		Map<String, String> attrMap = new HashMap<String, String>();
		// If two attributes share a key, the later one's value replaces the earlier one.
		for (PolicyExtendedAttribute extAttr : extAttrs) {
			attrMap.put(extAttr.getKey(), extAttr.getValue());
		}
		return attrMap;
	}

	/**
	 * add relationship between policy & action
	 */
	@Transactional
	private void addRelationship(String policyId, String actionId,
			Map<String, String> attrMap) {
		RelationshipType relType = Relationship.POLICY_ACTION_BINDING;
		logger.info("Adding '{}' relationship between '{}' and '{}'", relType
				.getName(), actionId, policyId);
		relationshipManager.addRelationship(policyId, actionId, relType,
				attrMap);
	}

	/**
	 * create action attribute filter
	 */
	private DomainObjectFilter<PolicyAction> createActionFilter(
			PolicyExtendedAttribute... extAttrs) {
		DomainObjectFilter<PolicyAction> filter = new DomainObjectFilter<PolicyAction>(
				PolicyAction.class);
		filter.setAttributeFilter(createAttributeFilter(extAttrs));
		return filter;
	}

	/**
	 * get policy action bindings by filtering extended attributes
	 */
	@Transactional(readOnly = true)
	private Set<PolicyAction> getActionBindings(String policyId,
			DomainObjectFilter<PolicyAction> filter) {
		Set<PolicyAction> actionBindings = new HashSet<PolicyAction>();
		RelationshipType relType = Relationship.POLICY_ACTION_BINDING;
		// A null filter returns every related PolicyAction whatever its binding attributes. Each
		// call builds a new set, so callers may modify the result.
		if (filter != null) {
			actionBindings.addAll(relationshipManager.getRelatedObjects(
					policyId, relType, filter.getClassFilter(), filter
							.getAttributeFilter()));
		} else {
			actionBindings.addAll(relationshipManager
					.getRelatedObjectsByClass(policyId, relType,
							PolicyAction.class));
		}
		return actionBindings;
	}

	/**
	 * create policy attribute filter
	 */
	private DomainObjectFilter<Policy> createPolicyFilter(
			PolicyExtendedAttribute... extAttrs) {
		DomainObjectFilter<Policy> filter = new DomainObjectFilter<Policy>(
				Policy.class);
		filter.setAttributeFilter(createAttributeFilter(extAttrs));
		return filter;
	}

	/**
	 * get policies bound to an action by filtering extended attributes
	 */
	@Transactional
	private Set<Policy> getPolicyBindings(String actionId,
			DomainObjectFilter<Policy> filter) {
		Set<Policy> policyBindings = new HashSet<Policy>();
		RelationshipType relType = Relationship.POLICY_ACTION_BINDING;
		// A null filter returns every policy bound to the action, whether directly or by
		// inheritance.
		if (filter != null) {
			policyBindings.addAll(relationshipManager
					.getInverseRelatedObjects(actionId, relType, filter
							.getClassFilter(), filter.getAttributeFilter()));
		} else {
			policyBindings.addAll(relationshipManager
					.getInverseRelatedObjectsByClass(actionId, relType,
							Policy.class));
		}
		return policyBindings;
	}

	/**
	 * create attribute filter
	 */
	private List<KeyValueFilter> createAttributeFilter(
			PolicyExtendedAttribute... extAttrs) {
		List<KeyValueFilter> filterList = new ArrayList<KeyValueFilter>();
		// One equality filter per attribute. No attributes gives an empty list.
		for (PolicyExtendedAttribute extAttr : extAttrs) {
			filterList.add(KeyValueFilter.equalsFilter(extAttr.getKey(),
					extAttr.getValue()));
		}
		return filterList;
	}

	/**
	 * an attribute filter list
	 */
	private List<KeyValueFilter> getKeyValueFilter(PolicyExtendedAttribute extAttr) {
		List<KeyValueFilter> filter = new ArrayList<KeyValueFilter>();
		filter.add(KeyValueFilter.equalsFilter(extAttr.getKey(),
				extAttr.getValue()));
		return filter;
	}

	/**
	 * an attribute filter list
	 */
	private List<KeyValueFilter> getKeyValueFilter(
			List<PolicyExtendedAttribute> extAttrs) {
		List<KeyValueFilter> filter = new ArrayList<KeyValueFilter>();
		for (PolicyExtendedAttribute extAttr : extAttrs) {
			filter.add(KeyValueFilter.equalsFilter(extAttr.getKey(), extAttr
					.getValue()));
		}
		return filter;
	}

	/**
	 * remove binding between a policy and a action
	 */
	@Transactional
	private void removeActionToPolicyBinding(String policyId,
			PolicyAction action) {
		removeRelationship(policyId, action.getObjectId());
		// Removal always cascades to every descendant, whatever attributes their bindings carry
		// and whether or not the action was inheritable.
		List<Policy> policies = policyService.getChildren(policyId);
		for (Policy policy : policies) {
			removeActionToPolicyBinding(policy.getObjectId(), action);
		}
	}

	/**
	 * remove relation
	 */
	@Transactional
	private void removeRelationship(String policyId, String actionId) {
		RelationshipType relType = Relationship.POLICY_ACTION_BINDING;
		logger.info("Removing '{}' relationship between '{}' and '{}'", relType
				.getName(), policyId, actionId);
		relationshipManager.removeRelationship(policyId, actionId, relType);
	}
}
