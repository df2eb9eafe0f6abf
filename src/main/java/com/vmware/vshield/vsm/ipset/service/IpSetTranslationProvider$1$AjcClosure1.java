/*
 * Carries the arguments of the IpNode provider's translate call, so the transaction aspect can run
 * the real translation body inside the transaction.
 */
package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.runtime.internal.AroundClosure;

public class IpSetTranslationProvider$1$AjcClosure1
        extends AroundClosure {
    public IpSetTranslationProvider$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // State is the array built in translate: slot 0 holds the provider and slot 1 holds the
        // IPSet.
        return IpSetTranslationProvider$1.translate_aroundBody0(
                (IpSetTranslationProvider$1) args[0], (IPSet) state[1]);
    }
}
