/*
 * Lets around advice proceed into modifyFeature_aroundBody6 of NetworkPrepServiceImpl with the
 * service, feature config and join point captured when the closure is built.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure7 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure7(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The slot order is service, feature config, join point, and the argument array passed to
        // run is not read.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        FeatureConfig featureConfig = (FeatureConfig) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return NetworkPrepServiceImpl.modifyFeature_aroundBody6(service, featureConfig, joinPoint);
    }
}
