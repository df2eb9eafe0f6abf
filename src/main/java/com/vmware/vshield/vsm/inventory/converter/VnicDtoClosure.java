package com.vmware.vshield.vsm.inventory.converter;

import com.vmware.vshield.vsm.inventory.model.Vnic;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure for toVnicDto. It calls buildVnicDto when the transaction aspect proceeds.
 */
public class VnicDtoClosure extends AroundClosure {

    public VnicDtoClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        return VimObjectConverter.buildVnicDto((VimObjectConverter) args[0], (Vnic) state[1]);
    }
}
