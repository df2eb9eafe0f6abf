/*
 * Keeps and queries the list of service IDs each service-insertion service depends on. Callers can
 * use it to tell whether a service's prerequisites are installed on a cluster before deploying it,
 * and whether other services deployed there still need it before removing it. Dependency lists are
 * read and saved through the service-insertion service, while cluster contents come from the
 * deployment units reported for that cluster. Lookups of unknown services are logged, and the
 * not-found exception is rethrown to the caller.
 */
package com.vmware.vshield.vsm.fabric.dependency.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.fabric.FabricBaseStatus;
import com.vmware.vshield.vsm.fabric.FabricObjectHealthStatus;
import com.vmware.vshield.vsm.fabric.dependency.service.ServiceDependencyService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;

import java.util.ArrayList;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ServiceDependencyServiceImpl implements ServiceDependencyService {

    @Autowired
    private ServiceInsertionService siService;

    @Autowired
    private DeploymentUnitService deploymentUnitService;

    private final static Logger logger = Logger.getLogger();

    @Override
    @Transactional
    public void addDependency(String serviceId, String dependsOn) {
        Service service = siService.get(serviceId);
        // A null lookup result only logs an error, and nothing is saved.
        if (service != null) {

            Collection<String> dependsOnServices = service.getDependsOn();
            // A service with no list yet gets a fresh one, which is attached to the service only
            // when the new ID is added.
            if (dependsOnServices == null) {
                dependsOnServices = new ArrayList<String>();
            }

            // An ID already present leaves the list as is, so repeated calls add no duplicate, but
            // the service is still saved below.
            if (!dependsOnServices.contains(dependsOn)) {
                dependsOnServices.add(dependsOn);
                service.setDependsOn(dependsOnServices);
            }

            logger.info("Adding {} to {} dependsOn list.", dependsOn, serviceId);

            siService.updateServiceWithoutLicenseCheck(service);

        } else {
            logger.error("Service {} not found. Cannot add dependency information.", serviceId);
        }
    }

    @Override
    @Transactional
    public Collection<String> getDependsOnServicesNotInstalled(String clusterId, String serviceId) {

        Service service;
        logger.debug("Checkin if all required services for {} are installed in {}.", serviceId, clusterId);
        try {
            service = siService.get(serviceId);

            // Works on a copy so that removing satisfied dependencies below does not alter the
            // service's own list; a null list yields an empty result.
            Collection<String> dependsOnServices = service.getDependsOn() == null ? new ArrayList<String>()
                    : new ArrayList<String>(service.getDependsOn());
            logger.debug("{} depends on {} services", serviceId, dependsOnServices);

            Collection<DeploymentUnit> dus = deploymentUnitService.getDeploymentUnitsForCluster(clusterId);
            for (DeploymentUnit du : dus) {

                if (dependsOnServices.contains(du.getServiceId())) {

                    // A dependency counts as installed only when its unit is both ENABLED and
                    // SUCCEEDED. For example, with dependencies [A, B], a ready unit for A and a
                    // failed unit for B, the result is [B]. A dependency with no unit in the
                    // cluster also stays in the result.
                    if (du.getFabricStatus() == FabricBaseStatus.ENABLED && du.getHealthStatus() == FabricObjectHealthStatus.SUCCEEDED) {
                        logger.info("Required service {} for {} is installed on {}.", du.getServiceId(), serviceId, clusterId);
                        dependsOnServices.remove(du.getServiceId());
                    } else {
                        logger.info("Required service {} for {} is not installed on {}.", du.getServiceId(), serviceId, clusterId);
                    }
                }

            }

            return dependsOnServices;

        } catch (ObjectNotFoundException onf) {
            logger.error("Service {} not found. Cannot check dependency information.", serviceId);
            throw onf;
        }
    }

    @Override
    @Transactional
    public Collection<String> getServicesDependingOnNotRemoved(String clusterId, String serviceId) {
        Service service;
        logger.debug("Checkin if all required services for {} are removed from {}.", serviceId, clusterId);

        Collection<String> servicesNotRemoved = new ArrayList<String>();
        Collection<DeploymentUnit> dus = deploymentUnitService.getDeploymentUnitsForCluster(clusterId);
        for (DeploymentUnit du : dus) {

            try {
                // Each unit in the cluster is checked whatever its status, so any service deployed
                // there whose list names serviceId is reported.
                service = siService.get(du.getServiceId());

                Collection<String> dependsOnServices = service.getDependsOn();

                logger.info("{} service depends on {}", du.getServiceId(), dependsOnServices);
                if (dependsOnServices != null && dependsOnServices.contains(serviceId)) {
                    logger.debug("{} depends on {} and is still installed.", du.getServiceId(), serviceId);
                    servicesNotRemoved.add(du.getServiceId());
                }

            } catch (ObjectNotFoundException onf) {
                logger.error("Service {} not found. Cannot check dependency information.", du.getServiceId());
                // One unknown service aborts the whole check instead of being skipped.
                throw onf;
            }
        }

        return servicesNotRemoved;
    }

    @Override
    @Transactional
    public Collection<String> getDependsOnServices(String serviceId) {
        Service service;
        try {
            service = siService.get(serviceId);
            // Returned unchanged, so it may be null when no dependencies were recorded.
            return service.getDependsOn();
        } catch (ObjectNotFoundException onf) {
            logger.error("Service {} not found. Cannot fetch dependency information.", serviceId);
            throw onf;
        }
    }
}
