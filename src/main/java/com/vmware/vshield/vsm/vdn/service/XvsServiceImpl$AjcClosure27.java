/*
 * AspectJ around closure that proceeds into the static validateAlreadyConfiguredDVS body. The
 * target comes from the run arguments and the two strings come from the captured state.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure27 extends AroundClosure {

    public XvsServiceImpl$AjcClosure27(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        XvsServiceImpl.validateAlreadyConfiguredDVS_aroundBody26(
                (XvsServiceImpl) args[0], (String) state[1],
                (String) state[2]);
        // The validation body has no result, so the advice receives null.
        return null;
    }
}
