/*
 * Resumes findVdnHostsByClusterId for AspectJ around advice; run takes the target from its own
 * parameter and two strings from captured slots one and two.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;

public class FindVdnHostsByClusterIdClosure extends AroundClosure {

    public FindVdnHostsByClusterIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.findVdnHostsByClusterId_aroundBody0((VdnInventoryServiceImpl) state[0], (String) args[1], (String) args[2]);
    }
}
