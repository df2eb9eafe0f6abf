/*
 * Adapts the distributed firewall policy REST interfaces to asynchronous handling. Policy
 * operations are addressed by a VDC group id plus a policy id, and rule operations add a rule id.
 * Every synchronous update or delete default throws NotImplementedException. The Async
 * counterparts, with the same parameters, return a TaskSpec.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.DfwPoliciesApi;
import com.vmware.vcloud.rest.openapi.api.DfwPolicyApi;
import com.vmware.vcloud.rest.openapi.model.DfwPolicies;
import com.vmware.vcloud.rest.openapi.model.DfwPolicy;
import com.vmware.vcloud.rest.openapi.model.DfwRule;
import com.vmware.vcloud.rest.openapi.model.DfwRules;

public interface DistributedFirewallApiHandlerProxy extends DfwPoliciesApi, DfwPolicyApi {
    /**
     * This is the only operation addressed by the VDC group id alone, with no policy id.
     */
    default void updateDfwPolicies(DfwPolicies dfwPoliciesConfig, String vdcGroupId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateDfwPolicy(DfwPolicy dfwPolicy, String vdcGroupId, String policyId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void deleteDfwPolicy(String vdcGroupId, String policyId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * updateDfwRules acts on the rules of one policy, so it needs both vdcGroupId and policyId.
     * The single-rule update and delete also need ruleId.
     */
    default void updateDfwRules(DfwRules dfwRules, String vdcGroupId, String policyId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateDfwRule(DfwRule dfwRule, String vdcGroupId, String policyId, String ruleId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void deleteDfwRule(String vdcGroupId, String policyId, String ruleId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Each Async method takes its parameters in the same order as the default it replaces: the
     * body first, if any, then vdcGroupId, policyId and ruleId.
     */
    TaskSpec updateDfwPoliciesAsync(DfwPolicies dfwPoliciesConfig, String vdcGroupId);

    TaskSpec updateDfwPolicyAsync(DfwPolicy dfwPolicy, String vdcGroupId, String policyId);

    TaskSpec deleteDfwPolicyAsync(String vdcGroupId, String policyId);

    TaskSpec updateDfwRulesAsync(DfwRules dfwRules, String vdcGroupId, String policyId);

    TaskSpec updateDfwRuleAsync(DfwRule dfwRule, String vdcGroupId, String policyId, String ruleId);

    TaskSpec deleteDfwRuleAsync(String vdcGroupId, String policyId, String ruleId);
}
