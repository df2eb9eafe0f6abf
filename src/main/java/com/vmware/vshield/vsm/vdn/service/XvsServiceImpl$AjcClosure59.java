/*
 * AspectJ around closure that proceeds into the static getSwitchObj body. The target comes from
 * the run arguments and the string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure59 extends AroundClosure {

    public XvsServiceImpl$AjcClosure59(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getSwitchObj_aroundBody58(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
