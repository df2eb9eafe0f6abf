package com.vmware.vshield.vsm.ipset.service;

import com.vmware.vshield.vsm.common.VmNode;

import org.aspectj.runtime.internal.AroundClosure;

public class IpSetTranslationProvider$2$AjcClosure3
        extends AroundClosure {
    public IpSetTranslationProvider$2$AjcClosure3(Object[] args) {
        super(args);
    }

    /**
     * Runs the lookup body when the aspect proceeds. state[1] is the VmNode and state[2] the
     * class.
     */
    public Object run(Object[] args) {
        Object[] state = super.state;
        return IpSetTranslationProvider$2.lookup_aroundBody2(
                (IpSetTranslationProvider$2) args[0], (VmNode) state[1], (Class) state[2]);
    }
}
