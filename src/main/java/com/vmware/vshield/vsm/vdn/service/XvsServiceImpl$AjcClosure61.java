/*
 * AspectJ around closure that proceeds into the static getXvsSwitchInfo body. The target comes
 * from the run arguments and the switch string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure61 extends AroundClosure {

    public XvsServiceImpl$AjcClosure61(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getXvsSwitchInfo_aroundBody60(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
