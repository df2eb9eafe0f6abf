/*
 * Lets around advice proceed into auditResourceConfigDelete_aroundBody38 of NetworkPrepServiceImpl
 * with the service, resource config and join point captured in state.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import com.vmware.vshield.vsm.nwfabric.model.ResourceConfig;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure39 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure39(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The slot order is service, resource config, join point.
        Object[] state = (Object[]) super.state;
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) state[0];
        ResourceConfig resourceConfig = (ResourceConfig) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        NetworkPrepServiceImpl.auditResourceConfigDelete_aroundBody38(service, resourceConfig,
            joinPoint);
        // The helper's result is not used, so advice that proceeds here receives null.
        return null;
    }
}
