/*
 * Groups the deployment units that conflict during a fabric sync with the resolver operations
 * allowed for them, and XStream maps it to deploymentUnitsConflictInfo. The converter fills the
 * list with one row per unit it could find. Both lists are held by reference and stay null until
 * they are set.
 */
package com.vmware.vshield.vsm.fabric.sync.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias(value="deploymentUnitsConflictInfo")
public class DeploymentUnitsConflictInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<DeploymentUnitConflictInfoDto> deploymentUnitsInfo;	
    /**
     * The converter stores a mutable list here and then appends DELETE to it through the getter.
     * The getter returns this same list, so appending to it changes this DTO.
     */
    private List<SyncConflictResolverOperations> allowedOperations;

    public List<SyncConflictResolverOperations> getAllowedOperations() {
        return allowedOperations;
    }

    public void setAllowedOperations(
            List<SyncConflictResolverOperations> allowedOperations) {
        this.allowedOperations = allowedOperations;
    }

    public List<DeploymentUnitConflictInfoDto> getDeploymentUnitsInfo() {
        return deploymentUnitsInfo;
    }

    public void setDeploymentUnitsInfo(
            List<DeploymentUnitConflictInfoDto> deploymentUnitsInfo) {
        this.deploymentUnitsInfo = deploymentUnitsInfo;
    }

    @Override
    public String toString() {
        // Rendering each list also calls toString on every element it holds.
        StringBuilder builder = new StringBuilder();
        builder.append("DeploymentUnitsConflictInfoDto [deploymentUnitsInfo=");
        builder.append(deploymentUnitsInfo);
        builder.append(", allowedOperations=");
        builder.append(allowedOperations);
        builder.append("]");
        return builder.toString();
    }
}
