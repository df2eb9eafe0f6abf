/*
 * Lets around advice proceed into resolveIssues_aroundBody10 of NetworkPrepServiceImpl with the
 * service, id, item list and join point captured when the closure is built.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure11 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure11(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // There are four state slots, read in this fixed order, and the raw List is passed on with
        // no element type check.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        String id = (String) state[1];
        List items = (List) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];
        return NetworkPrepServiceImpl.resolveIssues_aroundBody10(service, id, items,
                joinPoint);
    }
}
