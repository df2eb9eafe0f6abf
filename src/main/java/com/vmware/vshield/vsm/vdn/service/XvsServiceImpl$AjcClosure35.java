/*
 * AspectJ around closure that proceeds into the static getVdsContext body. The target comes from
 * the run arguments and the string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure35 extends AroundClosure {

    public XvsServiceImpl$AjcClosure35(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getVdsContext_aroundBody34(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
