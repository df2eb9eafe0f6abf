package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.model.IPSet;

import org.aspectj.runtime.internal.AroundClosure;

public class IpSetTranslationProvider$2$AjcClosure1
        extends AroundClosure {
    public IpSetTranslationProvider$2$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * Runs the translate body when the aspect proceeds. args[0] is the provider and state[1] the
     * IPSet.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IpSetTranslationProvider$2.translate_aroundBody0(
                (IpSetTranslationProvider$2) args[0], (IPSet) state[1]);
    }
}
