/*
 * Handles legacy platforms through two operations. enableLegacyService wraps one service id and
 * one cluster id in the nested DTO structure taken by DeploymentConfigFacade.deployServices and
 * returns that call's string result. destroyAgency passes an agency id straight to
 * EamService.destroy. The two operations share no state besides the injected collaborators.
 */
package com.vmware.vshield.vsm.fabric.deploy.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ClusterDeploymentConfigsDto;
import com.vmware.vshield.vsm.fabric.deploy.dto.ServiceDeploymentConfigDto;
import com.vmware.vshield.vsm.fabric.deploy.facade.DeploymentConfigFacade;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/*
 * A service for deploying services for Legacy Platforms
 */
@Service
public class LegacyDeploymentService {

    @Autowired
    DeploymentConfigFacade deploymentConfigFacade;

    @Autowired
    EamService             eamService;

    Logger                 logger = Logger.getLogger();

    // Deploy a service on a cluster
    public String enableLegacyService(String serviceId, String clusterId) {
        logger.info("Deploying legacy service: {} on cluster: {}", new Object[] { serviceId, clusterId });

        // Builds a configs set holding one cluster config, which holds one service config that
        // carries only the service id.
        ClusterDeploymentConfigsDto deployConfigs = new ClusterDeploymentConfigsDto();
        List<ClusterDeploymentConfigDto> configs = new ArrayList<ClusterDeploymentConfigDto> ();
        ClusterDeploymentConfigDto config = new ClusterDeploymentConfigDto();
        config.setClusterId(clusterId);
        List<ServiceDeploymentConfigDto> serviceDeploymentConfigDtos = new ArrayList<ServiceDeploymentConfigDto> ();
        ServiceDeploymentConfigDto serviceDeploymentConfigDto = new ServiceDeploymentConfigDto();
        serviceDeploymentConfigDto.setServiceId(serviceId);
        serviceDeploymentConfigDtos.add(serviceDeploymentConfigDto);
        config.setServices(serviceDeploymentConfigDtos);
        configs.add(config);
        deployConfigs.setConfigs(configs);

        // Returns the facade's result unchanged; the null and the three true flags are passed as
        // fixed values.
        return deploymentConfigFacade.deployServices(deployConfigs, null, true, true, true);

    }

    // Destroy an agency
    public void destroyAgency(String agencyId) {
        logger.info("Destroying agency: {}", new Object[] { agencyId });
        // The log line comes before the call, so it is recorded even if destroy fails.
        eamService.destroy(agencyId);
    }

}
