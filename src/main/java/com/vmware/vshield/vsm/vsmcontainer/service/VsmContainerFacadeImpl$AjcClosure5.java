/*
 * Packages a deleteExtendedAttribute call for the transaction aspect's around advice: run takes
 * the facade from args[0] and the identifier and name from state[1] and state[2], and returns
 * null.
 */
package com.vmware.vshield.vsm.vsmcontainer.service;

import org.aspectj.runtime.internal.AroundClosure;

public class VsmContainerFacadeImpl$AjcClosure5 extends AroundClosure {
    public VsmContainerFacadeImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VsmContainerFacadeImpl.deleteExtendedAttribute_aroundBody4(((VsmContainerFacadeImpl)args[0]), ((String)state[1]), ((String)state[2]));
        return null;
    }
}
