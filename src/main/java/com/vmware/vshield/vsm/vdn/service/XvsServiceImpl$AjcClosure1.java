/*
 * Lets AspectJ around advice proceed into the static createSwitchFabric body by replaying the
 * arguments captured at construction. The target instance, name, Integer, boolean, teaming policy,
 * list and join point are all read from that stored state and cast back to their types.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdsTeamingPolicy;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class XvsServiceImpl$AjcClosure1 extends AroundClosure {

    public XvsServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        XvsServiceImpl.createSwitchFabric_aroundBody0(
                (XvsServiceImpl) state[0], (String) state[1],
                (Integer) state[2], Conversions.booleanValue(state[3]),
                (VdsTeamingPolicy) state[4], (List) state[5],
                (JoinPoint) state[6]);
        // The body returns nothing, so the closure gives null back to the advice.
        return null;
    }
}
