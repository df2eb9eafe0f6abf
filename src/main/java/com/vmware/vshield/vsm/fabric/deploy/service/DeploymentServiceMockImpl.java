/*
 * Stub DeploymentService whose methods ignore every argument, null ones included. Each job method
 * returns its own constant, and both acknowledge methods do nothing.
 */
package com.vmware.vshield.vsm.fabric.deploy.service;

import com.vmware.vshield.vsm.fabric.deploy.task.ServiceDeploymentConfig;
import com.vmware.vshield.vsm.fabric.deploy.task.UninstallConfig;

import java.util.Date;
import java.util.List;

/**
 * Mock DeploymentService that returns fixed job ids.
 */
public class DeploymentServiceMockImpl implements DeploymentService {

	@Override
	public String install(List<ServiceDeploymentConfig> deploymentSpecs,
			Date preferredExecutionTime) {
		// The ids differ per method, from job-id1 for install through job-id5 for
		// createUninstalljob, so a test can tell from the returned id which method was called.
		return "job-id1";
	}

	@Override
	public String uninstall(List<UninstallConfig> deploymentSpecs,
			Date preferredExecutionTime) {
		return "job-id2";
	}

	@Override
	public String upgrade(List<ServiceDeploymentConfig> deploymentSpecs,
			Date preferredExecutionTime) {
		return "job-id3";
	}

	@Override
	public String createUpgradejob(List<ServiceDeploymentConfig> deploymentConfigs) {	
		return "job-id4";
	}
	
	@Override
	public void acknowledgePartnerUpgrade(String deploymentUnitId) {
		
	}

	@Override
	public String createUninstalljob(List<UninstallConfig> uninstallCOnfigs) {
	return "job-id5";
	}

	@Override
	public void acknowledgePartnerUninstall(String deploymentUnitId) {
		
	}

}
