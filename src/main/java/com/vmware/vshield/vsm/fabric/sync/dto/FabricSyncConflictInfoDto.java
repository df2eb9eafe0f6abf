/*
 * Top-level answer to whether a fabric sync found conflicts, serialized by XStream as
 * fabricSyncConflictInfo. It holds a flag plus an optional agencies section and an optional
 * deployment-units section. The converter leaves a section null when it received no IDs for that
 * group.
 */
package com.vmware.vshield.vsm.fabric.sync.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

@XStreamAlias(value="fabricSyncConflictInfo")
public class FabricSyncConflictInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * This can be true while both sections are null, which happens when the converter received a
	 * non-null but empty ID collection. So the flag alone does not show whether any section is
	 * present.
	 */
	private boolean conflictExist;

	/**
	 * This is null whenever no agency conflict IDs were reported, and also when the conversion
	 * returned early.
	 */
	private EamAgenciesConflictInfoDto agencies;
	
	private DeploymentUnitsConflictInfoDto deploymentUnits;

    
    public boolean isConflictExist() {
        return conflictExist;
    }

    public void setConflictExist(boolean conflictExist) {
        this.conflictExist = conflictExist;
    }

    public EamAgenciesConflictInfoDto getAgencies() {
        return agencies;
    }

    public void setAgencies(EamAgenciesConflictInfoDto agencies) {
        this.agencies = agencies;
    }

    public DeploymentUnitsConflictInfoDto getDeploymentUnits() {
        return deploymentUnits;
    }

    public void setDeploymentUnits(DeploymentUnitsConflictInfoDto deploymentUnits) {
        this.deploymentUnits = deploymentUnits;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FabricSyncConflictInfoDto [conflictExist=");
        builder.append(conflictExist);
        builder.append(", agencies=");
        builder.append(agencies);
        builder.append(", deploymentUnits=");
        builder.append(deploymentUnits);
        builder.append("]");
        return builder.toString();
    }

}
