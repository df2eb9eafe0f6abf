/*
 * Declares storage operations for per-policy enforcement status records: create, update, get and
 * delete of single records keyed by policy id, a full listing, a paged and filtered listing that
 * pairs policies with their statuses, and policy counts grouped by status.
 */
package com.vmware.vshield.vsm.policy.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.common.FilterOperators;
import com.vmware.vshield.vsm.policy.dto.StatusBasedPolicyCountInfo;
import com.vmware.vshield.vsm.policy.model.PolicyEnforcementStatusInfo;
import com.vmware.vshield.vsm.policy.model.PolicyObjectAndStatusInfoPOJO;

import java.util.Collection;
import java.util.List;

public interface PolicyStatusDao {

    void create(PolicyEnforcementStatusInfo newInfo);

    void update(PolicyEnforcementStatusInfo statusInfo);

    PolicyEnforcementStatusInfo get(String policyId);

    String getStatus(String policyId);

    void delete(PolicyEnforcementStatusInfo statusInfo);

    List<PolicyEnforcementStatusInfo> listAll();

    /**
     * Paging, the exclusion collection and the filter with its operator are all handed to the
     * implementation, which decides how null or empty arguments are treated.
     */
    List<PolicyObjectAndStatusInfoPOJO> getPolicyEnforcementStatuses(DomainObjectPageAttribute pageAttribute,
            Collection<String> excludeList, String filter, FilterOperators filterOperator);

    List<StatusBasedPolicyCountInfo> getEnforcementStatusBasedPolicyCount();
}
