/*
 * Resumes VdnIdManagerImpl.getNextSegment for AspectJ around advice; run ignores its parameter and
 * reads the target, a string, a boxed flag and the JoinPoint from captured slots zero to three.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetNextSegmentClosure extends AroundClosure {

    public GetNextSegmentClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnIdManagerImpl.getNextSegment_aroundBody8(
                (VdnIdManagerImpl) args[0],
                (String) args[1],
                Conversions.booleanValue(args[2]),
                (JoinPoint) args[3]);
    }
}
