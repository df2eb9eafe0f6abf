/*
 * Lets around advice proceed into getWithNoAuthZ_aroundBody34 with a String captured in state, and
 * no join point is passed on.
 */
package com.vmware.vshield.vsm.ipset.service;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Synthetic ipset get without authz closure.
 */
public class IPSetServiceImpl$AjcClosure35 extends AroundClosure {
    public IPSetServiceImpl$AjcClosure35(Object[] state) {
        super(state);
    }

    /**
     * The target comes from args[0], and the only captured value read is state[1].
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IPSetServiceImpl.getWithNoAuthZ_aroundBody34((IPSetServiceImpl) args[0], (String) state[1]);
    }
}
