/*
 * Lets around advice proceed into getAllStatusByFeature_aroundBody30 of NetworkPrepServiceImpl
 * with a feature id and a Status, and no join point is passed on.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.nwfabric.model.Status;

import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure31 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure31(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The service is read from run's args[0], while the feature id and Status come from state
        // slots 1 and 2.
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) args[0];
        java.lang.String featureId = (java.lang.String) state[1];
        Status status = (Status) state[2];
        return NetworkPrepServiceImpl.getAllStatusByFeature_aroundBody30(service, featureId, status);
    }
}
