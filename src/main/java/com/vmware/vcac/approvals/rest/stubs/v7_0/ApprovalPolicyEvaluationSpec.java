package com.vmware.vcac.approvals.rest.stubs.v7_0;

import java.io.Serializable;

/**
 * What an approval policy is evaluated for.
 */
public class ApprovalPolicyEvaluationSpec implements Serializable {

    private static final long serialVersionUID = 1L;
}
