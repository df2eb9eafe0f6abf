/*
 * Closure for updateSecondaryInfo_aroundBody46. Unlike its siblings, it reads the facade from
 * run's own argument array and keeps the DTO and join point from state.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.SecondaryNsxNodeConfigDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure47 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure47(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The caller of run decides the target instance through args[0], while slots 1 and 2 still
        // come from construction time.
        return ReplicatorConfigurationFacadeImpl.updateSecondaryInfo_aroundBody46((ReplicatorConfigurationFacadeImpl) args[0], (SecondaryNsxNodeConfigDto) state[1], (JoinPoint) state[2]);
    }
}
