/*
 * Lets around advice proceed into getResourcePrepStatus_aroundBody22 of NetworkPrepServiceImpl
 * with the service, id list and join point captured when the closure is built.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure23 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure23(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Slot order is service, ids, join point, and the argument array given to run is ignored.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        List ids = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return NetworkPrepServiceImpl.getResourcePrepStatus_aroundBody22(service, ids,
                joinPoint);
    }
}
