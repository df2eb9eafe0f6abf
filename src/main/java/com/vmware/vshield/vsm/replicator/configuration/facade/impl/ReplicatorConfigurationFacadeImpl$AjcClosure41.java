/*
 * Another closure for setAsSecondary. This one takes the DTO and the join point from captured
 * state, but the facade from the array passed to run.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.SecondaryNsxNodeConfigDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure41 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure41(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Because slot 0 is read from args, the object the body runs on is whatever the caller of
        // run puts first in that array.
        return ReplicatorConfigurationFacadeImpl.setAsSecondary_aroundBody40((ReplicatorConfigurationFacadeImpl) args[0], (SecondaryNsxNodeConfigDto) state[1], (JoinPoint) state[2]);
    }
}
