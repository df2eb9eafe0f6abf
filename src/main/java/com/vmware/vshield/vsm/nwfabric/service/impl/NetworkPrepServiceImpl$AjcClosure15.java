/*
 * Lets around advice proceed into getStatus_aroundBody14 of NetworkPrepServiceImpl with the
 * service, id list and join point captured when the closure is built.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure15 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // run reads only state, so the ids passed on are the ones given at construction, not any
        // in run's own args.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        List ids = (List) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return NetworkPrepServiceImpl.getStatus_aroundBody14(service, ids, joinPoint);
    }
}
