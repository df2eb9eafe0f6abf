/*
 * Lets around advice on IPSet creation with an extra String proceed into create_aroundBody4,
 * passing two captured Strings and an IPSet, with no join point.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset creation with scope closure.
 */
public class IPSetServiceImpl$AjcClosure5 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure5(Object[] state) {
        super(state);
    }

    /**
     * The target is args[0]. The order in state[1] to state[3] is String, IPSet, String, which
     * differs from the creation closure that has no leading String.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.create_aroundBody4((IPSetServiceImpl) args[0], (String) state[1], (IPSet) state[2],
                (String) state[3]);
    }
}
