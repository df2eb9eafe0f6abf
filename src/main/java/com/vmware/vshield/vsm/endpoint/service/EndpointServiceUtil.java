/*
 * Reports whether Guest Introspection is deployed and enabled on a cluster, either as a plain yes
 * or no or with per-host detail for RDS host support. Both public methods walk the cluster's
 * deployment units and skip any whose service id does not resolve. They match the service by name,
 * ignoring case, and require an ENABLED fabric status. The RDSH check also requires the unit's
 * installed version to be at least 6.4.0, then inspects each agent of that unit and records hosts
 * whose agent is too old or not UP.
 */
package com.vmware.vshield.vsm.endpoint.service;

import com.vmware.vshield.vsm.endpoint.model.GiClusterInfo;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Service Util Class for GI-RDSH Integration
 */
@Component
public class EndpointServiceUtil {

    @Autowired
    private AgentService agentService;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private ServiceInsertionService siService;

    // Guest Introspection Service Name
    private static final String GI_SERVICE_NAME = "Guest Introspection";

    private static final String GI_SERVICE_STATUS_UP = "UP";

    // Minimum required version of GI for RDS Hosts
    private static final String RDSH_VERSION = "6.4.0";

    /**
     * The cluster is marked enabled if any matching unit passes the version test. Failed hosts
     * accumulate across all matching units, so a later unit can replace a host's reason.
     */
    public GiClusterInfo isGIEnabledOnClusterForRdsh(String clusterId) {

        GiClusterInfo giClusterInfo = new GiClusterInfo(clusterId);
        Collection<DeploymentUnit> deploymentUnits = deploymentUnitService.getDeploymentUnitsForCluster(clusterId);

        for (DeploymentUnit vsmDu : deploymentUnits) {

            Service giService = siService.getNoThrow(vsmDu.getServiceId());

            if (giService == null) {
                continue;
            }

            if ((giService.getName().equalsIgnoreCase(GI_SERVICE_NAME)) && (vsmDu.getFabricStatus() != null)
                                && (vsmDu.getFabricStatus().equals(FabricBaseStatus.ENABLED))) {

                if (checkRdshCompatibility(vsmDu.getInstalledServiceVersion()) >= 0) {

                    giClusterInfo.setGiEnabledStatus(true);

                    for (VSMAgent agent : agentService.getAllAgents(vsmDu.getObjectId())) {

                        ServiceStatus agentServiceStatus = agent.getServiceStatus();

                        if (checkRdshCompatibility(agent.getInstalledServiceVersion()) >= 0) {

                            // Compares the status by its string form against UP, ignoring case;
                            // any other status records the agent's own error description as the
                            // reason.
                            if (!agentServiceStatus.toString().equalsIgnoreCase(GI_SERVICE_STATUS_UP)) {
                                giClusterInfo.addGiFailedHost(agent.getHostid(), agent.getErrorDescription());
                            }
                        } else {
                            giClusterInfo.addGiFailedHost(agent.getHostid(), "Installed GI version does not support RDSH");
                        }
                    }
                }
            }
        }
        return giClusterInfo;
    }

    /**
     * Returns a negative number, zero or a positive number as the version is below, equal to or
     * above 6.4.0. It compares numeric parts from left to right and treats missing parts as 0. For
     * example, 6.4 against 6.4.0 gives 0, while 6.3.9 stops at the second part with 3 < 4 and
     * returns a negative number. A non-numeric part throws NumberFormatException.
     */
    private int checkRdshCompatibility(String currentGiVersion) {

        String[] curVer = currentGiVersion.split("\\.");
        String[] baseVersion = RDSH_VERSION.split("\\.");

        // Compares version and handles different lengths: 3, 3.4, 3.4.2, 3.4.2.631924, ...
        int len = Math.max(curVer.length, baseVersion.length);

        for (int i = 0; i < len; i++) {

            Integer v1 = (i < curVer.length) ? Integer.parseInt(curVer[i]) : 0;
            Integer v2 = (i < baseVersion.length) ? Integer.parseInt(baseVersion[i]) : 0;

            int compare = v1.compareTo(v2);
            if (compare != 0) {
                return compare;
            }
        }
        // baseVersion version equals current version
        return 0;
    }

    /**
     * Returns true at the first unit that matches by name and ENABLED status, with no version
     * check. Returns false when none match, including when the collection is empty.
     */
    public boolean isGiEnabledOnCluster(String clusterId) {

        Collection<DeploymentUnit> deploymentUnits = deploymentUnitService.getDeploymentUnitsForCluster(clusterId);

        for (DeploymentUnit vsmDu : deploymentUnits) {

            Service giService = siService.getNoThrow(vsmDu.getServiceId());

            if (giService == null) {
                continue;
            }

            if ((giService.getName().equalsIgnoreCase(GI_SERVICE_NAME)) && (vsmDu.getFabricStatus() != null)
                    && (vsmDu.getFabricStatus().equals(FabricBaseStatus.ENABLED))) {

                return true;
            }
        }
        return false;
    }

}
