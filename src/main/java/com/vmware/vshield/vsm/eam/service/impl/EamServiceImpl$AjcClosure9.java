/*
 * Holds the arguments of one EamServiceImpl.register_aroundBody8 call as an AspectJ around
 * closure; run reads the instance, config and join point from state slots 0 to 2 and hands the
 * body's result back to the advice.
 */
package com.vmware.vshield.vsm.eam.service.impl;

import com.vmware.vshield.vsm.eam.model.EamAgencyConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EamServiceImpl$AjcClosure9 extends AroundClosure
{
    public EamServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        Object[] state = super.state;
        {
            EamServiceImpl instance = (EamServiceImpl)state[0];
            EamAgencyConfig info = (EamAgencyConfig)state[1];
            JoinPoint joinPoint = (JoinPoint)state[2];
            return EamServiceImpl.register_aroundBody8(instance, info, joinPoint);
        }
    }
}
