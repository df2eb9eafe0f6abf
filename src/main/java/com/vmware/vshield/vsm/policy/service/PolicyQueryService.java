package com.vmware.vshield.vsm.policy.service;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.modelsupport.InternalSgIdToPolicyIdPair;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Lookups that link policies, security groups, actions and VMs. Most methods come in pairs: with a
 * category they return one list, and without one they return a map keyed by
 * ExecutionOrderCategory. "All" variants include inherited actions, while "effective" variants
 * return the flattened result after inheritance (basic + (child - parent)).
 */
public interface PolicyQueryService {

    /**
     * Retrieves the policy to which the Security Group has been bound. Policy
     * can have multiple security groups bound to it, but a security group can
     * have max one policy bound to it.
     * 
     * @param sgId
     * @return
     */
    // TODO: Add validation/assert if more than one policy is returned
    Policy getPolicyForInternalSg(String sgId);

    /**
     * Returns policies which have the securityGroup with the given Id as the
     * primary security group
     * @param primarySgId
     * @return
     */
    List<Policy> getPoliciesForSecurityGroup(String primarySgId);
    
    /**
     * Returns security groups which are bound to the policy
     * @param policyId
     * @return
     */
    List<SecurityGroup> getSecurityGroupsForPolicy(String policyId);
    
    /**
     * Retrieves the policy under which this action has been created.
     * 
     * TODO: Do we need to look for all the parents and ancestors of the
     * SecurityGroup?
     * @param actionId
     * @return
     */
    // TODO: Add validation/assert if more than one policy is returned
    Policy getPolicyForAction(String actionId);

    /**
     * Retrieves all policies which from where the action can potentially be
     * called. This basically returns a flat array of all the policies which are
     * bound to the given security group and all its parent/ancestor security
     * groups.
     * @param actionId
     * @return
     */
    List<Policy> getAllPoliciesForAction(String actionId);

    /**
     * Retrieves all actions bound to the policy corresponding to the policy id.
     * The result is filtered by the Execution Order Category passed as the
     * second parameter.
     * @param policyId
     * @param category
     * @return
     */
    <E extends PolicyAction> List<E> getActionsForPolicy(String policyId, ExecutionOrderCategory category);

    /**
	 * Get all inherited actions for the policy corresponding to policy id
	 * 
	 * @param policyId
	 * @return
	 */
    <E extends PolicyAction> Set<E> getInheritedActionsForPolicy(String policyId);

    /**
     * Retrieves all actions bound to the policy corresponding to the policy id,
     * including the inherited action from the ancestor policies of this policy.
     * The result is filtered by the Execution Order Category passed as the
     * second parameter.
     * @param policyId
     * @param category
     * @return
     */
    <E extends PolicyAction> List<E> getAllActionsForPolicy(String policyId, ExecutionOrderCategory category);

    <E extends PolicyAction> List<E> getEffectiveActionsForPolicy(String policyId, ExecutionOrderCategory category);

    /**
     * This returns all direct policy actions in every order category.
     * @param policyId
     * @return
     */
    <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getAllActionsForPolicy(String policyId);

    <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getEffectiveActionsForPolicy(String policyId);

    /**
     * Get all actions for security group corresponding to securityGroupId from
     * all basic(directly), child(direct for inherited) and parent(inherited
     * from direct)
     * 
     * @param securityGroupId
     * @param category
     * @return all actions
     */
    <E extends PolicyAction> List<E> getAllActionsForSecurityGroup(String securityGroupId,
                                                                   ExecutionOrderCategory category);

    /**
     * Gets all the effective actions for security group <effective
     * sgEffectiveActionMap = basic + (child - parent)>
     * 
     * @param securityGroupId
     * @param category
     * @return List of key value pairs
     */
    <E extends PolicyAction> List<E> getEffectiveActionsForSecurityGroup(String securityGroupId,
                                                                         ExecutionOrderCategory category);

    /**
     * Retrieve all actions for the given security group.
     * 
     * @param securityGroupId
     * @return All actions of the given security group.
     */
    <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getAllActionsForSecurityGroup(String securityGroupId);

    /**
     * Retrieve all effective actions for the given security group.
     * 
     * @param securityGroupId
     * @return The effective actions of the given security group.
     */
    <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getEffectiveActionsForSecurityGroup(String securityGroupId);

    /**
     * Retrieves all policies which from where the security group's actions can
     * potentially be called. This basically returns a flat array of all the
     * policies which are bound to the given security group and all its
     * parent/ancestor security groups.
     * 
     * NOTE: Order of the policy in the returned list does not have any
     * significance.
     * @param sgId
     * @return
     */
    List<Policy> getAllPoliciesForSecurityGroup(String sgId);

    /**
     * Returns the primary security groups with actions corresponding to the
     * actionId
     * @param actionId
     * @return
     */
    List<SecurityGroup> getPrimarySecurityGroupsForAction(String actionId);

    /**
     * Returns the secondary security groups with actions corresponding to the
     * actionId
     * @param actionId
     * @return
     */
    List<SecurityGroup> getSecondarySecurityGroupsForAction(String actionId);

    /**
     * Retrieves all actions which are bound to the Security Groups, for the
     * given attribute name.
     * @param attributeName
     * @param category
     * @return
     */
    <E extends PolicyAction> List<E> getAllActions(String attributeName, ExecutionOrderCategory category);

    /**
     * Retrieves all actions bound to the Security Groups
     * @param category
     * @return
     */
    <E extends PolicyAction> List<E> getAllActions(ExecutionOrderCategory category);

    /**
     * Retrieves all actions applicable to the given virtual machine in the
     * given category.
     * @param vmId
     * @param category
     * @return
     */
    <E extends PolicyAction> List<E> getAllActionsForVirtualMachine(String vmId, ExecutionOrderCategory category);

