/*
 * When run, returns getDatacenterVmFolderIdImpl for the OvfInstaller in args[0] and the resource
 * pool in state slot 1, so the result may be null.
 */
package com.vmware.vshield.vsm.ovf;

import com.vmware.vshield.vsm.inventory.model.ResourcePool;

import org.aspectj.runtime.internal.AroundClosure;

public class GetDatacenterVmFolderIdClosure extends AroundClosure {
    public GetDatacenterVmFolderIdClosure(Object[] state) {
        super(state);
    }

    public Object run(Object[] args) {
        return OvfInstaller.getDatacenterVmFolderIdImpl(((OvfInstaller) args[0]),
                (ResourcePool) this.state[1]);
    }
}
