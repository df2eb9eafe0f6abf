/*
 * Lets around advice proceed into getHostIds_aroundBody28 of NetworkPrepServiceImpl with no join
 * point.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure29 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure29(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The service comes from run's args[0], and the id comes from the captured state at slot
        // 1.
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) args[0];
        java.lang.String id = (java.lang.String) state[1];
        return NetworkPrepServiceImpl.getHostIds_aroundBody28(service, id);
    }
}
