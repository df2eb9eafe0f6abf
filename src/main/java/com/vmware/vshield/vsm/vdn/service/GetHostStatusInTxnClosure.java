/*
 * Lets AspectJ around advice resume getHostStatusInTxn, forwarding two captured strings and the
 * target supplied to run into getHostStatusInTxn_aroundBody30.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class GetHostStatusInTxnClosure extends AroundClosure {

    public GetHostStatusInTxnClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getHostStatusInTxn_aroundBody30((VdnInventoryServiceImpl) state[0], (String) args[1], (String) args[2]);
    }
}
