/*
 * Adapts edge gateway firewall REST handling to asynchronous form for single rules and the
 * gateway's whole rule set. The synchronous defaults throw NotImplementedException, and the
 * matching Async methods return a TaskSpec.
 */
package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayFirewallRuleApi;
import com.vmware.vcloud.rest.openapi.api.EdgeGatewayFirewallRulesApi;
import com.vmware.vcloud.rest.openapi.model.EdgeFirewallRule;
import com.vmware.vcloud.rest.openapi.model.EdgeFirewallRules;

public interface EdgeGatewayFirewallHandlerProxy extends EdgeGatewayFirewallRuleApi, EdgeGatewayFirewallRulesApi {
    default void deleteFirewallRule(String gatewayId, String ruleId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * The plural form takes only the gateway id, with no rule id, unlike deleteFirewallRule above.
     */
    default void deleteFirewallRules(String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateFirewallRule(EdgeFirewallRule firewallRule, String gatewayId, String ruleId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * This takes an EdgeFirewallRules collection, whereas updateFirewallRule takes a single
     * EdgeFirewallRule plus ruleId.
     */
    default void updateFirewallRules(EdgeFirewallRules firewallRules, String gatewayId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * These abstract Async forms keep each default's parameters and order.
     */
    TaskSpec deleteFirewallRuleAsync(String gatewayId, String ruleId);

    TaskSpec deleteFirewallRulesAsync(String gatewayId);

    TaskSpec updateFirewallRuleAsync(EdgeFirewallRule firewallRule, String gatewayId, String ruleId);

    TaskSpec updateFirewallRulesAsync(EdgeFirewallRules firewallRules, String gatewayId);
}
