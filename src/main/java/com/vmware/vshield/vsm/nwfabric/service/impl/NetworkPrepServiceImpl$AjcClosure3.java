/*
 * Lets around advice proceed into removeFeature_aroundBody2 of NetworkPrepServiceImpl, the
 * overload that takes only a feature config, using the service, config and join point from state.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure3 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The slot order is service, feature config, join point, which differs from closure 5,
        // where a flag sits before the join point.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        FeatureConfig featureConfig = (FeatureConfig) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return NetworkPrepServiceImpl.removeFeature_aroundBody2(service, featureConfig, joinPoint);
    }
}
