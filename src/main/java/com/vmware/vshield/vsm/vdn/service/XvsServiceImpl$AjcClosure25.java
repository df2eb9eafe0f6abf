/*
 * AspectJ around closure that proceeds into the static getIpPoolId body. The target comes from the
 * run arguments and the string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure25 extends AroundClosure {

    public XvsServiceImpl$AjcClosure25(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getIpPoolId_aroundBody24(
                (XvsServiceImpl) args[0], (String) state[1]);
    }
}
