/*
 * Acts as an AspectJ AroundClosure: when around advice proceeds, run calls
 * updateSyncStatus_aroundBody160 with the VirtualWire and String held in the captured state array.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import org.aspectj.runtime.internal.AroundClosure;

public class VirtualWireServiceImpl$AjcClosure161 extends AroundClosure {

    public VirtualWireServiceImpl$AjcClosure161(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        VirtualWireServiceImpl.updateSyncStatus_aroundBody160(
                (VirtualWireServiceImpl) args[0],
                (VirtualWire) state[1],
                (String) state[2]);
        // The body returns nothing, so run hands back null to fill its Object result.
        return null;
    }
}
