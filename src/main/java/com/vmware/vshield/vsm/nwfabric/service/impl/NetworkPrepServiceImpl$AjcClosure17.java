/*
 * Lets around advice proceed into getAlarmInfo_aroundBody16 of NetworkPrepServiceImpl, passing the
 * service, id list and join point held in state.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure17 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The casts expect the order service, ids, join point, and a state array in another order
        // throws ClassCastException.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        List ids = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return NetworkPrepServiceImpl.getAlarmInfo_aroundBody16(service, ids, joinPoint);
    }
}
