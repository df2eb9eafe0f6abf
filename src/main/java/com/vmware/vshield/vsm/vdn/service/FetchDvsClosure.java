/*
 * Resumes a fetchDvs call for AspectJ around advice, casting the captured string argument and
 * invoking VdnInventoryServiceImpl.fetchDvs_aroundBody26.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class FetchDvsClosure extends AroundClosure {

    public FetchDvsClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.fetchDvs_aroundBody26((VdnInventoryServiceImpl) state[0], (String) args[1]);
    }
}
