/*
 * Lets an around advice proceed into updateVersionedDeploymentSpec_aroundBody88, taking the
 * target, String, long, VersionedDeploymentSpec and join point from state indexes 0 to 4.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.VersionedDeploymentSpec;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ServiceInsertionServiceImpl$AjcClosure89 extends AroundClosure {


    public ServiceInsertionServiceImpl$AjcClosure89(Object[] _state)  {
        super(_state);
    }


    public Object run(Object[] _args) {
        Object[] state = super.state;
        // state[2] holds the long as an object, so it is unboxed before the call.
        ServiceInsertionServiceImpl.updateVersionedDeploymentSpec_aroundBody88((ServiceInsertionServiceImpl)state[0], (String)state[1], Conversions.longValue(state[2]),  (VersionedDeploymentSpec)state[3], (JoinPoint)state[4]);
        // The body is void, so run returns null.
        return null;
    }
}
