/*
 * Manages security policies: creating, saving and deleting them, arranging them into a
 * single-parent hierarchy ordered by precedence, binding security groups and actions, and
 * scheduling XML export and import jobs. Writes go through PolicyServiceHelper and
 * PolicyActionHelper, and parent links and action bindings go through the relationship managers.
 * Every write that touches precedence or actions is first checked by the private validators:
 * precedence must be positive, unique in a scope and strictly greater than the parent's, and an
 * enforced action of one type and category may appear only once along a hierarchy path. Changing a
 * policy recomputes the weightage of its direct actions, and only the actions whose weightage
 * changed are saved and rebound. As a SmartLifecycle bean it registers its in-use provider and
 * relationship types on start, after deleting policies that have no security group bindings, and
 * it unregisters the provider on stop.
 */
package com.vmware.vshield.vsm.policy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.aspects.security.VsmSecured;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;
import com.vmware.vshield.vsm.policy.facade.impl.SecurityPolicyImportTask;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusEnum;
import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusInfo;
import com.vmware.vshield.vsm.policy.service.ActionWeightageCalculator;
import com.vmware.vshield.vsm.policy.service.PolicyQueryService;
import com.vmware.vshield.vsm.policy.service.PolicyService;
import com.vmware.vshield.vsm.policy.service.PolicyStatusDao;
import com.vmware.vshield.vsm.policy.service.task.SecurityPolicyExportTask;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.policy.utils.PolicyActionStatus;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.service.InUseProvider;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;
import com.vmware.vshield.vsm.task.Job;
import com.vmware.vshield.vsm.task.RunnableTask;
import com.vmware.vshield.vsm.task.service.TaskService;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.aspectj.lang.JoinPoint;

/**
 * Spring service bean that also implements SmartLifecycle, so the container calls start once at
 * startup (isAutoStartup returns true) and calls stop on shutdown.
 */
@Service
public class PolicyServiceImpl implements PolicyService, SmartLifecycle {

    /**
     * Persists policies and their security group memberships and lists policies by scope; policy
     * create, save, get, delete and list calls all end in this helper.
     */
    @Autowired
    private PolicyServiceHelper         policyServiceHelper;

    /**
     * Persists, loads and deletes individual PolicyAction objects; binding them to policies is
     * left to policyActionRelationshipManager.
     */
    @Autowired
    private PolicyActionHelper          policyActionHelper;

    /**
     * Recomputes an action's weightage in place, which is why save compares the value before and
     * after the call to decide whether an action needs persisting.
     */
    @Autowired
    private ActionWeightageCalculator   actionWeightageCalculator;

    /**
     * Resolves the scopes of a policy; getScope takes the first scope id it returns.
     */
    @Autowired
    private ScopeRegistry               scopeRegistry;

    /**
     * Stores the parent-child links between policies: getParent reads them inverted, getChildren
     * reads them forward, and validateParentPolicy uses its connected-object query to detect
     * cycles.
     */
    @Autowired
    private RelationshipManager         relationshipManager;

    /**
     * Supplies the actions a policy inherits from its ancestors, the policy that owns an action,
     * and the processed revision used by isChangePending.
     */
    @Autowired
    private PolicyQueryService          policyQueryService;

    /**
     * Binds actions to policies, tells direct bindings apart from inherited ones, and copies or
     * removes a parent's action bindings when the hierarchy changes.
     */
    @Autowired
    private PolicyActionRelationshipManager  policyActionRelationshipManager;

    /**
     * Ordering applied to every policy list returned by list, listAll, getAncestors,
     * getDescendants and getChildren.
     */
    @Autowired
    private Comparator<Policy>          policyComparator;

    /**
     * Ordering applied within each execution order category by getOrderedActions.
     */
    @Autowired
    private Comparator<PolicyAction>    policyActionComparator;

    /**
     * Receives policyInUseProvider in init and gives it back in destroy.
     */
    @Autowired
    private DomainObjectRegistry        domainObjectRegistry;

    /**
     * Holds one enforcement status row per policy: create adds it as IN_SYNC,
     * updatePolicyEnforcementStatusInfo changes it, and delete removes it.
     */
    @Autowired
    private PolicyStatusDao             policyEnforcementStatusDao;

    /**
     * Creates and schedules the export and import jobs.
     */
    @Autowired
    private TaskService taskService;

    private static final Logger logger          = Logger.getLogger();
    /**
     * Sort field name that the paged list forces onto the caller's paging attributes.
     */
    private static final String PRECEDENCE = "precedence";
    /**
     * Shared by downloadSecurityPolicyXml and removeExportPolicyXml, so that the existence check,
     * read and delete of an export file cannot interleave with a delete made through this class.
     */
    private Object lock  = new Object();

    /**
     * Runs from start, and the order matters. The in-use provider is registered first. verifyState
     * then lists every policy and force-deletes any policy whose security group bindings are
     * empty. Only after that are the action-binding and parent-child relationship types registered
     * with the relationship manager.
     */
    @SetSecurityContext(role = "system_write")
    protected void init() {
        domainObjectRegistry.registerInUseProvider(Policy.class,
                policyInUseProvider, "POLICY_FRAMEWORK");
        verifyState();
        relationshipManager
                .registerRelationshipType(Relationship.POLICY_ACTION_BINDING);
        relationshipManager
                .registerRelationshipType(Relationship.POLICY_PARENT_CHILD);
    }

    /**
     * Called from stop; it passes the same provider instance and owner name that init registered,
     * and the two calls must match for the registration to be undone.
     */
    protected void destroy() {
        domainObjectRegistry.unregisterInUseProvider(Policy.class,
                policyInUseProvider, "POLICY_FRAMEWORK");
    }

    /**
     * Creates a top-level policy by delegating to the three-argument create with a null parent id.
     */
    @Override
    @Transactional
    public String create(Policy policy, String scopeId) {
        return create(policy, null, scopeId);
    }

