/*
 * AspectJ around closure that proceeds into the static getMappingBySwitch body. The target comes
 * from the run arguments and the switch string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure17 extends AroundClosure {

    public XvsServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getMappingBySwitch_aroundBody16(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
