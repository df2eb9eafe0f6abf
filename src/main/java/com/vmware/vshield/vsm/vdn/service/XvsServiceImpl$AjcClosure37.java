/*
 * AspectJ around closure that proceeds into the static removeClusterFromVdnScope body. The target
 * comes from the run arguments and the cluster string comes from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure37 extends AroundClosure {

    public XvsServiceImpl$AjcClosure37(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        XvsServiceImpl.removeClusterFromVdnScope_aroundBody36(
                (XvsServiceImpl) args[0], (String) state[1]);
        // The body has no result, so null is returned.
        return null;
    }
}
