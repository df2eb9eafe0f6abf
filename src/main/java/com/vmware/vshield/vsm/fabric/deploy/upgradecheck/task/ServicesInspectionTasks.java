/*
 * Checks, for one cluster during upgrade inspection, whether deployed services are healthy, and
 * flags the inspected object when they are not. runInspectionTask reads the "serviceId" parameter
 * and returns false only when it names the VMware Network Fabric service. validate reads the same
 * parameter and sets moduleName from it. It then loads either every deployment unit on the cluster
 * (id null or "*") or the one unit for the given service. Each unit whose effective health is not
 * SUCCEEDED adds a failure message and sets FAILURE. moduleName is per-instance state written by
 * validate and read back through getModuleName.
 */
package com.vmware.vshield.vsm.fabric.deploy.upgradecheck.task;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectedObject;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskParameter;
import com.vmware.vshield.vsm.fabric.deploy.upgradecheck.InspectionTaskStatus;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.inventory.model.ClusterComputeResource;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class ServicesInspectionTasks extends ClustersInspectionTask {
    private static final String INSPECTION_TASK_NAME = "Services Status Check";
    /**
     * The %s takes the deployment unit's service id, so an id of "abc" yields "abc Service is not
     * in running state.".
     */
    private static final String SERVICE_NOT_RUNNING_MESSAGE = "%s Service is not in running state.";
    private static final Logger logger = Logger.getLogger();

    @Autowired private ServiceInsertionService siService;

    @Autowired private DeploymentUnitService deploymentUnitService;

    /**
     * Kept when the id is null or "*" or names no known service; otherwise validate replaces it
     * with the service name. Being an instance field, a name set by one validate call stays for
     * later calls on the same instance that skip the lookup.
     */
    private String moduleName = "Host Prep";

    @Override
    protected void validate(ClusterComputeResource cluster, InspectedObject inspectedObject,
            List<InspectionTaskParameter> inspectionTaskParameters) {
        String serviceId = getServiceId(inspectionTaskParameters);
        setModuleName(serviceId);
        Collection<DeploymentUnit> deploymentUnits = getDeploymentUnits(cluster, serviceId);
        // Only the unfiltered lookup can give null here, since the filtered path returns exactly
        // one unit or throws.
        if (deploymentUnits == null) {
            logger.debug("No DeploymentUnit found for cluster {}", cluster.getName());
            return;
        }
        logger.debug("Cluster = {} , Service count= {} ", cluster.getName(),
                deploymentUnits.size());
        // Units are checked one at a time, and no step resets the status to success. A single
        // stopped unit therefore leaves the object at FAILURE, with one message per stopped unit.
        for (DeploymentUnit deploymentUnit : deploymentUnits) {
            boolean isServiceRunning = isSeviceRunning(deploymentUnit);
            String deployedServiceId = deploymentUnit.getServiceId();
            logger.debug("Service = {} , is running = {}", deployedServiceId, isServiceRunning);
            setStatus(deployedServiceId, isServiceRunning, inspectedObject);
        }
    }

    private void setModuleName(String serviceId) {
        // For a null or "*" id there is no single service to name, so the default module name
        // stays.
        if (skipFilter(serviceId)) {
            return;
        }
        Service service = siService.getNoThrow(serviceId);
        if (service == null) {
            logger.info("service corresponding to service id {} , not found.", serviceId);
            return;
        }
        moduleName = service.getName();
    }

    private void setStatus(
            String deployedServiceId, boolean isServiceRunning, InspectedObject inspectedObject) {
        // A running unit leaves the inspected object untouched, so its status stays as the caller
        // set it.
        if (isServiceRunning) {
            return;
        }
        inspectedObject.setStatus(InspectionTaskStatus.FAILURE);
        String failureMessage = String.format(SERVICE_NOT_RUNNING_MESSAGE, deployedServiceId);
        inspectedObject.addFailureMessage(failureMessage);
    }

    private boolean isSeviceRunning(DeploymentUnit deploymentUnit) {
        String deploymentUnitId = deploymentUnit.getObjectId();
        FabricObjectHealthStatus healthStatus =
                deploymentUnitService.getEffectiveDeploymentHealthStatus(deploymentUnitId);
        // Only SUCCEEDED counts as running; any other status, null included, is reported as not
        // running.
        if (healthStatus == FabricObjectHealthStatus.SUCCEEDED) {
            return true;
        }
        return false;
    }

    private Collection<DeploymentUnit> getDeploymentUnits(
            ClusterComputeResource cluster, String serviceId) {
        boolean skipFilter = skipFilter(serviceId);
        logger.debug("service id = {} , skip filter = {}", serviceId, skipFilter);
        String clusterId = cluster.getId();
        if (skipFilter) {
            return deploymentUnitService.getDeploymentUnitsForCluster(clusterId);
        }
        return getFilteredDeploymentUnits(serviceId, clusterId);
    }

    private Collection<DeploymentUnit> getFilteredDeploymentUnits(
            String serviceId, String clusterId) {
        DeploymentUnit deploymentUnit =
                deploymentUnitService.getDeploymentUnitForServiceOnCluster(serviceId, clusterId);
        // A missing unit for a specific service stops validate with InvalidArgumentException, not
        // with a FAILURE status.
        if (deploymentUnit == null) {
            logger.debug("No service found for service id ={}", serviceId);
            throw new InvalidArgumentException(
                    ErrorCode.INVALID_ARGUMENT_SERVICE_ID, serviceId);
        }
        // Wrapped in a one-element list so validate can loop over both lookup paths the same way.
        List<DeploymentUnit> deploymentUnits = new ArrayList<DeploymentUnit>(1);
        deploymentUnits.add(deploymentUnit);
        return deploymentUnits;
    }

    private boolean skipFilter(String serviceId) {
        // Surrounding whitespace is ignored, so " * " also skips the filter, as does null.
        if (serviceId != null && !serviceId.trim().equals("*")) {
            return false;
        }
        return true;
    }

    @Override
    public String getInspectionTaskName() {
        return INSPECTION_TASK_NAME;
    }

    @Override
    protected boolean runInspectionTask(List<InspectionTaskParameter> inspectionTaskParameters) {
        String serviceId = getServiceId(inspectionTaskParameters);
        // Only the service id matters here; the other parameters are not consulted.
        return checkServices(serviceId);
    }

    private String getServiceId(List<InspectionTaskParameter> inspectionTaskParameters) {
        String serviceId = getParameterValue(inspectionTaskParameters, "serviceId");
        logger.debug("Service id = {}", serviceId);
        return serviceId;
    }

    /*
     * A null or "*" service id runs the inspection for all services; a specific id runs it
     * unless it is the id of the VMware Network Fabric service.
     */
    private boolean checkServices(String serviceId) {
        // Unlike skipFilter, this compares without trimming, so " * " goes on to the name lookup
        // below.
        if (serviceId == null || serviceId.equals("*")) {
            return true;
        }
        // The service is found by display name, and its object id is compared with the requested
        // id.
        Service service = siService.findByName("VMware Network Fabric");
        if (service == null) {
            logger.debug("{} service not found.", "VMware Network Fabric");
            return true;
        }
        String vxlanServiceId = service.getObjectId();
        return !serviceId.equals(vxlanServiceId);
    }

    @Override
    public String getModuleName() {
        return moduleName;
    }
}
