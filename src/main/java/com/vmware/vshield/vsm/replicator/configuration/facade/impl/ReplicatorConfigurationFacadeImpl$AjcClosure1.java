/*
 * Lets around advice on addNsxManager proceed into the method body later. The constructor's array
 * is kept as state: slot 0 holds the facade, 1 the NsxManagerInfoDto and 2 the join point.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.NsxManagerInfoDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure1 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Whatever the body returns is passed back unchanged to the advice that proceeds.
        return ReplicatorConfigurationFacadeImpl.addNsxManager_aroundBody0((ReplicatorConfigurationFacadeImpl) state[0], (NsxManagerInfoDto) state[1], (JoinPoint) state[2]);
    }
}
