/*
 * Packages an addExtendedAttribute call for the transaction aspect's around advice: run takes the
 * facade from args[0] and the identifier, name and value from state[1..3], and returns null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VsmContainerFacadeImpl$AjcClosure3 extends AroundClosure {
    public VsmContainerFacadeImpl$AjcClosure3(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VsmContainerFacadeImpl.addExtendedAttribute_aroundBody2(((VsmContainerFacadeImpl)args[0]), ((String)state[1]), ((String)state[2]), ((String)state[3]));
        return null;
    }
}
