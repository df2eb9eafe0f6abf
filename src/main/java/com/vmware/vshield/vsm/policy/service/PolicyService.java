package com.vmware.vshield.vsm.policy.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.policy.dto.SecurityPolicyHierarchyDto;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.model.PolicyAction;
import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusEnum;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;
import com.vmware.vshield.vsm.policy.utils.PolicyActionStatus;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.io.OutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * System Security Policy service to add/update/delete/get security policy
 * 
 * 
 */
public interface PolicyService {

    /**
     * Returns the id assigned to the new policy; parentId places it in the policy hierarchy.
     */
    String create(Policy policy, String parentId);

    String create(Policy policy, String parentId,
            String position);

    /**
     * update policy. Only name and description fields are updatable.
     * 
     * @param policy
     * @return
     */
    Policy save(Policy policy);

    // TODO: Accept POJO which has parentId and precedence and http should
    // specify position instead of precedence
    Policy save(Policy policy, String parentId);

    /**
     * bulk save of policies, each with its parent id
     * 
     * @param policyToParentId
     * @return
     */
    List<Policy> save(Map<Policy, String> policyToParentId);

    /**
     * Retrieves the System Security Policy object from the DB. This does not
     * retrieve any of the actions which are bound to this system security
     * policy
     * @param policyId
     * @return
     */
    Policy get(String policyId);

    /**
     * delete the policy object identified by its policyId
     * 
     * @param policyId
     * @param force
     *            Forcibly delete the entity and all underlying children.
     */
    void delete(String policyId, boolean force);

    /**
     * Get a list of security poicies by filter conditions.
     * 
     * @param condition
     * @return
     */
    List<Policy> list(String condition);

    /**
     * Get all security policies.
     * 
     * @return
     */
    List<Policy> listAll();

    /**
     * Changes the hierarchy that getParent, getAncestors, getDescendants and getChildren read.
     */
    void addParent(String policyId,
                   String parentId);

    /**
     * Undoes addParent for the given pair of ids.
     */
    void removeParent(String policyId,
    		String parentId);

    /**
     * get parent policy
     * 
     * @param policyId
     * @return
     */
    Policy getParent(String policyId);

    /**
     * get all ancestors of the given policy
     * 
     * @param policyId
     * @return
     */
    List<Policy> getAncestors(String policyId);

    /**
     * get all descendants of the given policy
     * 
     * @param policyId
     * @return
     */
    List<Policy> getDescendants(String policyId);

    /**
     * get all children (direct descents) of the given policy
     * 
     * @param policyId
     * @return
     */
    List<Policy> getChildren(String policyId);

    /**
     * Bind the given security groups to this system security policy.
     * 
     * @param policyId
     * @param securityGroupIds
     */
    void bindSecurityGroups(String policyId, Set<String> securityGroupIds);

    /**
     * Retrieves the security groups bound to the given system security policy.
     * 
     * @param policyId
     * @return
     */
    Set<SecurityGroup> getSecurityGroupBindings(String policyId);

    /**
     * Delete from the associated bindings of the policy
     * 
     * @param policyId
     * @param bindingIds
     */
    void deleteSecurityGroupBindings(String policyId,
                                     Set<String> bindingIds);

    <E extends PolicyAction> String addAction(String policyId,
                                              E action);

    <E extends PolicyAction> void addActions(String policyId,
                                             Set<E> actions);
    
    /**
     * If a action is deleted/updated then mark the change revision numbers properly. If a new action is added, but a higher ranking policy is not yet processed, it is not ready for publish.
     * same applies for parent policy actions as well.
     * 
     * This method manages it. Call it passing all the actions and corresponding statuses, it will do all the updates and save them into DB too.
     */
    <E extends PolicyAction> void saveActions(String policyId, 
                                              Map <E, PolicyActionStatus> actionStatusAwareMap);

    <E extends PolicyAction> Set<E> getActions(String policyId);

    /**
     * Get's policy actions as a map with map's keys are the groups of the
     * actions
     * 
     * @param policyId
     * @return actions in a (category->actions) map
     */
    <E extends PolicyAction> Map<ExecutionOrderCategory, List<E>> getOrderedActions(String policyId);

    <E extends PolicyAction> E getAction(String policyId, String actionId);

    /**
     * Deletion is by action id, while addActions takes action objects.
     */
    void deleteActions(String policyId, Set<String> actionsId);

    /**
     * will return true for exactly two things :
     * 
     * 1. there has been addition or updation to the policy, the modified policy hasn't been processed yet
     * 2. if some of the binding that is listed in the passed category has changed and is yet to apply on any concerned vm.
     * 
     * Please note, "some bindings" can be identified as "of which, some vm has not yet received any update yet". This is not equivalent to removed bindings only.
     * 
     */
        
    boolean isChangePending(String policyId, ExecutionOrderCategory category);
    
    /**
     * Paged and filtered listing; list(String condition) takes a condition string instead.
     */
    List<Policy> list(String pid, DomainObjectPageAttribute pageAttribute, DomainObjectFilter<Policy> filter);
    
    void updatePolicyEnforcementStatusInfo(String policyId, PolicyEnforcementStatusEnum status);

    /**
     * Returns a String rather than the XML itself. The export is read with
     * downloadSecurityPolicyXml and removed with removeExportPolicyXml, both by file name.
     */
    String exportHierarchyAsXmlAsync(String hierarchyId, String hierarchyType, String policyId, Collection<String> excludedChildPolicyIds, String token);
    
    /**
     * Writes the named export into the caller's stream.
     */
    void downloadSecurityPolicyXml(String fileName, OutputStream out);
    
    /**
     * Removes a named export, such as one already downloaded with downloadSecurityPolicyXml.
     */
    void removeExportPolicyXml(String fileName);

    /**
     * Import counterpart to the export, taking the hierarchy as a DTO under policyId.
     */
    String importHierarchyAync(String policyId, SecurityPolicyHierarchyDto hierarchy);
    
}
