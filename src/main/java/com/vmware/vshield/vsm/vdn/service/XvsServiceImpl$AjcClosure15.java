/*
 * AspectJ around closure that proceeds into the static getMappingByVdnCluster body. The target
 * comes from the run arguments, and the VdnCluster is cast back from slot one of the captured
 * state.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnCluster;

import org.aspectj.runtime.internal.AroundClosure;

public class XvsServiceImpl$AjcClosure15 extends AroundClosure {

    public XvsServiceImpl$AjcClosure15(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = super.state;
        return XvsServiceImpl.getMappingByVdnCluster_aroundBody14(
                (XvsServiceImpl) args[0], (VdnCluster) state[1]);
    }
}
