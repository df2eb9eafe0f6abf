/*
 * Runs getVmCountForTags_aroundBody68 for the around advice. It reads the target, the List and the
 * JoinPoint from the state captured at construction and ignores run's own args.
 */
package com.vmware.vshield.vsm.tags.service;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SecurityTagServiceImpl$AjcClosure69 extends AroundClosure {
    public SecurityTagServiceImpl$AjcClosure69(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return SecurityTagServiceImpl.getVmCountForTags_aroundBody68((SecurityTagServiceImpl) state[0], (List) state[1], (JoinPoint) state[2]);
    }
}
