/*
 * Holds the arguments of the service's createObject call and replays them through
 * createObject_aroundBody0 when around advice proceeds, taking every value from stored state.
 */
package com.vmware.vshield.vsm.securitygroup.service;

import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityGroupServiceImpl$AjcClosure1 extends AroundClosure {

    public SecurityGroupServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // Slot 4 holds a boxed boolean, which Conversions.booleanValue unwraps before the call;
        // slot 5 carries the join point.
        return SecurityGroupServiceImpl.createObject_aroundBody0((SecurityGroupServiceImpl)state[0],(String)state[1],(SecurityGroup)state[2],(String)state[3],Conversions.booleanValue(state[4]),(JoinPoint)state[5]);
    }
}
