/*
 * Second closure for addNsxManager. It calls addNsxManager_aroundBody2 with the facade, the
 * NsxManagerInfoDto and the join point from state slots 0 to 2.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure3 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The DTO is cast from slot 1, so state must hold an NsxManagerInfoDto there or the cast
        // fails.
        return ReplicatorConfigurationFacadeImpl.addNsxManager_aroundBody2((ReplicatorConfigurationFacadeImpl) state[0], (NsxManagerInfoDto) state[1], (JoinPoint) state[2]);
    }
}
