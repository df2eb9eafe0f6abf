/*
 * Lets around advice proceed into notifyFirewall_aroundBody32 of NetworkPrepServiceImpl, passing a
 * feature config and two boolean flags, with no join point.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.nwfabric.model.FeatureConfig;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NetworkPrepServiceImpl$AjcClosure33 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure33(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The service comes from run's args[0] and the other values come from state.
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) args[0];
        FeatureConfig featureConfig = (FeatureConfig) state[1];
        // State holds only Objects, so each flag is stored boxed and unboxed here by
        // Conversions.booleanValue.
        boolean firstFlag = Conversions.booleanValue(state[2]);
        boolean secondFlag = Conversions.booleanValue(state[3]);
        NetworkPrepServiceImpl.notifyFirewall_aroundBody32(service, featureConfig, firstFlag, secondFlag);
        // The helper's result is not used, so proceeding yields null.
        return null;
    }
}
