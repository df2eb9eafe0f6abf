/*
 * Resumes the intercepted getAllL7ApplicationGroups call when around advice proceeds.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure17 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure17(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The body takes only the service instance, read from the array passed to run; no join
        // point is handed on.
        return ApplicationGroupServiceImpl.getAllL7ApplicationGroups_aroundBody16((ApplicationGroupServiceImpl) args[0]);
    }
}
