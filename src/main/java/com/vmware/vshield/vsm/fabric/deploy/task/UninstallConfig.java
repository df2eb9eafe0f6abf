/*
 * Mutable holder of string ids for an uninstall (a cluster, an agency and a deployment unit)
 * stored without any checks.
 */
package com.vmware.vshield.vsm.fabric.deploy.task;

public class UninstallConfig {
    private String clusterID;
    private String agencyID;
	private String deploymentUnitId;
    
    public String getClusterID() {
        return clusterID;
    }

    public void setClusterID(String clusterID) {
        this.clusterID = clusterID;
    }

    public String getAgencyID() {
        return agencyID;
    }

    public void setAgencyId(String agencyID) {
        this.agencyID = agencyID;
    }

	@Override
	public String toString() {
		return "UninstallConfig [clusterID=" + clusterID + ", agencyID="
				+ agencyID + "]";
	}

	
	/**
	 * UninstallTimeoutTask reads this id both to look up the deployment unit and to format its
	 * task name and title.
	 */
	public void setDeploymentUnitId(String objectId) {
		deploymentUnitId = objectId;
		
	}

	public String getDeploymentUnitId() {
		
		return deploymentUnitId;
	}
}
