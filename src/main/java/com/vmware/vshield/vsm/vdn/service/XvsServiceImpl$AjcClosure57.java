/*
 * AspectJ around closure that proceeds into the static getClusterObj body. The target comes from
 * the run arguments and the string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure57 extends AroundClosure {

    public XvsServiceImpl$AjcClosure57(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getClusterObj_aroundBody56(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
