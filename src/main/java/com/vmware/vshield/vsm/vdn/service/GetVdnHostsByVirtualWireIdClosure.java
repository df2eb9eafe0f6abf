/*
 * Resumes the paged getVdnHostsByVirtualWireId call for AspectJ around advice, forwarding the
 * captured vdn id and DomainObjectPageAttribute, along with the target passed to run, to
 * getVdnHostsByVirtualWireId_aroundBody8.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;

import org.aspectj.runtime.internal.AroundClosure;

public class GetVdnHostsByVirtualWireIdClosure extends AroundClosure {

    public GetVdnHostsByVirtualWireIdClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getVdnHostsByVirtualWireId_aroundBody8((VdnInventoryServiceImpl) state[0], (String) args[1], (DomainObjectPageAttribute) args[2]);
    }
}
