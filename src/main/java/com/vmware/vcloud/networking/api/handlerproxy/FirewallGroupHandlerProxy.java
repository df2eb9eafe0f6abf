package com.vmware.vcloud.networking.api.handlerproxy;

import com.vmware.ssdc.util.NotImplementedException;
import com.vmware.vcloud.api.presentation.entity.common.TaskSpec;
import com.vmware.vcloud.rest.openapi.api.FirewallGroupApi;
import com.vmware.vcloud.rest.openapi.api.FirewallGroupsApi;
import com.vmware.vcloud.rest.openapi.model.FirewallGroupDetails;

/**
 * Firewall Group Proxy
 *
 * <p>
 * Extends the corresponding APIs. The synchronous API methods get default implementations
 * that throw {@link NotImplementedException}; the handler does the work in the async
 * methods declared here.
 *
 */
public interface FirewallGroupHandlerProxy extends FirewallGroupsApi, FirewallGroupApi {

    /**
     * The create, delete and update calls all throw NotImplementedException. Only the Async
     * methods below do the work.
     */
    default void createFirewallGroup(FirewallGroupDetails firewallGroup) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void deleteFirewallGroup(String firewallGroupId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    default void updateFirewallGroup(FirewallGroupDetails firewallGroup, String firewallGroupId) {
        throw new NotImplementedException("all logic implemented in async method.");
    }

    /**
     * Same parameters as the throwing methods; each returns a TaskSpec in place of void.
     */
    TaskSpec createFirewallGroupAsync(FirewallGroupDetails firewallGroup);
    TaskSpec deleteFirewallGroupAsync(String firewallGroupId);
    TaskSpec updateFirewallGroupAsync(FirewallGroupDetails firewallGroupDetails, String firewallGroupId);
}
