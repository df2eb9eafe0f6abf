/*
 * Lets around advice proceed into setAsSecondary. State keeps the facade in slot 0, a
 * SecondaryNsxNodeConfigDto in slot 1 and the join point in slot 2.
 */
package com.vmware.vshield.vsm.replicator.configuration.facade.impl;

import com.vmware.vshield.vsm.replicator.configuration.dto.SecondaryNsxNodeConfigDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReplicatorConfigurationFacadeImpl$AjcClosure39 extends AroundClosure {

    public ReplicatorConfigurationFacadeImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // The body's result goes back to the advice as is.
        return ReplicatorConfigurationFacadeImpl.setAsSecondary_aroundBody38((ReplicatorConfigurationFacadeImpl) state[0], (SecondaryNsxNodeConfigDto) state[1], (JoinPoint) state[2]);
    }
}
