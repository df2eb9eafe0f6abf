/*
 * Lets an around advice proceed into updateServiceDeploymentScope_aroundBody96, taking the target,
 * String, raw Set and join point from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure97 extends AroundClosure {


    public ServiceInsertionServiceImpl$AjcClosure97(Object[] _state)  {
        super(_state);
    }


    public Object run(Object[] _args) {
        Object[] state = super.state;
        // _args is ignored, so all four values come from the captured state.
        ServiceInsertionServiceImpl.updateServiceDeploymentScope_aroundBody96((ServiceInsertionServiceImpl)state[0], (String)state[1], (Set)state[2], (JoinPoint)state[3]);
        // The body is void, so run returns null.
        return null;
    }
}
