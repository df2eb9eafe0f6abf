/*
 * Resumes getHostSystemsTx for AspectJ around advice; run passes the captured raw List, with the
 * target taken from its parameter, to getHostSystemsTx_aroundBody2.
 */
package com.vmware.vshield.vsm.vdn.service;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;

public class GetHostSystemsTxClosure extends AroundClosure {

    public GetHostSystemsTxClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] state) {
        Object[] args = this.state;
        return VdnInventoryServiceImpl.getHostSystemsTx_aroundBody2((VdnInventoryServiceImpl) state[0], (List) args[1]);
    }
}
