/*
 * Lets around advice proceed into validateFeature_aroundBody20 of NetworkPrepServiceImpl, and no
 * join point is passed on.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;

import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure21 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure21(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The service comes from run's args[0] rather than from state, while the feature config
        // comes from state[1].
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) args[0];
        FeatureConfig featureConfig = (FeatureConfig) state[1];
        NetworkPrepServiceImpl.validateFeature_aroundBody20(service, featureConfig);
        // The helper's result is not used, so advice that proceeds here gets null.
        return null;
    }
}
