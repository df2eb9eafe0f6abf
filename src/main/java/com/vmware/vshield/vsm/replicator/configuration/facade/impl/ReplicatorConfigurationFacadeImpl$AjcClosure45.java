/*
 * Closure for updateSecondaryInfo_aroundBody44. It unpacks the facade, the secondary node DTO and
 * the join point from state and returns the body's result.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.SecondaryNsxNodeConfigDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure45 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure45(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Casts follow the state order, so a reordered array breaks the call with a
        // ClassCastException.
        return ReplicatorConfigurationFacadeImpl.updateSecondaryInfo_aroundBody44((ReplicatorConfigurationFacadeImpl) state[0], (SecondaryNsxNodeConfigDto) state[1], (JoinPoint) state[2]);
    }
}
