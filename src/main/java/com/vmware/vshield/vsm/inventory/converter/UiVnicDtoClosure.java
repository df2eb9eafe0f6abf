/*
 * Wraps a virtual-wire vnic conversion as an AspectJ around closure that calls
 * VimObjectConverter.buildUiVnicBackedByVirtualWireDto.
 */
package com.vmware.vshield.vsm.inventory.converter;

import com.vmware.vshield.vsm.inventory.model.Vnic;

import org.aspectj.runtime.internal.AroundClosure;

public class UiVnicDtoClosure extends AroundClosure {

    public UiVnicDtoClosure(Object args[]){
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        // state is the constructor array; index 1 holds the vnic.
        return VimObjectConverter.buildUiVnicBackedByVirtualWireDto(
                (VimObjectConverter)args[0], (Vnic)state[1]);
    }
}
