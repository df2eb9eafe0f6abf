package com.vmware.vshield.vsm.fabric.deploy.service;

import java.util.Collection;

/**
 * The DeploymentPluginRegistry interface remembers the DeploymentPlugins that have been 
 * registered in the system. This allows plugins to be registered, removed and queried for a 
 * particular deploymentUnitType.
 */
public interface DeploymentPluginRegistry {

	/**
	 * Register the specified DeploymentPlugin with the DeploymentPluginRegistry. This will cause 
	 * the DeploymentPlugin to be notified when the state of the Service Instance changes
	 *
	 * @param deploymentUnitType - The type/category of the DeploymentUnit being installed on the agent
	 * @param deploymentPlugin - The DeploymentPlugin to be registered in the DeploymentPluginRegistry
	 */
	void register(
		String deploymentUnitType, DeploymentPlugin deploymentPlugin);
	
	/**
	 * Retrieve the DeploymentPlugins registered for the deploymentUnitType
	 * 
	 * @param deploymentUnitType - The type/category of the DeploymentUnit being installed on the agent
	 * @return Collection of DeploymentPlugins for the specified deploymentUnitType
	 */
	Collection<DeploymentPlugin> getPlugins(String deploymentUnitType);
	
	/**
	 * Unregister the DeploymentPlugins of the specified deploymentUnitType from the DeploymentPluginRegistry.
	 *
	 * @param deploymentUnitType - The type/category of the DeploymentUnit being installed on the agent
	 */	
	Collection<DeploymentPlugin> unregister(String deploymentUnitType);

	/**
	 * Get the deployment plugin that is registered under the specified deploymentUnitType 
	 * 
	 * @param deploymentUnitType - The type/category of the DeploymentUnit being installed on the agent
	 * @param pluginID - The unique id for the deployment plugin
	 * 
	 * @return DeploymentPlugin - The plugin for the specified deploymentUnitType and pluginId
	 */
	DeploymentPlugin getPlugin(String deploymentUnitType, String pluginID);
}
