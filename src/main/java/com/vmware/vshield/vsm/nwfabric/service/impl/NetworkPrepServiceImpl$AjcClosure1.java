/*
 * Lets AspectJ around advice on NetworkPrepServiceImpl's addFeature proceed into
 * addFeature_aroundBody0, using the values stored in the closure state when the closure is built.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure1 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The state order is service, feature config, join point, and the argument array passed to
        // run is not read.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        FeatureConfig featureConfig = (FeatureConfig) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        return NetworkPrepServiceImpl
                .addFeature_aroundBody0(service, featureConfig, joinPoint);
    }
}
