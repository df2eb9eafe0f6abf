/*
 * Contract whose job methods take a list of ServiceDeploymentConfig or UninstallConfig and return
 * a String. The acknowledge methods take a single deployment unit id and return nothing.
 */
package com.vmware.vshield.vsm.fabric.deploy.service;

import com.vmware.vshield.vsm.fabric.deploy.task.ServiceDeploymentConfig;
import com.vmware.vshield.vsm.fabric.deploy.task.UninstallConfig;

import java.util.Date;
import java.util.List;

/**
 * Creates install, uninstall and upgrade jobs for deployment units.
 */
public interface DeploymentService {
	/**
	 * Install, uninstall and upgrade also take a preferred execution time, while createUpgradejob
	 * and createUninstalljob take only the config list.
	 */
	String install(List<ServiceDeploymentConfig> deploymentSpecs, Date preferredExecutionTime);
	
	String uninstall(List<UninstallConfig> deploymentSpecs, Date preferredExecutionTime);
	
	String upgrade(List<ServiceDeploymentConfig> deploymentSpecs, Date preferredExecutionTime);
	
	String createUpgradejob(List<ServiceDeploymentConfig> deploymentConfigs);
	
	String createUninstalljob(List<UninstallConfig> uninstallConfigs);
	
	void acknowledgePartnerUpgrade(String deploymentUnitId);
	
	void acknowledgePartnerUninstall(String deploymentUnitId);
	
}