    /**
     * Creates a policy in the given scope and optionally links it under a parent. The precedence
     * must be positive and not used by another policy in the scope. The parent link is added last
     * through addParent, which also requires the new policy's precedence to be strictly greater
     * than the parent's: with a parent at 10, a child at 10 is rejected and a child at 11 is
     * accepted. addParent also binds the parent's actions to the new policy. Returns the id
     * assigned by the helper.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#scopeId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public String create(Policy policy, String parentPolicyId, String scopeId) {
        logger.debug("Creating  policy on scope {}", scopeId);
        // Validation runs before the helper writes anything, so a bad precedence leaves no policy
        // behind.
        validatePrecedenceOnCreate(policy, scopeId);

        String policyId = policyServiceHelper.create(policy, scopeId);

        // Add an entry for this created policy with status as IN_SYNC.
        policyEnforcementStatusDao.create(new PolicyEnforcementStatusInfo(
                policyId, System.currentTimeMillis(),
                PolicyEnforcementStatusEnum.IN_SYNC));

        // Add a Policy Parent Child relationship.
        if (parentPolicyId != null) {
            addParent(policyId, parentPolicyId);
        }
        logger.debug("Created policy {} on scope {}", policyId, scopeId);
        return policyId;
    }

    /**
     * Updates a policy after checking its precedence against the scope, its parent and its
     * children. After the helper saves it, each directly bound action gets its weightage
     * recalculated. An action is saved and its binding to this policy refreshed only when that
     * value differs from before, so unchanged weightages cause no action writes. Returns the
     * policy reloaded through get, not the argument.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policy.getObjectId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public Policy save(Policy policy) {
        String policyId = policy.getObjectId();
        logger.debug("Updating  policy {}", policyId);
        validatePrecedenceOnSave(policy);

        policyServiceHelper.save(policy);

        // Update all the actions with new weightage.
        Set<PolicyAction> actions = getActions(policyId);

        for (PolicyAction action : actions) {
            // Captured before calculateWeightage mutates the action, because the comparison below
            // needs the old value.
            long previousWeightage = action.getWeightage();
            actionWeightageCalculator.calculateWeightage(action);
            if (!(previousWeightage == action.getWeightage())) {
                policyActionHelper.saveAction(action);
                // Update the action's binding to this policy.
                policyActionRelationshipManager.updateActionToPolicyBinding(
                        policyId, action);
            }
        }

        logger.debug("Updated  policy {}", policyId);

        return get(policyId);
    }

    /**
     * Moves the policy under parentPolicyId, then saves it. If the current parent is the same, the
     * links stay as they are. If it differs, the old parent is unlinked and the new one linked. A
     * null parentPolicyId with an existing parent only unlinks. With no current parent, a link is
     * made only when an id is given. Because the link changes before save(policy), addParent
     * validates the stored precedence from get, and save then checks the incoming precedence
     * against the new parent and children.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policy.getObjectId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public Policy save(Policy policy, String parentPolicyId) {
        String policyId = policy.getObjectId();
        logger.debug("Updating  policy {} with parent policy {}", policyId,
                parentPolicyId);
        Policy existingParent = getParent(policy.getObjectId());
        if (existingParent != null) {
            if (!existingParent.getObjectId().equals(parentPolicyId)) {
                // Remove old parent and add new one only if these differ,
                removeParent(policyId, existingParent.getObjectId());
                if (parentPolicyId != null) {
                    addParent(policyId, parentPolicyId);
                }
            }
        } else if (parentPolicyId != null) {
            addParent(policyId, parentPolicyId);
        }
        return save(policy);
    }
    
    /**
     * Save the policy hierarchy.
     * 
     */
    @Override
    @Transactional
    public List<Policy> save(Map<Policy, String> policyToParentMap){
        // Entries run one by one in the map's iteration order through save(Policy, String). Since
        // addParent checks stored precedences, whether a parent link validates can depend on
        // whether the parent's own entry was saved earlier in the loop.
        List<Policy> policies = new ArrayList<Policy>();
        for(Map.Entry<Policy, String> policyToParentEntry : policyToParentMap.entrySet()){
            policies.add(save(policyToParentEntry.getKey(), policyToParentEntry.getValue()));
        }
        return policies;
    }

