/*
 * Reports which deployment units and agents reference a service, so callers checking a Service
 * object can see what still depends on it. At startup the component registers itself with the
 * domain object registry for the Service type under the DEPLOYMENT_FABRIC key. Both query methods
 * look up deployment units and agents by the object's id through the two injected services. One
 * returns an error entry per reference, the other a usage entry per reference.
 */
package com.vmware.vshield.vsm.fabric.deploy.service;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.ErrorData;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.service.DomainObjectRegistry;
import com.vmware.vshield.vsm.service.InUseProvider;
import com.vmware.vshield.vsm.service.ObjectUsageDetails;
import com.vmware.vshield.vsm.si.model.Service;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/*
This class checks Service being used in deployment unit or by agent.
*/
@Component
public class ServiceInUseProviderForFabric implements InUseProvider,
		SmartLifecycle {

	/**
	 * Set by start and cleared by both stop variants; Spring reads it through isRunning.
	 */
	private boolean isRunning = false;

	/**
	 * The same key is used for registration and as the type tag on every usage entry.
	 */
	private static final String DEPLOYMENT_FABRIC = "DEPLOYMENT_FABRIC";

	@Autowired
	private DomainObjectRegistry domainObjectRegistry;

	@Autowired
	private DeploymentUnitService deploymentUnitService;

	@Autowired
	private AgentService agentService;

	@Override
	@Transactional(readOnly = true)
	public <E extends DomainObject> List<ErrorData> isInUse(E object) {
		// Deployment units are listed before agents; e.g. a service used by 2 units and 1 agent
		// yields 3 entries, the first two with the deployment unit error code. The list is empty
		// when both lookups return null or nothing.
		List<ErrorData> errorData = new ArrayList<ErrorData>();

		String serviceId = object.getObjectId();

		Collection<DeploymentUnit> depUnits = deploymentUnitService
				.getDeploymentUnitsForService(serviceId);
		Collection<VSMAgent> agents = agentService
				.getAgentsByServiceId(serviceId);

		// A null result from either lookup is treated as having no references.
		if (depUnits != null) {
			for (DeploymentUnit du : depUnits) {
				errorData.add(new ErrorData(
						ErrorCode.SERVICE_IN_USE_BY_DEPLOYMENT_UNIT, du
								.getName(), du.getObjectId()));
			}

		}

		if (agents != null) {
			for (VSMAgent agent : agents) {
				// Agent entries also carry the host id, which deployment unit entries lack.
				errorData.add(new ErrorData(ErrorCode.SERVICE_IN_USE_BY_AGENT,
						agent.getName(), agent.getObjectId(), agent.getHostid()));
			}
		}

		return errorData;
	}

	@Override
	public <E extends DomainObject> Collection<ObjectUsageDetails> getUsageDetails(
			Collection<E> objects) {
		// populate usage detail
		Set<ObjectUsageDetails> usageDetails = new HashSet<ObjectUsageDetails>();

		// Results for all objects are pooled into one set, so entries that are equal under
		// ObjectUsageDetails' own equality appear once, even when two services share a unit or an
		// agent.
		for (DomainObject obj : objects) {
			String serviceId = obj.getObjectId();

			Collection<DeploymentUnit> depUnits = deploymentUnitService
					.getDeploymentUnitsForService(serviceId);
			Collection<VSMAgent> agents = agentService
					.getAgentsByServiceId(serviceId);

			ObjectUsageDetails usageDetail = null;

			if (depUnits != null) {
				for (DeploymentUnit du : depUnits) {
					usageDetail = new ObjectUsageDetails(DEPLOYMENT_FABRIC, du
							.getObjectId(), du.getName());
					usageDetails.add(usageDetail);
				}
			}

			if (agents != null) {
				for (VSMAgent agent : agents) {
					usageDetail = new ObjectUsageDetails(DEPLOYMENT_FABRIC,
							agent.getObjectId(), agent.getName());
					usageDetails.add(usageDetail);
				}
			}
		}

		return usageDetails;
	}

	@Override
	public void start() {
		// Runs at auto-startup in phase 1 and makes this provider known to the registry for
		// Service objects.
		domainObjectRegistry.registerInUseProvider(Service.class, this,
				DEPLOYMENT_FABRIC);
		isRunning = true;
	}

	@Override
	public void stop() {
		isRunning = false;
	}

	@Override
	public boolean isRunning() {
		return isRunning;
	}

	@Override
	public int getPhase() {
		return 1;
	}

	@Override
	public boolean isAutoStartup() {
		return true;
	}

	@Override
	public void stop(Runnable callback) {
		isRunning = false;
		// The callback must be run so that Spring's shutdown of this phase can go on.
		callback.run();
	}

}
