/*
 * Lets an around advice proceed into updateServiceDeploymentScope_aroundBody98, taking the String,
 * raw Set and join point from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure99 extends AroundClosure {


    public ServiceInsertionServiceImpl$AjcClosure99(Object[] _state)  {
        super(_state);
    }


    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The target comes from _args[0], not state[0], so the instance given to proceed is used.
        ServiceInsertionServiceImpl.updateServiceDeploymentScope_aroundBody98((ServiceInsertionServiceImpl)_args[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
