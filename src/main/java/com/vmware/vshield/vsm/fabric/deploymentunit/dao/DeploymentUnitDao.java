/*
 * Declares read-only lookups of deployment units for one service. Each lookup is offered both as a
 * list and as a count: units whose install is down, units still in progress, and units whose
 * agents have given service statuses.
 */
package com.vmware.vshield.vsm.fabric.deploymentunit.dao;

import com.vmware.vshield.vsm.fabric.agent.model.ServiceStatus;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;

import java.util.Collection;
import java.util.List;

public interface DeploymentUnitDao {
	List<DeploymentUnit> getDUsWithInstallStatusDown(String svcId);
    Long getDUCountWhereInstallStatusDown(String svcId);
	List<DeploymentUnit> getDUsForServiceByServicesStatus(String serviceId, Collection<ServiceStatus> statuses);
	Long getDUCountForServiceByServiceStatus(String serviceId, Collection<ServiceStatus> statuses);
	Long getDUCountWhereInstallStatusInProgress(String svcId);
	List<DeploymentUnit> getDUsWhereInstallStatusInProgress(String svcId);
}
