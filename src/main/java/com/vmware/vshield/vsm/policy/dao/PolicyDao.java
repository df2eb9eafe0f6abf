package com.vmware.vshield.vsm.policy.dao;

import com.vmware.vshield.vsm.common.GenericDomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.ActionIdWithCategoryInfo;
import com.vmware.vshield.vsm.modelsupport.InternalSgIdToPolicyIdPair;
import com.vmware.vshield.vsm.modelsupport.PolicyIdAndActionObjectInfo;
import com.vmware.vshield.vsm.modelsupport.PolicyIdDirectActionIdPair;
import com.vmware.vshield.vsm.modelsupport.PolicyWithDirectActionInfo;
import com.vmware.vshield.vsm.modelsupport.PolicyWithDirectActionObjectPair;
import com.vmware.vshield.vsm.policy.model.Policy;
import com.vmware.vshield.vsm.policy.utils.ExecutionOrderCategory;

import java.util.Collection;
import java.util.List;

/**
 * DAO for Policy entities keyed by String object ids.
 */
public interface PolicyDao extends GenericDomainObjectDao<Policy, String> {

    int getMaxPrecedence();


    /**
     * Results cover only the policies bound directly to the given action ids. An empty collection
     * names no action.
     */
    List<PolicyWithDirectActionInfo> getPolicyAndDirectActionsInfo(Collection<String> actionIds);

    /**
     * It will return all PolicyIdDirectActionIdPairs. PolicyIds can appear multiple times.
     */
    List<PolicyIdDirectActionIdPair> getPolicyIdAndDirectActionIdInfo();

    List<ActionIdWithCategoryInfo> getActionIdWithCategoryInfo();

    /**
     * Returns pairs of internal sgId and the PolicyId by which
     * the given SG has been consumed
     */
    List<InternalSgIdToPolicyIdPair> getPolicyIdsForInternalSgIds(Collection<String> sgIds);

    /**
     * Filtered by the given policy ids.
     */
    List<PolicyIdAndActionObjectInfo> getPolicyIdAndActionObjectInfo(Collection<String> policyIds);

    /**
     * Return policyAction-object pair for each policyAction.
     */
    List<PolicyWithDirectActionObjectPair> getPolicyAndDirectActionObjectPairs(
            ExecutionOrderCategory executionCategory);

    /**
     *
     * @return List<InternalSgIdToPolicyIdPair> for all policies
     */
    List<InternalSgIdToPolicyIdPair> getInternalSgIdsForAllPolicies();
}
