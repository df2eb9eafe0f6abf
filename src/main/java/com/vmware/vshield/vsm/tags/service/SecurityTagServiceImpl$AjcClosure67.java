/*
 * Runs getVmCountForTag_aroundBody66 when the around advice proceeds, taking the target from run's
 * args[0] and the String and JoinPoint from the stored state, then boxing the long result.
 */
package com.vmware.vshield.vsm.tags.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class SecurityTagServiceImpl$AjcClosure67 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure67(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return Conversions.longObject(SecurityTagServiceImpl.getVmCountForTag_aroundBody66((SecurityTagServiceImpl) args[0], (String) state[1], (JoinPoint) state[2]));
    }
}
