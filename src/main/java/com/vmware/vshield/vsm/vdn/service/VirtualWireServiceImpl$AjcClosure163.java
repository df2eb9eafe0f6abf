/*
 * Continues an advised call into updateVWSwitchAndStatus_aroundBody162; run takes the receiver
 * from args[0] and three arguments from state indices 1 to 3.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VdnGenericStatus;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure163 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure163(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VirtualWireServiceImpl.updateVWSwitchAndStatus_aroundBody162(
                (VirtualWireServiceImpl) args[0],
                (VirtualWire) state[1],
                (String) state[2],
                (VdnGenericStatus) state[3]);
        // Null is returned because the body yields no value.
        return null;
    }
}
