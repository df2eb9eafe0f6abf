/*
 * Carries the arguments of the IpNode provider's lookup call, so the transaction aspect can run
 * the real lookup body inside the transaction.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.IpNode;

import org.aspectj.runtime.internal.AroundClosure;

public class IpSetTranslationProvider$1$AjcClosure3
        extends AroundClosure {
    public IpSetTranslationProvider$1$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State holds the provider, the IpNode and the class, in the order the lookup method built
        // them.
        return IpSetTranslationProvider$1.lookup_aroundBody2(
                (IpSetTranslationProvider$1) args[0], (IpNode) state[1], (Class) state[2]);
    }
}
