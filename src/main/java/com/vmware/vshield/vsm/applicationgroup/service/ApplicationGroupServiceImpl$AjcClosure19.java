/*
 * Resumes the intercepted getMembersNoAuthZ call for one ApplicationGroup.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;

import org.aspectj.runtime.internal.AroundClosure;

public class ApplicationGroupServiceImpl$AjcClosure19 extends AroundClosure {

    public ApplicationGroupServiceImpl$AjcClosure19(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[])super.state;
        // The service instance comes from the array given to run, while the group is read from
        // state slot 1; no join point is passed to the body.
        return ApplicationGroupServiceImpl.getMembersNoAuthZ_aroundBody18((ApplicationGroupServiceImpl) args[0], (ApplicationGroup) state[1]);
    }
}
