/*
 * Holds a converter and an allocated address so the transaction aspect's around advice can run the
 * plain conversion body from inside the transaction it manages.
 */
package com.vmware.vshield.vsm.ipam.converter;

import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;

import org.aspectj.runtime.internal.AroundClosure;

/**
 * Around closure that runs the body of toAllocatedIpAddressDto for the transaction aspect.
 */
public class AllocatedIpAddressClosure extends AroundClosure{

    public AllocatedIpAddressClosure(Object[] args) {
        super(args);
    }
    
    public Object run(Object[] args) {
        IPAMDtoConverter thisIpamDtoConverter = (IPAMDtoConverter)args[0];
        // The state array is the one given to the constructor, where the converter sits at index 0
        // and the address at index 1.
        AllocatedIpAddress address = (AllocatedIpAddress)state[1];
        return thisIpamDtoConverter.toAllocatedIpAddressDtoBody(address);
    }

}
