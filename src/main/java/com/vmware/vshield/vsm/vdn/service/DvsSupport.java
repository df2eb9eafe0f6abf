/*
 * Decides whether distributed virtual switches support product features, LACP teaming policies and
 * NVP logical switch creation. Feature checks compare the switch's product version against a
 * minimum held in a map that init fills. Teaming checks depend on the switch type and its LACP API
 * mode. Switch creation checks combine the replication role, the deployed controller count and the
 * control-plane feature check on each switch id.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch.LacpApiVersion;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.model.VmwareDistributedVirtualSwitch;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.replicator.configuration.service.impl.ReplicationRole;
import com.vmware.vshield.vsm.utils.DottedDecimalValue;
import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.util.Collection;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DvsSupport {
    public static enum Feature {
        CONTROL_PLANE, MULTI_VMKNIC
    }

    private static Logger logger                     = Logger.getLogger();
    private static String             VERSION_5_5    = "5.5";

    /**
     * Filled only by init, so it is empty until that runs; any feature without an entry is
     * reported as unsupported. Both features currently need version 5.5.
     */
    private Map<Feature, String> MIN_VERSION_BY_FEATURE = new HashMap<Feature, String>();

    @Autowired
    private InventoryService inventoryService;
    @Autowired
    private XvsService xvsService;
    @Autowired
    private ControllerService controllerService;
    @Autowired
    private ReplicationConfigurationService replicatorService;

    /**
     * Must run before any feature check. Without it, every lookup in the map returns null and
     * every feature is reported unsupported.
     */
    @PostConstruct
    public void init() {
        // Update feature->version mapping
        MIN_VERSION_BY_FEATURE.put(Feature.CONTROL_PLANE, VERSION_5_5);
        MIN_VERSION_BY_FEATURE.put(Feature.MULTI_VMKNIC, VERSION_5_5);
    }

    /**
     * A switch id that the inventory does not resolve yields null, which the overload below turns
     * into false.
     */
    public boolean isFeatureSupported(String switchId, Feature feature) {
        DistributedVirtualSwitch dvs = inventoryService.find(switchId, DistributedVirtualSwitch.class);
        return isFeatureSupported(dvs, feature);
    }

    /**
     * Returns false for a null switch, for a switch that xvsService does not report as a VMware
     * switch, and for a feature with no mapping. Otherwise it returns true when the current
     * version compares at or above the minimum. For example, a switch reporting exactly 5.5
     * compares equal to the 5.5 minimum and passes.
     */
    public boolean isFeatureSupported(DistributedVirtualSwitch dvs, Feature feature) {
        if (dvs == null) {
            return false;
        } else if (!xvsService.isVMwareSwitch(dvs.getIdentifier().getId())) {
            return false;
        }

        String version = dvs.getProductVersion();
        String minVersionForFeature = MIN_VERSION_BY_FEATURE.get(feature);
        if (minVersionForFeature == null) {
            logger.debug("Feature {} does not have a version mapping.", new Object[] { feature });
            return false;
        }

        // A product version that cannot be parsed is logged and falls through to false, so a
        // malformed version means unsupported rather than an exception.
        try {
            DottedDecimalValue currentVersion = DottedDecimalValue.parseValue(version);
            DottedDecimalValue minVersion = DottedDecimalValue.parseValue(minVersionForFeature);
            if (currentVersion.compareTo(minVersion) >= 0) {
                return true;
            }
        } catch (IllegalFormatException ex) {
            logger.error(ex, "Failed to compare versions.");
        } catch (NumberFormatException ex) {
            logger.error(ex, "Failed to compare versions.");
        }
        return false;
    }

    public boolean isTeamingPolicySupported(String switchId, VdsTeamingPolicy teamingPolicy) {
        DistributedVirtualSwitch dvs = inventoryService.find(switchId, DistributedVirtualSwitch.class);
        return isTeamingPolicySupported(dvs, teamingPolicy);
    }

    /**
     * A null switch is never supported, while a null policy is always accepted. Only LACP policies
     * are checked against the switch; every other policy returns true.
     */
    public boolean isTeamingPolicySupported(DistributedVirtualSwitch dvs, VdsTeamingPolicy teamingPolicy) {
        if (dvs == null) {
            return false;
        }
        if (teamingPolicy == null) {
            return true;
        }
        if (VdsTeamingPolicy.isLacpTeamingPolicy(teamingPolicy)) {
            if (dvs instanceof VmwareDistributedVirtualSwitch) {
                VmwareDistributedVirtualSwitch vmwDvs = (VmwareDistributedVirtualSwitch) dvs;
                String lacpApiVersion = vmwDvs.getLacpApiVersion();
                if (lacpApiVersion == null) {
                    // A missing LACP API version is treated as single LAG
                    lacpApiVersion = LacpApiVersion.singleLag.toString();
                }

                // LACP_V2 needs the multipleLag API mode, and any other LACP policy needs
                // singleLag. A switch with no recorded mode is therefore treated as singleLag and
                // accepts only the non-V2 LACP policies.
                if (teamingPolicy.equals(VdsTeamingPolicy.LACP_V2)) {
                    return lacpApiVersion.equals(LacpApiVersion.multipleLag.toString());
                } else {
                    return lacpApiVersion.equals(LacpApiVersion.singleLag.toString());
                }
            } else {
                // Non-VMware distributed switch (3rd party DVS)
                if (teamingPolicy.equals(VdsTeamingPolicy.LACP_V2)) {
                    // On a non-VMware switch, LACP_V2 is refused and any other LACP policy is
                    // accepted.
                    return false;
                } else {
                    return true;
                }
            }
        }

        // Other teaming policies are all supported
        return true;
    }

    // True if at least one controller is deployed.
    private boolean hasControllers() {
        // The count is treated as deployed controllers; any positive number counts.
        int count = controllerService.getTotalNumberOfControllers();
        if (count > 0)
            return true;

        return false;
    }

    /**
     * For a global switch on a secondary VSM, the empty-list and controller checks are skipped, so
     * a null or empty list returns true. In every other case, an empty or null list fails, zero
     * controllers fail, and every listed switch must then pass the CONTROL_PLANE version check.
     * The first switch that fails makes the result false.
     */
    public boolean isNvpSwitchCreationSupported(Collection<String> switchIds, boolean isGlobal) {
    	 /*
    	  * On a secondary VSM a global switch may be created on an empty global
    	  * transport zone, so the switch list and controller checks are skipped.
    	  */
    	if(isGlobal && replicatorService.getReplicationRole() == ReplicationRole.SECONDARY){
    		logger.info("Replicator can create Global LogicalSwich on Empty Global TransportZone on a secondary VSM.");
    	}else{
    		
        if (switchIds == null || switchIds.isEmpty()) {
            logger.error("No switch present on the hosts.");
            return false;
        }

        if (!hasControllers()) {
            logger.error("Controllers are not deployed, So NVP switch creation is not supported.");
            return false;
        }
    	}
    	// This guard is needed because the secondary-global branch lets a null list reach this
    	// point.
    	if (switchIds != null) {
    	for (String switchId : switchIds) {
            if (!isFeatureSupported(switchId, Feature.CONTROL_PLANE)) {
                logger.error("Switch {} does not support control plane feature", new Object[] { switchId });
                return false;
            }
        }
    	}
        return true;
    }
}
