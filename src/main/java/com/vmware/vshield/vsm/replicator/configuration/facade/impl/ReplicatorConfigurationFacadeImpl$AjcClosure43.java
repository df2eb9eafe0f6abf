/*
 * Lets around advice proceed into updateSecondaryInfo. The facade, the SecondaryNsxNodeConfigDto
 * and the join point all come from the state given at construction.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.SecondaryNsxNodeConfigDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure43 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure43(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Every argument comes from state, so the args passed to run are ignored here.
        return ReplicatorConfigurationFacadeImpl.updateSecondaryInfo_aroundBody42((ReplicatorConfigurationFacadeImpl) state[0], (SecondaryNsxNodeConfigDto) state[1], (JoinPoint) state[2]);
    }
}
