package com.vmware.nsx.management.upgrade.plugin.edge;

import com.vmware.nsx.logging.Logger;
import com.vmware.nsx.management.upgrade.product.UpgradeComponentType;

/**
 * Plugin for {@link UpgradeComponentType#UNIVERSAL_ROUTERS} which could work with ucp.
 */
public class UniversalEdgeUcPlugin extends EdgeUcPlugin {

    private static final Logger  LOGGER      = Logger.getLogger();

    private static final String PLUGIN_NAME = UpgradeComponentType.UNIVERSAL_ROUTERS.getType();

    /**
     * Creates the plugin for universal routers.
     */
    public UniversalEdgeUcPlugin() {
        // Passing UNIVERSAL_ROUTERS makes the inherited plan, node and validation calls work on
        // universal routers.
        super(UpgradeComponentType.UNIVERSAL_ROUTERS);
    }

    /**
     * Needed because the inherited name is fixed to EDGE.
     */
    @Override
    public String getPluginName() {
        return PLUGIN_NAME;
    }

}
