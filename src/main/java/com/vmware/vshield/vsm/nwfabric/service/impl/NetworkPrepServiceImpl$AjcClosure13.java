/*
 * Lets around advice proceed into getFeatures_aroundBody12 of NetworkPrepServiceImpl, where the
 * only captured values are the service and the join point.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure13 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure13(Object[] args) {
        // AroundClosure keeps this array as its state for later run calls.
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return NetworkPrepServiceImpl.getFeatures_aroundBody12(service, joinPoint);
    }
}
