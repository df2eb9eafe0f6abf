/*
 * Defers an updateNsxManager call for around advice. State slot 0 is the facade, slot 1 the
 * NsxManagerInfoDto and slot 2 the join point.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure5 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        ReplicatorConfigurationFacadeImpl.updateNsxManager_aroundBody4((ReplicatorConfigurationFacadeImpl) state[0], (NsxManagerInfoDto) state[1], (JoinPoint) state[2]);
        // The update returns nothing, so proceeding through this closure yields null.
        return null;
    }
}
