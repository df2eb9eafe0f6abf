/*
 * Builds a DeploymentUnitDto for a deployment unit by gathering data from several services inside
 * a read-only transaction. The one-argument toDto looks up the cluster the unit is installed on
 * and delegates to the two-argument form. The two-argument toDto fills in service name, upgrade
 * flag, health and operational status, and the aggregated agent service status. It also adds
 * cluster, port group, datastore and IP pool references, upgrade requirements, and a fabric UI
 * visibility flag. The aggregated service status comes from updateDeploymentUnitServiceStatus.
 */
package com.vmware.vshield.vsm.fabric.deploy.converter;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.ExtendedAttributeService;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.inventory.model.Datastore;
import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.ipam.model.IpAddressPool;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class DeploymentUnitConverter {
    private static Logger logger = com.vmware.nsx.logging.Logger.getLogger();

    @Autowired
    private AgentService agentService;

    @Autowired
    private DomainObjectConverter domainObjConverter;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private IPAMService ipamService;

    @Autowired
    private InventoryService inventoryService;

    @Autowired
    private FabricUtils fabricUtils;
    
    @Autowired
    ExtendedAttributeService extendedAttributeService;
    
    /**
     * The cluster id may be null, in which case the delegated call leaves the DTO's cluster unset.
     */
    @Transactional(readOnly = true)
    public DeploymentUnitDto toDto(DeploymentUnit du) {
        String clusterId =
                deploymentUnitService.getClusterDeploymentUnitInstalledOn(du);
        return toDto(du, clusterId);
    }

    /**
     * Each optional reference (cluster, port group, datastore, IP pool) is looked up and set only
     * when the deployment unit service returns a non-null id for it.
     */
    @Transactional(readOnly = true)
    public DeploymentUnitDto toDto(DeploymentUnit du, String clusterId) {
        DeploymentUnitDto dto = new DeploymentUnitDto();
        dto.setDeploymentUnitId(du.getObjectId());
        dto.setServiceId(du.getServiceId());
        Service service = null;
        // A null result is treated as "no service": the else branch fills in defaults and logs a
        // warning.
        service = siService.getNoThrow(du.getServiceId());
        if (service != null) {
            dto.setServiceName(service.getName());
            dto.setInternalService(service.getServiceManager().isInternalServiceManager());
            // An upgrade is offered when the service has a version that differs, ignoring case,
            // from the installed one. For example, service "2.0" with installed "1.0" gives true,
            // "1.0" against "1.0" gives false, and a null service version gives false.
            if (service.getVersion() != null
                    && !service.getVersion().equalsIgnoreCase(
                            du.getInstalledServiceVersion())) {
                dto.setUpgradeAvailable(true);
            } else {
                dto.setUpgradeAvailable(false);
            }
            dto.setVibOnlyAgency(siService.isVibOnlyService(du.getServiceId()));
        } else {
            // Defaults for a missing service; the vib-only flag is left unset on this path.
            dto.setServiceName("");
            dto.setUpgradeAvailable(false);
            dto.setInternalService(false);
            logger.warn(
                    "Could not find service associated with deployment unit: {}",
                    du.getObjectId());
        }
        FabricObjectHealthStatus healthStatus =
                deploymentUnitService
                        .getEffectiveDeploymentHealthStatus(du.getObjectId());
        // The status fields are set only when a value exists; otherwise they keep whatever the new
        // DTO holds.
        if (healthStatus != null) {
            dto.setProgressStatus(healthStatus.name());
        }
        String operationalStatus =
                deploymentUnitService.getEffectiveDeploymentStatus(du
                        .getObjectId());
        if (operationalStatus != null) {
            dto.setOperationalStatus(operationalStatus);
        }
        // Aggregated from the unit's agents and the health status; see the method below.
        updateDeploymentUnitServiceStatus(dto, du);

        if (clusterId != null) {
            ClusterComputeResource cluster =
                    inventoryService.find(clusterId,
                            ClusterComputeResource.class);
            dto.setCluster(domainObjConverter.toDto(cluster.getDomainObject()));
        }

        String dvpgId = deploymentUnitService.getDeploymentUnitDVPG(du);
        if (dvpgId != null) {
            DistributedVirtualPortgroup dvpg =
                    inventoryService.find(dvpgId,
                            DistributedVirtualPortgroup.class);
            dto.setDvPortGroup(domainObjConverter.toDto(dvpg.getDomainObject()));
        }

        String dataStoreId = deploymentUnitService.getDeploymentUnitDataStore(du);
        if (dataStoreId != null) {
            Datastore dataStore =
                    inventoryService.find(dataStoreId, Datastore.class);
            dto.setDatastore(domainObjConverter.toDto(dataStore.getDomainObject()));
        }

        String ipPoolId = deploymentUnitService.getDeploymentUnitIpPool(du);
        if (ipPoolId != null) {
            IpAddressPool ipPool = ipamService.getIpPool(ipPoolId);
            dto.setIpPool(domainObjConverter.toDto(ipPool));
        }

        dto.setInstalledVersion(du.getInstalledServiceVersion());
        // Upgrade requirements are filled in only when the upgrade flag computed above is true, so
        // a missing service never triggers them.
        if (dto.isUpgradeAvailable()) {
            fabricUtils.updateDeploymentUnitDtoForUpgradeRequirements(dto);

        }
        
        // With no service there are no extended attributes to read, and the visibility flag keeps
        // its default.
        Collection<ExtendedAttribute> advancedConfigurations = service != null
                ? extendedAttributeService.getExtendedAttributes(service.getObjectId()) : null;
        if (advancedConfigurations != null) {
            for (ExtendedAttribute config : advancedConfigurations) {
                // Visibility is cleared only by an attribute with exactly this name and the exact
                // lowercase value "true". Nothing here sets it back to true.
                if ("DO_NOT_SHOW_IN_FABRIC_UI".equals(config.getName()) &&
                        "true".equals(config.getValue())) {
                    dto.setVisibleInFabricUI(false);                    
                }
            }
        // Both returns hand back the same DTO; the early return only ends after the attribute
        // loop.
        return dto;
        }
        return dto;
    }

    /**
     * Sets the service status of the deployment unit to the highest precedence
     * service status among its agents. The status is UNKNOWN when the
     * deployment unit has no agents or its deployment health status is FAILED.
     */
    private void updateDeploymentUnitServiceStatus(DeploymentUnitDto dto,
            DeploymentUnit du) {
        // Null means no agent has been seen yet, so the first agent's status is always taken.
        ServiceStatus serviceStatus = null;
        // find out agents attached to this DU
        for (VSMAgent vsmAgent : agentService.getAllAgents(du)) {
            ServiceStatus agentStatus = vsmAgent.getServiceStatus();
            // Keeps the status with the highest precedence, and on ties the first one found stays.
            // For example, agents with precedences 1, 3 and 3 keep the first agent with precedence
            // 3.
            if (serviceStatus == null
                    || agentStatus.getPrecedence() > serviceStatus
                            .getPrecedence()) {
                serviceStatus = agentStatus;
            }
        }
        if (serviceStatus == null) {
            serviceStatus = ServiceStatus.UNKNOWN;
        }

        // The health status is fetched again here, separately from the value toDto already
        // fetched, and is applied after aggregation so FAILED overrides whatever the agents
        // reported.
        FabricObjectHealthStatus deploymentStatus =
                deploymentUnitService.getEffectiveDeploymentHealthStatus(du
                        .getObjectId());

        if (deploymentStatus == FabricObjectHealthStatus.FAILED) {
            serviceStatus = ServiceStatus.UNKNOWN;
        }
        // Stored as the enum constant's name string.
        dto.setServiceStatus(serviceStatus.name());

    }

}
