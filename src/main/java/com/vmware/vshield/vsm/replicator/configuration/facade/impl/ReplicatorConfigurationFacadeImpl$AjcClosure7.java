/*
 * Second closure for updateNsxManager. It replays updateNsxManager_aroundBody6 with the facade,
 * the DTO and the join point saved in state.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure7 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ReplicatorConfigurationFacadeImpl.updateNsxManager_aroundBody6((ReplicatorConfigurationFacadeImpl) state[0], (NsxManagerInfoDto) state[1], (JoinPoint) state[2]);
        // The void body leaves nothing to return, so run hands back null.
        return null;
    }
}
