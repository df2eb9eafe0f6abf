/*
 * Lets around advice proceed into getStatusWithoutAlarms_aroundBody18 of NetworkPrepServiceImpl
 * with the captured service, id list and join point.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure19 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        List ids = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        // The helper's return value goes back unchanged as the result of proceeding, and no state
        // value is altered first.
        return NetworkPrepServiceImpl.getStatusWithoutAlarms_aroundBody18(service, ids,
                joinPoint);
    }
}