    <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getAllActionsForVirtualMachine(String vmId);

    <E extends PolicyAction> List<E> getEffectiveActionsForVirtualMachine(String vmId,
                                                                          ExecutionOrderCategory category);

    <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getEffectiveActionsForVirtualMachine(String vmId);

    /**
     * Retrieves all the VirtualMachines for which the attribute name/value pair
     * is defined.
     * @param attributeName
     * @param attributeValue
     * @param category
     * @return
     */
    Collection<VmNode> getVirtualMachinesForActionAttribute(String attributeName, String attributeValue,
                                                            ExecutionOrderCategory category);

    /**
     * This method returns the max precedence seen so far in the system.
     * @return
     */
    int getMaxPolicyPrecedence();

    /**
     * Get security groups managed by policy
     * 
     * @param policyId
     * @return
     */
    Collection<SecurityGroup> getPolicyManagedSecurityGroups(String policyId, boolean directParentOnly);

    /**
     * Get a flat (inheritance already applied) list of actions from a
     * deep-hierarchy
     * 
     * @param actions
     * @return
     */
    <E extends PolicyAction> List<E> getEffectiveActions(List<E> actions);

    /**
     * Returns ids as strings, whereas getSecondarySecurityGroupsForAction returns SecurityGroup
     * objects.
     */
    List<String> getSecondarySecurityGroupIdsForAction(String actionId);

    /**
     * Returns ids as strings, whereas getPrimarySecurityGroupsForAction returns SecurityGroup
     * objects.
     */
    List<String> getPrimarySecurityGroupIdsForAction(String actionId);

    /**
     * Returns policy ids as strings, whereas getAllPoliciesForAction returns Policy objects.
     */
    List<String> getAllPolicyIdsForAction(String actionId);

    /**
     * This form takes no directParentOnly flag, so the implementation fixes which scope it uses.
     */
    List<String> getPrimarySecurityGroupIdsForPolicy(String policyId);

    /**
     * directParentOnly has the same role as in getPolicyManagedSecurityGroups.
     */
    List<String> getPrimarySecurityGroupIdsForPolicy(String policyId, boolean directParentOnly);

    /**
     * 
     * @param effectiveSgIds
     * @return Map {actionId, List<secondarySgs>}
     */
    Map<String, Collection<String>> getSecondarySecurityGroupIdMapForAction(List<String> effectiveSgIds);

    /**
     * Any ExecutionOrderCategory may be passed; the parameter name does not restrict the value.
     */
    List<Policy> list(ExecutionOrderCategory globalPrerouting);

    /**
     * Revision numbers are tracked per policy and per category, and any category may be passed
     * here despite the parameter name.
     */
    long getProcessedRevisionNumber(ExecutionOrderCategory apps, String policyId);

    /**
     * Binding ids are returned as strings for a single policy, not as SecurityGroup objects.
     */
    Collection<String> getAllSgBindingsForPolicy(String id);

    <E extends PolicyAction> Map<Policy, List<E>> getPolicyToActionsMap(String vmId, List<E> actions);

    /**
     * Takes no arguments, so the map spans every policy. The values hold direct action ids only,
     * not the inherited ones from getInheritedActionsForPolicy.
     */
    Map<String, List<String>> getPolicyIdToDirectActionIdsMap();

    /**
     * Pairs with getPolicyIdToDirectActionIdsMap to group those action ids by category without
     * loading action objects.
     */
    Map<String, ExecutionOrderCategory> getActionIdToCategoryMap();

    /**
     * The flag narrows the result to directly bound groups when true. The one-argument form is
     * documented as returning policies in no significant order.
     */
    List<Policy> getAllPoliciesForSecurityGroup(String securityGroupId, boolean directParentOnly);

    /**
     * Batch form keyed by security group id, with that group's policy ids as values, so callers
     * need one call instead of one per group.
     */
    Map<String, Collection<String>> getAllPolicyIdsForSecurityGroupIds(Collection<String> securityGroupIds);

    /**
     * Nested map of policy id to category to actions. The lists hold plain PolicyAction, so
     * callers needing a subtype must cast.
     */
    Map<String, Map<ExecutionOrderCategory, List<PolicyAction>>> getPolicyIdToActionObjectsMapByCategory(Collection<String> policyIds);

    /**
     * Covers a single category across all policies, and is keyed by Policy objects rather than
     * ids.
     */
    Map<Policy, List<PolicyAction>> getPolicyToActionObjectsMap(ExecutionOrderCategory category);

    /**
     * Order and sort policies by their precedence. Note : This API does not
     * provide an ordered map of the policies. Instead, it re-positions the
     * policies in the given list. In other words, the given list has to be
     * modifiable.
     */
    void orderPoliciesByPrecedence(List<Policy> policies);

    /**
     * This form takes no includeInherited flag, so the implementation fixes whether inherited
     * groups are included.
     */
    Map<String, Set<String>> getAppliedSgsForPolicies(List<String> policyIds);

    /**
     * When includeInherited is true, groups reached through inheritance are returned as well as
     * directly applied ones.
     */
    Map<String, Set<String>> getAppliedSgsForPolicies(List<String> policyIds, boolean includeInherited);

    /**
     * Returns counts instead of id sets, for callers that only need totals per policy.
     */
    Map<String, Integer> getAppliedSgCountForPolicies(List<String> policyIds);

    /**
     * Covers every policy in one call. Per getPolicyForInternalSg, each internal security group is
     * expected to bind to at most one policy.
     */
    List<InternalSgIdToPolicyIdPair> getInternalSgIdsForAllPolicies();
}
