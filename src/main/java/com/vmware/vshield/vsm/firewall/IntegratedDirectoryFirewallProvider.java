package com.vmware.vshield.vsm.firewall;

import java.util.Collection;

// Interface implemented by modules that register their directory object
// entities with integrated firewall in order to use them in the firewall rules
public interface IntegratedDirectoryFirewallProvider {
    /**
     * Get a collection of model type names that identify the directory entities that
     * the provider has registered with integrated firewall.
     *
     * @return
     *      Collection of model types identifying directory entities referred to in integrated
     *      firewall rules
     */
    Collection<String> getDirectoryModelTypes();
}
