/*
 * XML wrapper that lists deployment units under a deployedServices element.
 */
package com.vmware.vshield.vsm.fabric.deploy.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("deployedServices")
public class DeploymentUnitsDto implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An implicit collection, so each unit appears directly as a deployedService element. The list
     * stays null until set.
     */
    @XStreamImplicit()
    private List<DeploymentUnitDto> deploymentUnits;

    
    public List<DeploymentUnitDto> getDeploymentUnits() {
        return deploymentUnits;
    }

    
    public void setDeploymentUnits(List<DeploymentUnitDto> deploymentUnits) {
        this.deploymentUnits = deploymentUnits;
    }

    /**
     * Labelled DeployedServicesDto in log output.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("DeployedServicesDto [deploymentUnits=");
        builder.append(deploymentUnits);
        builder.append("]");
        return builder.toString();
    }

}