    /**
     * Loads through the helper; callers such as addParent, addAction and isChangePending treat a
     * null result as a missing policy.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
    public Policy get(String policyId) {
        return policyServiceHelper.<Policy> get(policyId);
    }

    /**
     * Removes a policy and its dependants in this order: every directly bound action, then the
     * enforcement status row if one exists, then the policy itself, with force passed through to
     * the helper. Actions inherited from a parent are not returned by getActions, so they are not
     * deleted here.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public void delete(String policyId, boolean force) {
        logger.debug("Deleting policy {}", policyId);
        // Delete all the actions associated with this policy.
        Set<PolicyAction> actions = getActions(policyId);

        for (PolicyAction action : actions) {
            policyActionHelper.deleteAction(action);
        }

        //Delete the policy enforcement status for this policy.
        PolicyEnforcementStatusInfo policyEnforcementStatus = policyEnforcementStatusDao.get(policyId);

        if(policyEnforcementStatus != null){
            policyEnforcementStatusDao.delete(policyEnforcementStatus);
        }
        policyServiceHelper.delete(policyId, Policy.class, force);

        logger.debug("Deleted policy {}", policyId);
    }

    /**
     * Returns the scope's policies after sorting them in place with policyComparator;
     * validatePrecedenceValue uses this list for its uniqueness check.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#scope", featurename = "security_policy.configuration", permission = Permission.READ)
    public List<Policy> list(String scope) {
        List<Policy> policies = policyServiceHelper.list(scope);
        sortPoliciesByPrecedence(policies);
        return policies;
    }

    /**
     * Checked against the global root object rather than a given scope; verifyState relies on it
     * to visit every policy at startup.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "globalroot-0", featurename = "security_policy.configuration", permission = Permission.READ)
    public List<Policy> listAll() {
        List<Policy> policies = policyServiceHelper.listAll();
        sortPoliciesByPrecedence(policies);
        return policies;
    }

    /**
     * Links policyId under parentPolicyId once both load and validateParentPolicy passes, then has
     * the action relationship manager bind the parent's actions to the child. Throws
     * ObjectNotFoundException naming whichever id failed to load, checking the child first.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public void addParent(String policyId, String parentPolicyId) {
        logger.debug("Adding parent policy {} to policy {}", parentPolicyId,
                policyId);
        //Validate policy parent relationship
        Policy policy = get(policyId);
        if (policy == null) {
            throw new ObjectNotFoundException(policyId);
        }
        Policy parentPolicy = get(parentPolicyId);
        if (parentPolicy == null) {
            throw new ObjectNotFoundException(parentPolicyId);
        }
        validateParentPolicy(policy, parentPolicy);

        // Add the relationship
        addParentChildRelationship(parentPolicyId, policyId,
                Relationship.POLICY_PARENT_CHILD);
        //Bind the parent policy's actions to this policy.
        policyActionRelationshipManager.bindParentActions(policyId, parentPolicyId);

        logger.debug("Added parent policy {} to policy {}", parentPolicyId,
                policyId);
    }

    /**
     * Undoes addParent in reverse order: the relationship is removed first, then the parent's
     * action bindings are taken off the child. It makes no existence or validation checks.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public void removeParent(String policyId, String parentPolicyId) {
        logger.debug("Removing parent policy {} from policy {}", parentPolicyId,
                policyId);
        removeParentChildRelationship(parentPolicyId, policyId,
                Relationship.POLICY_PARENT_CHILD);
        //Unbind the parent policy's actions from this policy.
        policyActionRelationshipManager.removeParentActionBindings(policyId, parentPolicyId);

        logger.debug("Removed parent policy {} from policy {}", parentPolicyId,
                policyId);
    }

    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
    public Policy getParent(String policyId) {
        // The child is the target of the parent-child relationship, so its parent is found by the
        // inverse lookup; a policy with no incoming link is a root and yields null.
        List<Policy> listPolicy = relationshipManager.getInverseRelatedObjectsByClass(
                policyId, Relationship.POLICY_PARENT_CHILD, Policy.class);
        if (listPolicy == null || listPolicy.isEmpty()) {
            return null;
        }
        // Return first policy from list; validateParentPolicy ensures
        // a policy has at most one parent policy.
        return listPolicy.get(0);
    }

    /**
     * Walks up one parent at a time by recursion, so for A above B above C, getAncestors(C) adds B
     * and then the result for B, which is A. Each level re-sorts the combined list, so the result
     * comes back in policyComparator order rather than nearest-first. Termination relies on the
     * hierarchy having no cycles, which validateParentPolicy enforces.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
    public List<Policy> getAncestors(String policyId) {
        List<Policy> ancestors = new ArrayList<Policy>();

        Policy parent = getParent(policyId);
        if (parent != null) {
            ancestors.add(parent);
            ancestors.addAll(getAncestors(parent.getObjectId()));
            sortPoliciesByPrecedence(ancestors);
        }

        return ancestors;
    }

    /**
     * Collects children depth-first, together with their own descendants, and sorts once per
     * level. Since each policy has at most one parent and cycles are rejected, each descendant is
     * reached by one path only.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
    public List<Policy> getDescendants(String policyId) {
        List<Policy> descendants = new ArrayList<Policy>();

        List<Policy> children = getChildren(policyId);
        for (Policy child : children) {
            descendants.add(child);
            descendants.addAll(getDescendants(child.getObjectId()));
        }
        sortPoliciesByPrecedence(descendants);

        return descendants;
    }

    /**
     * Forward lookup on the parent-child relationship; the result is copied into a new list before
     * sorting, so the relationship manager's list is left untouched.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
    public List<Policy> getChildren(String policyId) {
        List<Policy> children = new ArrayList<Policy>();
        List<Policy> listPolicy = relationshipManager.getRelatedObjectsByClass(
                policyId, Relationship.POLICY_PARENT_CHILD, Policy.class);
        children.addAll(listPolicy);
        sortPoliciesByPrecedence(children);

        return children;
    }

    /**
     * Makes the policy's bindings equal to securityGroupIds. A null set changes nothing, while an
     * empty set removes every binding. Example: bound to sg1 and sg2 and asked for sg2 and sg3,
     * the loop removes sg1, then addIfAbsent adds sg3 and leaves sg2.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.security_group_binding", permission = Permission.READ_WRITE)
    public void bindSecurityGroups(String policyId,
            Set<String> securityGroupIds) {
        if (securityGroupIds == null) {
            return;
        }

        logger.debug("Binding {} Security Groups to policy {}",
                securityGroupIds.size(), policyId);

        // Get current list of SecurityGroup bindings
        Set<SecurityGroup> securityGroupMembers = getSecurityGroupBindings(policyId);

        // Delete the SecurityGroup bindings if not used in new binding
        for (SecurityGroup securityGroupMember : securityGroupMembers) {
            // Groups are matched by object id against the requested id strings.
            if (!securityGroupIds.contains(securityGroupMember.getObjectId())) {
                policyServiceHelper.remove(policyId,
                        securityGroupMember.getObjectId());
            }
        }
        // Add the SecurityGroup bindings
        policyServiceHelper.addIfAbsent(policyId, securityGroupIds);

        logger.debug("Added {} Security Group bindings to policy {}",
                securityGroupIds.size(), policyId);
    }

    /**
     * Copies the helper's members into a new HashSet that the caller owns; verifyState treats an
     * empty result as grounds for deleting the policy.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.security_group_binding", permission = Permission.READ)
    public Set<SecurityGroup> getSecurityGroupBindings(String policyId) {
        // Get all SecurityGroups bound to this policy
        Set<SecurityGroup> securityGroups = new HashSet<SecurityGroup>();
        securityGroups.addAll(policyServiceHelper.getMembers(policyId,
                SecurityGroup.class));
        return securityGroups;
    }

    /**
     * Unlike bindSecurityGroups, this removes only the listed bindings and leaves every binding
     * not named in securityGroupIds in place.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.security_group_binding", permission = Permission.READ_WRITE)
    public void deleteSecurityGroupBindings(String policyId,
            Set<String> securityGroupIds) {
        logger.debug("Deleting {} Security Group bindings from policy {}",
                securityGroupIds.size(), policyId);

        policyServiceHelper.removeIfExists(policyId, securityGroupIds);

        logger.debug("Deleted {} Security Group bindings from policy {}",
                securityGroupIds.size(), policyId);
    }

    /**
     * Adds one action after confirming that the policy exists. Unlike addActions, it does not call
     * verifyActions before adding.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public <E extends PolicyAction> String addAction(String policyId,
            E action) {
        logger.debug("Adding action to policy {}", policyId);
        Policy policy = get(policyId);
        if (policy == null) {
            logger.error("No policy found for id - '{}'", policyId);
            throw new ObjectNotFoundException(policyId);
        }
        return addAction(policy, action);
    }

    /**
     * All actions are verified together first, so a conflict anywhere in the set aborts before any
     * action is added; each action is then added through the private addAction. verifyActions
     * compares the set's actions with each other and with enforced actions of ancestors and
     * descendants, not with actions already bound directly to this policy.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public <E extends PolicyAction> void addActions(String policyId,
            Set<E> actions) {
        logger.debug("Adding actions to policy {}", policyId);
        Policy policy = get(policyId);
        if (policy == null) {
            logger.error("No policy found for id - '{}'", policyId);
            throw new ObjectNotFoundException(policyId);
        }

        // Ensure no conflicting actions are present
        verifyActions(policy, actions);

        for (E action : actions) {
            addAction(policy, action);
        }
    }

    /**
     * Applies a per-action status from actionsMap. Before anything is written, every key must
     * already be bound directly to this policy, whatever its status, and the whole set must pass
     * verifyActions. CHANGED and ADDED recompute the weightage, save the action and refresh its
     * binding. UNCHANGED does nothing and REMOVED deletes the action. A null status, or one
     * matching none of these, also does nothing.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public <E extends PolicyAction> void saveActions(String policyId,
            Map<E, PolicyActionStatus> actionsMap) {
        logger.debug("Updating actions for policy {}", policyId);
        Policy policy = get(policyId);
        if (policy == null) {
            logger.error("No policy found for id - '{}'", policyId);
            throw new ObjectNotFoundException(policyId);
        }
        Set<E> actionsToUpdate = actionsMap.keySet();
        // Ensure no conflicting actions are present
        verifyActions(policy, actionsToUpdate);
        // Ensure no action which doesn't belong to input policy is passed
        verifyPolicyActionDirectBindings(policyId, actionsToUpdate);

        for (E actionToUpdate : actionsToUpdate) {
            String actionId = actionToUpdate.getObjectId();
            PolicyActionStatus status = actionsMap.get(actionToUpdate);

            if ((status == PolicyActionStatus.CHANGED)
                    || (status == PolicyActionStatus.ADDED)) {
                logger.info("PolicyAction '{}' is changed, updating.", actionId);
                actionWeightageCalculator.calculateWeightage(actionToUpdate);
                // Update the action.
                policyActionHelper.saveAction(actionToUpdate);
                //Update the action's binding to this policy.
                policyActionRelationshipManager.updateActionToPolicyBinding(
                        policyId, actionToUpdate);
            } else if (status == PolicyActionStatus.UNCHANGED) {
                logger.info("PolicyAction '{}' is unchanged, no update needed",
                        actionId);
            } else if (status == PolicyActionStatus.REMOVED) {
                logger.info("PolicyAction '{}' is deleted.", actionId);
                policyActionHelper.deleteAction(actionToUpdate);
            }
        }

        logger.debug("Updated actions for policy {}", policyId);
    }

    /**
     * Returns only actions bound directly to this policy, not those inherited from ancestors; the
     * cast to Set<E> is unchecked.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
    public <E extends PolicyAction> Set<E> getActions(String policyId) {
        return (Set<E>) policyActionRelationshipManager.getDirectActionBindings(policyId);
    }

    /**
     * Pre-fills the map with an empty list for every ExecutionOrderCategory, so every category key
     * is present even with no actions and the lookup below never returns null. Each direct action
     * is filed under its category, and each list is then sorted with policyActionComparator.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
    public <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getOrderedActions(
            String policyId) {
        Map<ExecutionOrderCategory, List<E>> orderedActionsMap = new HashMap<ExecutionOrderCategory, List<E>>();
        for (ExecutionOrderCategory category : ExecutionOrderCategory.values()) {
            List<E> orderedActions = new ArrayList<E>();
            orderedActionsMap.put(category, orderedActions);
        }
        // filter actions per execution order category
        Set<E> actions = getActions(policyId);
        for (E action : actions) {
            @SuppressWarnings("unchecked")
            List<E> actionsToAdd = orderedActionsMap.get(action
                    .getExecutionOrderCategory());
            actionsToAdd.add(action);
        }
        // sort all actions in each category
        for (List<E> actionsToSort : orderedActionsMap.values()) {
            Collections.sort(actionsToSort, policyActionComparator);
        }

        return orderedActionsMap;
    }

    /**
     * Returns the action only when it is bound directly to this policy; an action inherited from a
     * parent, or one unrelated to the policy, raises ACTION_NOT_PART_OF_POLICY.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ)
    public <E extends PolicyAction> E getAction(String policyId, String actionId) {
        if (policyActionRelationshipManager.isActionToPolicyBindingDirect(
                policyId, actionId)) {
            return (E) policyActionHelper.getAction(actionId);
        }
        logger.error("No action object with objectid as '{}' found for policy '{}'",
                actionId, policyId);
        throw new InvalidArgumentException(
                ErrorCode.ACTION_NOT_PART_OF_POLICY, actionId, policyId);
    }

    /**
     * Resolves each id with getAction before deleting it, so an id that is not directly bound
     * stops the loop with an exception; the ids handled before it have already been passed to
     * deleteAction.
     */
    @Override
    @Transactional
    @VsmSecured(objectid = "#policyId", featurename = "security_policy.configuration", permission = Permission.READ_WRITE)
    public void deleteActions(String policyId, Set<String> actions) {
        logger.debug("Deleting {} actions for policy {}", actions.size(),
                policyId);
        for (String action : actions) {
            PolicyAction actionToDelete = getAction(policyId, action);
            policyActionHelper.deleteAction(actionToDelete);
        }
        logger.debug("Deleted {} actions for policy {}", actions.size(),
                policyId);
    }

