/*
 * AspectJ around closure that proceeds into the static getVdsContextById body. The target comes
 * from the run arguments and the id string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure5 extends AroundClosure {

    public XvsServiceImpl$AjcClosure5(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getVdsContextById_aroundBody4(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
