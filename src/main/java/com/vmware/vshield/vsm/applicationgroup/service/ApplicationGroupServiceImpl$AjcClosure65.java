/*
 * Resumes an intercepted validateContainersScope check on one VsmContainer.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import com.vmware.vshield.vsm.model.VsmContainer;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class ApplicationGroupServiceImpl$AjcClosure65 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure65(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The body returns a primitive boolean, so Conversions.booleanObject boxes it into the
        // Object that run must return; the receiver comes from args[0] and the container from
        // state slot 1.
        return Conversions.booleanObject(ApplicationGroupServiceImpl.validateContainersScope_aroundBody64((ApplicationGroupServiceImpl) args[0], (VsmContainer) state[1]));
    }
}