    /**
     * Runs three checks in order before a parent link is made. The child's precedence must be
     * strictly greater than the parent's. The child must have no other parent, though relinking to
     * the same parent passes. The link must not close a cycle. Null arguments skip all checks, but
     * addParent never passes null because it throws first.
     */
    private void validateParentPolicy(Policy policy, Policy parentPolicy) {
        // verify that precedence of parent is lower than child before adding
        if (policy == null || parentPolicy == null) {
            return;
        }

        String policyId = policy.getObjectId();
        String parentPolicyId = parentPolicy.getObjectId();
        int policyPrecedence = policy.getPrecedence();
        int parentPolicyPrecedence = parentPolicy.getPrecedence();
        if (policyPrecedence <= parentPolicyPrecedence) {
            logger.error(
                    "Policy '{}' with precedence '{}' cannot be added as a parent to policy '{}' with precedence '{}'."
                            + "Precedence of parent policy should be lower than the child policy.",
                    parentPolicyId, parentPolicyPrecedence, policyId,
                    policyPrecedence);
            throw new InvalidArgumentException(
                    ErrorCode.HIGHER_POLICY_PRECEDENCE_ON_ADD_PARENT,
                    parentPolicyId, parentPolicyPrecedence, policy.getName(),
                    policyPrecedence);
        }

        // check to see if policy already has a parent
        Policy existingParent = getParent(policyId);
        if (existingParent != null) {
            if (!(existingParent.getObjectId().equals(parentPolicyId))) {
                // only throw exception if a different parent is already set.
                logger.error("Policy '{}' already has a parent '{}'", policyId,
                        existingParent.getObjectId());
                throw new InvalidArgumentException(
                        ErrorCode.PARENT_POLICY_ALREADY_EXISTS, policyId,
                        existingParent.getObjectId());
            }
        }

        // forming loop in policy hierarchy is not allowed.
        // for eg. if policies
        // policy2 is the parent of policy1
        // and policy3 is the parent of policy2
        // If we add policy1 as the parent of policy3, then we are forming cycle
        // which is not desired.
        Set<Identifier> dependentIds = relationshipManager.getConnectedObjects(parentPolicyId);
        // If the child id is among the objects the relationship manager reports as connected to
        // the proposed parent, the two are already joined by a chain, and the new link would close
        // a loop.
        for (Identifier id : dependentIds) {
            if (id.getId().equals(policyId)) {
                logger.error("Adding policy '{}' as a parent of policy '{}' will form a cycle, operation not allowed",
                        parentPolicyId, policyId);
                throw new InvalidArgumentException(
                        ErrorCode.POLICY_PARENT_CHILD_CYCLE, parentPolicyId,
                        policyId);

            }
        }
    }

    /**
     * Recursively unions the direct actions of every descendant, not only the immediate children,
     * for the check of enforced actions below the policy.
     */
    private <E extends PolicyAction> Set<PolicyAction> getActionsForChildren(
            String policyId) {
        Set<PolicyAction> actions = new HashSet<PolicyAction>();
        for (Policy child : getChildren(policyId)) {
            String childId = child.getObjectId();
            actions.addAll(getActions(childId));
            actions.addAll(getActionsForChildren(childId));
        }
        return actions;
    }

    private void sortPoliciesByPrecedence(List<Policy> policies) {
        Collections.sort(policies, policyComparator);
    }

    /**
     * Uses the first scope id the registry returns for the policy; addAction and
     * validatePrecedenceOnSave depend on it, and an empty scope list would make get(0) throw.
     */
    private String getScope(Policy policy) {
        Identifier scope = scopeRegistry
                .getScopeIds(policy).get(0);
        return scope.getId();
    }

