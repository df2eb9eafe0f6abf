/*
 * Runs getVmCountForTags_aroundBody70 for the around advice, with the target taken from run's
 * args[0] and the List and JoinPoint from the captured state, returning its result as is.
 */
package com.vmware.vshield.vsm.tags.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure71 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure71(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.getVmCountForTags_aroundBody70((SecurityTagServiceImpl) args[0], (List) state[1], (JoinPoint) state[2]);
    }
}
