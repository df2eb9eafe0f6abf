/*
 * Lets around advice proceed into getAllHostIdsWithFeatureReady_aroundBody24 of
 * NetworkPrepServiceImpl, passing the service, feature id and join point captured at construction.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure25 extends
        AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // All three values come from state, so the feature id used is the one stored when the
        // closure was built.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        java.lang.String featureId = (java.lang.String) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return NetworkPrepServiceImpl.getAllHostIdsWithFeatureReady_aroundBody24(service, featureId,
                joinPoint);
    }
}
