/*
 * Mutable holder that groups the settings for one service deployment: an agency configuration, an
 * IP pool identifier, a deployment plugin and a deployment unit identifier, all set and read
 * through plain accessors with no validation.
 */
package com.vmware.vshield.vsm.fabric.deploy.task;

import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;

public class ServiceDeploymentConfig {
    private EamAgencyConfig eamAgencyConfig;
    /**
     * Exposed through getIpPool and setIpPool rather than through accessors that match this field
     * name.
     */
    private String ipPoolId;
    private DeploymentPlugin deploymentPlugin;
    private String deploymentUnitId;

    public EamAgencyConfig getEamAgencyConfig() {
        return eamAgencyConfig;
    }

    public String getIpPool() {
        return ipPoolId;
    }

    public DeploymentPlugin getDeploymentPlugin() {
        return deploymentPlugin;
    }

    public void setEamAgencyConfig(EamAgencyConfig eamAgencyConfig) {
        this.eamAgencyConfig = eamAgencyConfig;
    }

    public void setIpPool(String ipPool) {
        this.ipPoolId = ipPool;
    }

    public void setDeploymentPlugin(DeploymentPlugin deploymentPlugin) {
        this.deploymentPlugin = deploymentPlugin;
    }

    public String getDeploymentUnitId() {
    	return deploymentUnitId;
    }
    
    public void setDeploymentUnitId(String deploymentUnitId) {
    	this.deploymentUnitId = deploymentUnitId;
    }

	@Override
	public String toString() {
		// Fields left unset print as null, and the agency config and plugin appear through their
		// own toString.
		return "ServiceDeploymentConfig [eamAgencyConfig=" + eamAgencyConfig
				+ ", ipPoolId=" + ipPoolId + ", deploymentPlugin="
				+ deploymentPlugin + ", deploymentUnitId=" + deploymentUnitId
				+ "]";
	}
}
