/*
 * AspectJ around closure that proceeds into the static getAllVdsContexts body. It passes only the
 * target instance, which it takes from the run arguments.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure9 extends AroundClosure {

    public XvsServiceImpl$AjcClosure9(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getAllVdsContexts_aroundBody8(
                (XvsServiceImpl) args[0]);
    }
}
