/*
 * Lets around advice proceed into removeFeature_aroundBody4 of NetworkPrepServiceImpl, the
 * overload that takes a feature config plus a boolean flag, using values captured in state.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetworkPrepServiceImpl$AjcClosure5 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The layout is service, config, flag, join point, so the join point sits at slot 3
        // instead of slot 2 as in closure 3.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        FeatureConfig featureConfig = (FeatureConfig) state[1];
        // The flag is stored boxed in the Object state array and unboxed by
        // Conversions.booleanValue.
        boolean flag = Conversions.booleanValue(state[2]);
        JoinPoint joinPoint = (JoinPoint) state[3];
        return NetworkPrepServiceImpl
                .removeFeature_aroundBody4(service, featureConfig, flag, joinPoint);
    }
}
