/*
 * Lets around advice proceed into getResourceStatusById_aroundBody26 of NetworkPrepServiceImpl,
 * with no join point passed on.
 */
package com.vmware.vshield.vsm.nwfabric.service.impl;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class NetworkPrepServiceImpl$AjcClosure27 extends AroundClosure {

    public NetworkPrepServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) super.state;
        // The service is taken from run's args[0], while the id list is taken from state[1].
        NetworkPrepServiceImpl service = (NetworkPrepServiceImpl) args[0];
        List ids = (List) state[1];
        return NetworkPrepServiceImpl.getResourceStatusById_aroundBody26(service, ids);
    }
}
