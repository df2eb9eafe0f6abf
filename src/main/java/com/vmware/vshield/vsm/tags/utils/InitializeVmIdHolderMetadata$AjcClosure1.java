/*
 * Runs start_aroundBody0, the body of InitializeVmIdHolderMetadata.start, with the instance and
 * the JoinPoint taken from state slots 0 and 1, and returns null since start is void.
 */
package com.vmware.vshield.vsm.tags.utils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class InitializeVmIdHolderMetadata$AjcClosure1 extends AroundClosure {
    public InitializeVmIdHolderMetadata$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        InitializeVmIdHolderMetadata.start_aroundBody0((InitializeVmIdHolderMetadata) state[0], (JoinPoint) state[1]);
        return null;
    }
}
