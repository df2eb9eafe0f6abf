/*
 * Resumes a VdnIdManagerImpl.getByVdnId call for AspectJ around advice, unboxing the captured id
 * to int before invoking getByVdnId_aroundBody6.
 */
package com.vmware.vshield.vsm.vdn.service;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class GetByVdnIdClosure extends AroundClosure {

    public GetByVdnIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnIdManagerImpl.getByVdnId_aroundBody6((VdnIdManagerImpl) state[0], Conversions.intValue(args[1]));
    }
}
