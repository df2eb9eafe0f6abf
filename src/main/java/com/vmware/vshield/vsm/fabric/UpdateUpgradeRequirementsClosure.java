/*
 * Transaction callback for updateDeploymentUnitDtoForUpgradeRequirements: takes FabricUtils from
 * the aspect's args and the dto from state slot 1, which doUpdateUpgradeRequirements changes in
 * place.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;

import org.aspectj.runtime.internal.AroundClosure;

public class UpdateUpgradeRequirementsClosure extends AroundClosure {

    public UpdateUpgradeRequirementsClosure(Object[] state) {
        super(state);
    }

    
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FabricUtils utils = (FabricUtils) args[0];
        utils.doUpdateUpgradeRequirements((DeploymentUnitDto) state[1]);
        return null;
    }
}