    /**
     * Adds the link with the parent as source and the child as target, matching the inverse lookup
     * in getParent.
     */
    private void addParentChildRelationship(String parent, String child,
            RelationshipType relType) {
        logger.info("Adding '{}' relationship between '{}' and '{}'",
                relType.getName(), parent, child);
        relationshipManager.addRelationship(parent, child,
                Relationship.POLICY_PARENT_CHILD);
    }

    /**
     * Removes the link made by addParentChildRelationship, with parent and child in the same
     * argument order.
     */
    private void removeParentChildRelationship(String parent, String child,
            RelationshipType relType) {
        logger.info("Removing '{}' relationship between '{}' and '{}'",
                relType.getName(), parent, child);
        relationshipManager.removeRelationship(parent, child,
                Relationship.POLICY_PARENT_CHILD);
    }

    /**
     * Shared by both public add paths. The weightage is calculated with the owning policy before
     * the action is stored under that policy's scope, and binding comes last, after the action has
     * an id. Returns the id assigned by the helper.
     */
    private String addAction(Policy policy, PolicyAction action) {
        String policyId = policy.getObjectId();

        // Calculate the weightage for the newly added action
        actionWeightageCalculator.calculateWeightage(action, policy);
        // Add the action.
        String actionId = policyActionHelper.addAction(action, getScope(policy));
        // Bind the action to this policy.
        policyActionRelationshipManager.bindActionToPolicy(policyId, action);
        logger.debug("Added action {} to policy {}", actionId, policyId);
        return actionId;
    }

    /**
     * Rejects the whole update if any action is not bound directly to the policy. It runs before
     * the loop in saveActions, so no action is written when one of them belongs elsewhere.
     */
    private <E extends PolicyAction> void verifyPolicyActionDirectBindings(
            String policyId, Set<E> actions) {
        for (PolicyAction action : actions) {
            if (!policyActionRelationshipManager.isActionToPolicyBindingDirect(
                    policyId, action.getObjectId())) {
                logger.error(
                        "Action '{}' cannot be updated as it does not belong to policy '{}'",
                        action.getObjectId(), policyId);
                throw new InvalidArgumentException(
                        ErrorCode.ACTION_NOT_PART_OF_POLICY,
                        action.getObjectId(), policyId);
            }
        }
    }

    /**
     * Checks the incoming precedence for a save: it must be positive, unique in the policy's own
     * scope, strictly greater than the parent's and strictly smaller than every child's. Example:
     * with a parent at 10 and children at 30 and 40, any unused value from 11 to 29 passes, 10
     * fails against the parent and 30 fails against the first child.
     */
    private void validatePrecedenceOnSave(Policy policy) {
        String policyId = policy.getObjectId();
        logger.debug("Validating precedence before updating the policy {}",
                policyId);
        String scopeId = getScope(policy);
        validatePrecedenceValue(policy, scopeId);
        int precedence = policy.getPrecedence();

        // validate with parent first.
        // New precedence of child should be higher than its parent
        Policy parent = getParent(policyId);
        if (parent != null) {
            int parentPrecedence = parent.getPrecedence();
            if (precedence <= parentPrecedence) {
                logger.error(
                        "Updated precedence '{}' for policy '{}' is lower than the precedence '{}'"
                                + "of its parent policy '{}'",
                        precedence, policyId, parentPrecedence,
                        parent.getObjectId());
                throw new InvalidArgumentException(
                        ErrorCode.LOWER_POLICY_PRECEDENCE_ON_UPDATE,
                        precedence, policyId, parentPrecedence,
                        parent.getObjectId());
            }
        }

        // validate with children next.
        // new precedence of parent should be lower than its children
        List<Policy> children = getChildren(policyId);
        for (Policy child : children) {
            int childPrecendence = child.getPrecedence();
            if (precedence >= childPrecendence) {
                logger.error(
                        "Updated precedence '{}' for policy '{}' is higher than the precedence '{}'"
                                + "of its child policy '{}'",
                        precedence, policyId, childPrecendence,
                        child.getObjectId());
                throw new InvalidArgumentException(
                        ErrorCode.HIGHER_POLICY_PRECEDENCE_ON_UPDATE,
                        precedence, policyId, childPrecendence,
                        child.getObjectId());
            }
        }
        logger.debug("Validated precedence before updating the policy {}",
                policyId);
    }

    /**
     * A policy being created has no parent or children yet, so only the value and its uniqueness
     * in the scope are checked; the parent comparison happens later, in addParent.
     */
    private void validatePrecedenceOnCreate(Policy policy, String scope) {
        validatePrecedenceValue(policy, scope);
    }

    /**
     * Zero and negative values are rejected first; the loop then compares the value against every
     * other policy listed in the scope.
     */
    private void validatePrecedenceValue(Policy policy, String scope) {
        //validate precedence
        //it should be greater than zero and unique within the scope
        int precedence = policy.getPrecedence();
        if (precedence <= 0) {
            logger.error("Invalid value '{}' received for policy precedence",
                    precedence);
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_POLICY_PRECEDENCE, precedence);
        }

