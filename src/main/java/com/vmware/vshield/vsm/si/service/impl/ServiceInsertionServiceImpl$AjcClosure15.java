/*
 * Defers an updateServiceInstallInfo call with no join point: state carries the Service at index
 * 1, and the target comes from the proceed arguments.
 */
package com.vmware.vshield.vsm.si.service.impl;

import com.vmware.vshield.vsm.si.model.Service;

import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionServiceImpl$AjcClosure15 extends AroundClosure {

    public ServiceInsertionServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        // target instance comes from the proceed arguments
        ServiceInsertionServiceImpl.updateServiceInstallInfo_aroundBody14((ServiceInsertionServiceImpl) args[0], (Service) state[1]);
        // The body is void, so null is returned to the advice.
        return null;
    }
}
