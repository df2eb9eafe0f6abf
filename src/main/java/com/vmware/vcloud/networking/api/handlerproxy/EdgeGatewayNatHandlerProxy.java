/*
 * Sets the handler contract for NAT rules on an edge gateway. The plain create, update, delete and
 * list methods get default bodies that throw. The work is declared instead as TaskSpec-returning
 * Async methods and a paginated read that returns a CursorQueryResult. The Async side offers more
 * than the plain side: overloads that take a boolean isAutoCreated, batch forms over a List, and a
 * separate deleteSystemNatRuleAsync family. No state is held, and which overload to call depends
 * on the caller's arguments, not on any order of calls.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.api.rest.toolkit.query.CursorQueryResult;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayNatRuleApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayNatRulesApi;
import com.vmware.vcloud.rest.openapi.model.EdgeNatRule;
import com.vmware.vcloud.rest.openapi.model.EdgeNatRules;

import java.util.List;

/**
 * Edge Gateway NAT Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async and
 * paginated methods declared here.
 *
 */
public interface EdgeGatewayNatHandlerProxy extends EdgeGatewayNatRuleApi, EdgeGatewayNatRulesApi {

    /**
     * Throws on every call; deleteNatRuleAsync takes the same gatewayId and ruleId.
     */
    default void deleteNatRule(String gatewayId, String ruleId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateNatRule(EdgeNatRule edgeNatRule, String gatewayId, String ruleId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void createNatRule(EdgeNatRule edgeNatRule, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default EdgeNatRules getNatRules(Integer pageSize,
                                     String gatewayId,
                                     String cursor,
                                     String sortAsc,
                                     String sortDesc) {
        // The message names getNatRulesPagination, which takes the same five parameters; nothing
        // is read from pageSize, cursor or the sort keys here.
        throw new NotImplementedException("all logic implemented in getNatRulesPagination() method.");
    }

    TaskSpec deleteNatRuleAsync(String gatewayId, String ruleId);
    /**
     * Two deleteSystemNatRuleAsync overloads: one takes only gatewayId and ruleId, the other adds
     * isAutoCreated. The batch deleteSystemNatRulesAsync comes only in the flagged form.
     */
    TaskSpec deleteSystemNatRuleAsync(String gatewayId, String ruleId);
    TaskSpec deleteSystemNatRulesAsync(String gatewayId, List<String> ruleId, boolean isAutoCreated);
    TaskSpec deleteSystemNatRuleAsync(String gatewayId, String ruleId, boolean isAutoCreated);
    /**
     * Takes no ruleId argument, unlike the plain updateNatRule, which takes gatewayId and ruleId.
     */
    TaskSpec updateNatRuleAsync(EdgeNatRule edgeNatRules, String gatewayId);
    TaskSpec updateNatRuleAsync(EdgeNatRule edgeNatRule, String gatewayId, boolean isAutoCreated);
    /**
     * Each batch method (update, create and system delete) is declared only with the isAutoCreated
     * flag, with no flagless overload.
     */
    TaskSpec updateNatRulesAsync(List<EdgeNatRule> edgeNatRules, String gatewayId, boolean isAutoCreated);
    TaskSpec createNatRuleAsync(EdgeNatRule edgeNatRules, String gatewayId);
    TaskSpec createNatRuleAsync(EdgeNatRule edgeNatRule, String gatewayId, boolean isAutoCreated);
    TaskSpec createNatRulesAsync(List<EdgeNatRule> natRulesTobeCreated, String gatewayId, boolean isAutoCreated);

    /**
     * Returns the EdgeNatRules page wrapped in a CursorQueryResult, with the same parameter order
     * as getNatRules.
     */
    CursorQueryResult <EdgeNatRules> getNatRulesPagination(Integer pageSize,
                                                           String gatewayId,
                                                           String cursor,
                                                           String sortAsc,
                                                           String sortDesc);
}
