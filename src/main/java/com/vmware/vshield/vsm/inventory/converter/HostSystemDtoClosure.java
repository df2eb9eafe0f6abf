/*
 * Wraps a host conversion as an AspectJ around closure that calls
 * VimObjectConverter.buildHostSystemDto.
 */
package com.vmware.vshield.vsm.inventory.converter;

import com.vmware.vshield.vsm.inventory.model.HostSystem;

import org.aspectj.runtime.internal.AroundClosure;

public class HostSystemDtoClosure extends AroundClosure {

    public HostSystemDtoClosure(Object args[]) {
        super(args);
    }

    public Object run(Object args[]) {
        Object state[] = super.state;
        // state is the constructor array; index 1 holds the host.
        return VimObjectConverter.buildHostSystemDto((VimObjectConverter) args[0], (HostSystem) state[1]);
    }

}