        // check against the precedence already set for all policies present
        // in the given scope.
        List<Policy> policies = list(scope);
        // Drops the policy being saved so that it does not clash with its own stored precedence;
        // this relies on List.remove matching by equals. On create, the new policy is not stored
        // yet, so nothing is removed.
        policies.remove(policy);
        for (Policy policyObject : policies) {
            if (policyObject.getPrecedence() == precedence) {
                String id = policyObject.getObjectId();
                logger.error(
                        "Policy '{}' already exists for the requested precedence '{}'",
                        id, precedence);
                throw new InvalidArgumentException(
                        ErrorCode.DUPLICATE_POLICY_PRECEDENCE, id, precedence,
                        scope);
            }
        }
    }

    /**
     * Builds a map from upper-cased type-and-category keys to the actions of the given set.
     * Disabled actions, and untyped actions that are not enforced, are skipped; an untyped
     * enforced action is rejected. Two enabled typed actions that share any key are rejected,
     * whether or not they are enforced. The map is then checked against enforced actions inherited
     * from ancestors and enforced actions on descendants.
     */
    private <E extends PolicyAction> void verifyActions(Policy policy,
            Set<E> actionsToBind) {
        Map<String, PolicyAction> typeToActionMap = new HashMap<String, PolicyAction>();
        for (PolicyAction action : actionsToBind) {
            // Disabled actions never enter the map, so they cannot conflict with anything, either
            // inside the set or in the hierarchy.
            if (!action.isActionEnabled()) {                
                continue;
            }
            String type = action.getActionType();            
            // Used only in error text; the map keys come from getTypeCategoryString.
            String category = action.getExecutionOrderCategory().toString();
            if (type == null) {
                if (action.isActionEnforced()) {
                    logger.error("No type associated with enforced action '{}'",
                            action.getName());
                    throw new InvalidArgumentException(
                            ErrorCode.ACTION_ENFORCED_WITH_NO_TYPE, action.getName());
                }
                continue;
            }
           
            // An action whose type lists several comma-separated values claims one key per value,
            // so it conflicts with any action that shares any of them.
            List<String> typeCategoryList = getTypeCategoryString(action);
            for (String typeCategory : typeCategoryList) {
                if (typeToActionMap.get(typeCategory) != null) {
                    logger.error("Policy '{}' has more than one action of type '{}' and category '{}'",
                            policy.getName(), type, category);
                    throw new InvalidArgumentException(
                            ErrorCode.MULTIPLE_SAME_TYPED_ACTIONS_IN_POLICY,
                            policy.getName(), type, category);
                }
                typeToActionMap.put(typeCategory, action);
            }
        }

        verifyEnforcedActionsAbovePolicy(policy, typeToActionMap);
        verifyEnforcedActionsBelowPolicy(policy, typeToActionMap);
    }

    /**
     * Actions inherited from ancestors, as reported by the query service, form the upper side of
     * the hierarchy check.
     */
    private <E extends PolicyAction> void verifyEnforcedActionsAbovePolicy(
            Policy policy, Map<String, PolicyAction> typeToActionMap) {
        // Get all the actions inherited from the parent policies
        Set<PolicyAction> parentActions = policyQueryService.getInheritedActionsForPolicy(policy.getObjectId());
        // Ensure that no parent policy has same type of action 
        verifyEnforcedActions(policy, parentActions, typeToActionMap);
    }

    /**
     * Actions of descendants at any depth form the lower side of the hierarchy check.
     */
    private <E extends PolicyAction> void verifyEnforcedActionsBelowPolicy(
            Policy policy, Map<String, PolicyAction> typeToActionMap) {
        // Get all the actions defined in the child policies
        Set<PolicyAction> childActions = getActionsForChildren(policy.getObjectId());
        // Ensure that no child policy has same type of action 
        verifyEnforcedActions(policy, childActions, typeToActionMap);
    }

    /**
     * A conflict needs both sides enforced: the external action must be enabled and enforced, and
     * the action holding the same key in the map must be enforced too. A non-enforced action in
     * the set may therefore share a type and category with an enforced ancestor or descendant
     * action. The error names the policy that owns the external action, looked up through the
     * query service.
     */
    private void verifyEnforcedActions(Policy policy, Set<PolicyAction> externalActions,
            Map<String, PolicyAction> typeCategoryToActionMap) {
        for (PolicyAction action : externalActions) {
            if (!action.isActionEnabled() || !action.isActionEnforced()) {
                //Not enabled and enforced actions are okay in either direction
                continue;
            }
            List<String> typeCategoryList = getTypeCategoryString(action);            
            for(String typeCategory : typeCategoryList){
                PolicyAction conflictAction = typeCategoryToActionMap.get(typeCategory);
                if(conflictAction != null && conflictAction.isActionEnforced()){
                    Policy policyInConflict = policyQueryService.getPolicyForAction(action.getObjectId());
                    String type = action.getActionType();
                    String category = action.getExecutionOrderCategory().toString();
                    logger.error("Action '{}' of category '{}' and type '{}' in Policy '{}' cannot be enforced"
                            + " since Action '{}' belonging to same category and type in Policy '{}' has already been enforced",
                            conflictAction.getName(), category, type, policy.getName(), action.getObjectId(), policyInConflict.getObjectId());
                    throw new InvalidArgumentException(
                            ErrorCode.MULTIPLE_ENFORCED_ACTIONS_IN_HIERARCHY,
                            category, type, policyInConflict.getObjectId());

                }
            }          
          
        }
    }
    
    /* Get the type and category of the action and return as a concatinated string.
     * If the type of an action has multiple comma separated values, split it individually and create a string of each type,
     * and add it to a list of strings.
     * 
     * @parameter PolicyAction : The policy action.
     * @return List<String> : list of upper-cased type-category strings. 
     *  
     */
    private List<String> getTypeCategoryString(PolicyAction action){

        // Example: type "a,b" with a category whose toString is "C" gives ["AC", "BC"].
        // String.split does not trim, so "a, b" gives " BC" as the second key, which does not
        // equal "BC". verifyActions calls this only after its null-type check.
        List<String> typeCategoryList = new ArrayList<>();
        String[] typeString = action.getActionType().split(",");                    
        for(String type : typeString){
            StringBuilder typeCategory = new StringBuilder(type).append(action.getExecutionOrderCategory().toString());
            typeCategory = new StringBuilder(typeCategory.toString().toUpperCase());
            typeCategoryList.add(typeCategory.toString());
        }
        return typeCategoryList;            
    }


    /**
     * Startup cleanup run from init: a policy left with no security group bindings is deleted with
     * force, which also removes its direct actions and its status row, as delete does.
     */
    private void verifyState() {
        List<Policy> listPolicy = listAll();
        for (Policy pol : listPolicy) {
            String policyId = pol.getObjectId();
            Set<SecurityGroup> sgs = getSecurityGroupBindings(policyId);
            if (sgs.isEmpty()) {
                logger.info(
                        "Cleaning up Policy '{}', Cause : Internal SecurityGroup has been explicitly deleted.",
                        policyId);
                delete(policyId, true);
            }
        }
    }

    /**
     * Registered in init for Policy objects. An object that has child policies is reported as in
     * use, with one ErrorData or usage detail per child. It is held in a final field so that
     * destroy unregisters the same instance init registered.
     */
    private final InUseProvider policyInUseProvider = new InUseProvider() {

        @Override
        public <E extends DomainObject> List<ErrorData> isInUse(E objectId) {
            List<ErrorData> errorEntries = new ArrayList<ErrorData>();
            // Delegates to getUsageDetails with the single object, so both methods report the same
            // children.
            Collection<ObjectUsageDetails> usageDetails = getUsageDetails(Collections
                    .singleton(objectId));
            for(ObjectUsageDetails usage: usageDetails){
                errorEntries.add(new ErrorData(ErrorCode.OBJECT_IN_USE_BY_POLICY,usage.getResourceName(),usage.getResourceId()));
            }
            return errorEntries;
        }

        @Override
        public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(
                Collection<E> ids) {
            //Set prevents duplicate entries
            Set<ObjectUsageDetails> usageDetails = new HashSet<ObjectUsageDetails>();
            for(E objectId:ids){
                // The children of the object under the parent-child relationship are the users
                // being reported.
                List<Policy> policies = getChildren(objectId.getObjectId());
                if(policies==null){
                    continue;
                }
                ObjectUsageDetails usageDetail = null;
                for(Policy policy:policies){
                    usageDetail = new ObjectUsageDetails("POLICY_FRAMEWORK", policy.getObjectId(), policy.getName());
                    usageDetails.add(usageDetail);
                }
            }
            // Callers receive a read-only view; any attempt to add to it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableSet(usageDetails);
        }

    };

    /**
     * Reports false whatever start or stop has done.
     */
    @Override
    public boolean isRunning() {
        return false;
    }

    /**
     * Sets the system_write context by hand and clears it in finally, so an exception from init,
     * such as one raised while verifyState deletes a policy, still resets the context.
     */
    @Override
    public void start() {
        // init's @SetSecurityContext, which a proxy does not apply to a call from this class
        SetSecurityContextAspect.aspectOf().setSecurityContext("system_write");
        try {
            init();
        } finally {
            SetSecurityContextAspect.aspectOf().resetSecurityContext();
        }
    }

    /**
     * Unregisters the in-use provider through destroy.
     */
    @Override
    public void stop() {
        destroy();
    }

    /**
     * Phase 0: Spring starts beans with lower phases earlier and stops them later.
     */
    @Override
    public int getPhase() {
        return 0;
    }

    /**
     * True, so the container calls start without an explicit request.
     */
    @Override
    public boolean isAutoStartup() {
        return true;
    }

    @Override
    public void stop(Runnable arg0) {

    }

    /**
     * A change is pending when the policy's stored revision for the category differs from the
     * revision the query service reports as processed. For example, revision 7 against processed 6
     * returns true, and 7 against 7 returns false. A missing policy reports nothing pending.
     */
    @Override
    @Transactional(readOnly=true)
    public boolean isChangePending(String policyId,
            ExecutionOrderCategory category) {
        String categoryName = category.name();
        logger.info("Checking if change is pending to be published for policy {}", policyId);
        Policy policy = get(policyId);
        if (policy == null) {
            // policy does not exist
            return false;
        }
        long categoryRevision = policy.getCategoryRevision(category);
        long processedCategoryRevision = policyQueryService
                .getProcessedRevisionNumber(category, policyId);
        logger.debug(
                "Category revision = {}, processed revision = {} for policy {} and category {}",
                categoryRevision, processedCategoryRevision, policyId,
                categoryName);
        if (categoryRevision == processedCategoryRevision) {
            return false;
        }
        return true;
    }

    @Override
    public List<Policy> list(String scope,
            DomainObjectPageAttribute doPagingInfo,
            DomainObjectFilter<Policy> filter) {
        // sort by precedence
        doPagingInfo.setSortBy(PRECEDENCE);
        doPagingInfo.setSortOrderAscending(false);
        return policyServiceHelper.listAllContainers(scope, Policy.class,
                doPagingInfo, filter);
    }

    /**
     * Overwrites the status on the row that create added for this policy and stamps it with the
     * current time; it relies on that row being present.
     */
    @Override
    @Transactional
    public void updatePolicyEnforcementStatusInfo(String policyId, PolicyEnforcementStatusEnum status){
        // Update the latest status for this policy id.
         PolicyEnforcementStatusInfo policyEnforcementStatusInfo = policyEnforcementStatusDao.get(policyId);

         policyEnforcementStatusInfo.setPolicyEnforcementStatus(status);
         policyEnforcementStatusInfo.setTimestamp(System.currentTimeMillis());
         policyEnforcementStatusDao.update(policyEnforcementStatusInfo);
    }


    /**
     * Schedules a job holding one SecurityPolicyExportTask and returns the job id at once; the
     * export work runs only when the task service executes the job.
     */
    @Override
    @Transactional
    public String exportHierarchyAsXmlAsync(String name, String description, String prefix, Collection<String> policyIds, String fileName) {
        Job job = new Job("ExportSecurityPolicies",
                "Export Security Polices", "POLICY FRAMEWORK");

        RunnableTask getSecurityPolicyExportTask = new SecurityPolicyExportTask(name,
                description, prefix, policyIds,fileName);
        job.addTask(getSecurityPolicyExportTask, null);
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);
        return jobId;
    }

    /**
     * Serves an export file once: it is written whole to outputStream and then deleted, so a
     * second request for the same name finds nothing and gets EXPORT_ERROR_RESOURCE_NOT_FOUND. The
     * whole file is read into memory first. A read, write or delete failure is reported like a
     * missing file, so if the delete fails after a successful write, the caller has the bytes but
     * still gets the exception.
     */
    @Override
    public void downloadSecurityPolicyXml(String fileName,OutputStream outputStream){
        synchronized (lock) {
            if (!Files.exists(Paths.get(fileName))) {
                logger.error("File {} has already been downloaded or deleted by cleanup task.",
                        fileName);
                throw new ObjectNotFoundException(
                        ErrorCode.EXPORT_ERROR_RESOURCE_NOT_FOUND, fileName);
            }
            try {
                outputStream.write(Files.readAllBytes(Paths.get(fileName)));
                Files.delete(Paths.get(fileName));
                logger.info("{} has been downloaded ,so deleting it.", fileName);
            } catch (IOException e) {
                logger.error("Failed while reading file {} .", fileName);
                throw new ObjectNotFoundException(
                        ErrorCode.EXPORT_ERROR_RESOURCE_NOT_FOUND, fileName);

            }
        }

    }

    /**
     * Deletes an export file under the same lock as download. Files.delete throws for a missing
     * file, so removing a file that was already downloaded reports OBJECT_NOT_FOUND.
     */
    @Override
    public void removeExportPolicyXml(String fileName){
        synchronized (lock) {
            try {
                Files.delete(Paths.get(fileName));
            } catch (IOException e) {
                logger.error("Error deleting file: {}", fileName);
                throw new ObjectNotFoundException(ErrorCode.OBJECT_NOT_FOUND, "File not available");
            }
        }

    }

    /**
     * Follows the same pattern as export: one SecurityPolicyImportTask in a new job, scheduled,
     * with the job id returned before the import runs.
     */
    @Override
    @Transactional
    public String importHierarchyAync(String suffix, SecurityPolicyHierarchyDto policyHierarchy) {
        Job job = new Job("ImportSecurityPolicies",
                "Import Security Polices", "POLICY FRAMEWORK");

        RunnableTask getSecurityPolicyExportTask = new SecurityPolicyImportTask(suffix, policyHierarchy);
        job.addTask(getSecurityPolicyExportTask, null);
        String jobId = taskService.createJob(job, null);
        taskService.scheduleJob(jobId);
        logger.info("Job with job id {} scheduled for importing security polices ", jobId);
        return jobId;

    }

    // Bodies run by the AjcClosure classes of this type; each runs the method in source form.
    static final void init_aroundBody0(PolicyServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        // None of these bodies reads its JoinPoint argument; each only forwards its arguments to
        // the instance method of the same name on the instance it is given.
        ajc$this.init();
    }

    static final String create_aroundBody2(PolicyServiceImpl ajc$this, Policy a0, java.lang.String a1) {
        return ajc$this.create(a0, a1);
    }

    static final String create_aroundBody4(PolicyServiceImpl ajc$this, Policy a0, java.lang.String a1, java.lang.String a2, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2);
    }

    static final String create_aroundBody6(PolicyServiceImpl ajc$this, Policy a0, String a1, String a2, JoinPoint thisJoinPoint) {
        return ajc$this.create(a0, a1, a2);
    }

    static final Policy save_aroundBody8(PolicyServiceImpl ajc$this, Policy a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final Policy save_aroundBody10(PolicyServiceImpl ajc$this, Policy a0, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0);
    }

    static final Policy save_aroundBody12(PolicyServiceImpl ajc$this, Policy a0, java.lang.String a1, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0, a1);
    }

    static final Policy save_aroundBody14(PolicyServiceImpl ajc$this, Policy a0, java.lang.String a1, JoinPoint thisJoinPoint) {
        return ajc$this.save(a0, a1);
    }

    static final List save_aroundBody16(PolicyServiceImpl ajc$this, Map a0) {
        // Takes a raw Map, so the call resolves to the save overload for a policy-to-parent map
        // rather than to save(Policy).
        return ajc$this.save(a0);
    }

    static final Policy get_aroundBody18(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final Policy get_aroundBody20(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.get(a0);
    }

    static final void delete_aroundBody22(PolicyServiceImpl ajc$this, java.lang.String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final void delete_aroundBody24(PolicyServiceImpl ajc$this, java.lang.String a0, boolean a1, JoinPoint thisJoinPoint) {
        ajc$this.delete(a0, a1);
    }

    static final List list_aroundBody26(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List list_aroundBody28(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.list(a0);
    }

    static final List listAll_aroundBody30(PolicyServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.listAll();
    }

    static final List listAll_aroundBody32(PolicyServiceImpl ajc$this, JoinPoint thisJoinPoint) {
        return ajc$this.listAll();
    }

    static final void addParent_aroundBody34(PolicyServiceImpl ajc$this, java.lang.String a0, java.lang.String a1, JoinPoint thisJoinPoint) {
        ajc$this.addParent(a0, a1);
    }

    static final void addParent_aroundBody36(PolicyServiceImpl ajc$this, java.lang.String a0, java.lang.String a1, JoinPoint thisJoinPoint) {
        ajc$this.addParent(a0, a1);
    }

    static final void removeParent_aroundBody38(PolicyServiceImpl ajc$this, java.lang.String a0, java.lang.String a1, JoinPoint thisJoinPoint) {
        ajc$this.removeParent(a0, a1);
    }

    static final void removeParent_aroundBody40(PolicyServiceImpl ajc$this, java.lang.String a0, java.lang.String a1, JoinPoint thisJoinPoint) {
        ajc$this.removeParent(a0, a1);
    }

    static final Policy getParent_aroundBody42(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getParent(a0);
    }

    static final Policy getParent_aroundBody44(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getParent(a0);
    }

    static final List getAncestors_aroundBody46(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAncestors(a0);
    }

    static final List getAncestors_aroundBody48(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getAncestors(a0);
    }

    static final List getDescendants_aroundBody50(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getDescendants(a0);
    }

    static final List getDescendants_aroundBody52(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getDescendants(a0);
    }

    static final List getChildren_aroundBody54(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getChildren(a0);
    }

    static final List getChildren_aroundBody56(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getChildren(a0);
    }

    static final void bindSecurityGroups_aroundBody58(PolicyServiceImpl ajc$this, java.lang.String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.bindSecurityGroups(a0, a1);
    }

    static final void bindSecurityGroups_aroundBody60(PolicyServiceImpl ajc$this, java.lang.String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.bindSecurityGroups(a0, a1);
    }

    static final Set getSecurityGroupBindings_aroundBody62(PolicyServiceImpl ajc$this, java.lang.String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSecurityGroupBindings(a0);
    }

    static final Set getSecurityGroupBindings_aroundBody64(PolicyServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getSecurityGroupBindings(a0);
    }

    static final void deleteSecurityGroupBindings_aroundBody66(PolicyServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.deleteSecurityGroupBindings(a0, a1);
    }

    static final void deleteSecurityGroupBindings_aroundBody68(PolicyServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.deleteSecurityGroupBindings(a0, a1);
    }

    static final String addAction_aroundBody70(PolicyServiceImpl ajc$this, String a0, PolicyAction a1, JoinPoint thisJoinPoint) {
        return ajc$this.addAction(a0, a1);
    }

    static final String addAction_aroundBody72(PolicyServiceImpl ajc$this, String a0, PolicyAction a1, JoinPoint thisJoinPoint) {
        return ajc$this.addAction(a0, a1);
    }

    static final void addActions_aroundBody74(PolicyServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.addActions(a0, a1);
    }

    static final void addActions_aroundBody76(PolicyServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.addActions(a0, a1);
    }

    static final void saveActions_aroundBody78(PolicyServiceImpl ajc$this, String a0, Map a1, JoinPoint thisJoinPoint) {
        ajc$this.saveActions(a0, a1);
    }

    static final void saveActions_aroundBody80(PolicyServiceImpl ajc$this, String a0, Map a1, JoinPoint thisJoinPoint) {
        ajc$this.saveActions(a0, a1);
    }

    static final Set getActions_aroundBody82(PolicyServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getActions(a0);
    }

    static final Set getActions_aroundBody84(PolicyServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getActions(a0);
    }

    static final Map getOrderedActions_aroundBody86(PolicyServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getOrderedActions(a0);
    }

    static final Map getOrderedActions_aroundBody88(PolicyServiceImpl ajc$this, String a0, JoinPoint thisJoinPoint) {
        return ajc$this.getOrderedActions(a0);
    }

    static final Object getAction_aroundBody90(PolicyServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAction(a0, a1);
    }

    static final Object getAction_aroundBody92(PolicyServiceImpl ajc$this, String a0, String a1, JoinPoint thisJoinPoint) {
        return ajc$this.getAction(a0, a1);
    }

    static final void deleteActions_aroundBody94(PolicyServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.deleteActions(a0, a1);
    }

    static final void deleteActions_aroundBody96(PolicyServiceImpl ajc$this, String a0, Set a1, JoinPoint thisJoinPoint) {
        ajc$this.deleteActions(a0, a1);
    }

    static final void init_aroundBody98(PolicyServiceImpl ajc$this, PolicyServiceImpl target, JoinPoint thisJoinPoint) {
        // Calls init on target rather than on ajc$this; both parameters have the same type, so the
        // caller decides which instance runs.
        target.init();
    }

    static final boolean isChangePending_aroundBody100(PolicyServiceImpl ajc$this, java.lang.String a0, ExecutionOrderCategory a1) {
        // Like create_aroundBody2 and save_aroundBody16, this body and the three after it take no
        // JoinPoint parameter.
        return ajc$this.isChangePending(a0, a1);
    }

    static final void updatePolicyEnforcementStatusInfo_aroundBody102(PolicyServiceImpl ajc$this, java.lang.String a0, PolicyEnforcementStatusEnum a1) {
        ajc$this.updatePolicyEnforcementStatusInfo(a0, a1);
    }

    static final String exportHierarchyAsXmlAsync_aroundBody104(PolicyServiceImpl ajc$this, java.lang.String a0, java.lang.String a1, java.lang.String a2, Collection a3, java.lang.String a4) {
        return ajc$this.exportHierarchyAsXmlAsync(a0, a1, a2, a3, a4);
    }

    static final String importHierarchyAync_aroundBody106(PolicyServiceImpl ajc$this, java.lang.String a0, SecurityPolicyHierarchyDto a1) {
        return ajc$this.importHierarchyAync(a0, a1);
    }
}
