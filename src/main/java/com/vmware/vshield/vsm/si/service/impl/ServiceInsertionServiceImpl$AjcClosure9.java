/*
 * Lets an around advice proceed into get_aroundBody8, taking the String and join point from state.
 */
package com.vmware.vshield.vsm.si.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure9 extends AroundClosure {


    public ServiceInsertionServiceImpl$AjcClosure9(Object[] _state)  {
        super(_state);
    }


    public Object run(Object[] _args) {
        Object[] state = super.state;
        // The target comes from _args[0] rather than state[0]; the body's Object result is passed
        // back unchanged.
        return ServiceInsertionServiceImpl.get_aroundBody8((ServiceInsertionServiceImpl)_args[0], (String)state[1], (JoinPoint)state[2]);
    }
}
