/*
 * Lets an around advice proceed into updateVersionedDeploymentSpec_aroundBody92, taking the
 * String, long, VersionedDeploymentSpec and join point from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure93 extends AroundClosure {


    public ServiceInsertionServiceImpl$AjcClosure93(Object[] _state)  {
        super(_state);
    }


    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The target comes from _args[0], not state[0], so proceed decides the instance; state[2]
        // is unboxed to long.
        ServiceInsertionServiceImpl.updateVersionedDeploymentSpec_aroundBody92((ServiceInsertionServiceImpl)_args[0], (String)state[1], Conversions.longValue(state[2]),  (VersionedDeploymentSpec)state[3], (JoinPoint)state[4]);
        // The body is void, so run returns null.
        return null;
    }
}
