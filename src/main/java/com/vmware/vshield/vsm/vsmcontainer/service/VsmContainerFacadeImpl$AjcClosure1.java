/*
 * Packages a getVsmContainers call for the transaction aspect's around advice: run takes the
 * facade from args[0] and the scope from state[1].
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VsmContainerFacadeImpl$AjcClosure1 extends AroundClosure {
    public VsmContainerFacadeImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        return VsmContainerFacadeImpl.getVsmContainers_aroundBody0(((VsmContainerFacadeImpl)args[0]), ((String)state[1]));
    }
}
