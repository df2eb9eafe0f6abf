package com.vmware.vcac.core.approvals.rest.client.service;

import com.vmware.vcac.approvals.rest.stubs.Approval;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec;

/**
 * Interface for the PolicyEvaluation service.
 *
 */
public interface PolicyEvaluationService {

    /** Start policy evaluation */
    public Approval evaluatePolicy_v6(ApprovalPolicyEvaluationSpec evalSpec);

    /** Start policy evaluation V2 */
    com.vmware.vcac.approvals.rest.stubs.v7_0.Approval
        evaluatePolicy(com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalPolicyEvaluationSpec evalSpec);

    /** Read approval status */
    public Approval retrieveApproval_v6(String approvalId);

    /** Read approval status V2 */
    com.vmware.vcac.approvals.rest.stubs.v7_0.Approval retrieveApproval(String approvalId);

    /** Cancel approval */
    public void cancelApproval(String approvalId);

}
