/*
 * Gives a vApp the resource-pool operations by passing the connection and vApp reference to the
 * parent; @Configurable lets Spring inject dependencies into instances built with new.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vshield.vsm.inventory.vcoperations.VirtualAppVcOperations;
import com.vmware.vshield.vsm.vcserver.VcConnection;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class VirtualAppVcOperationsImpl extends ResourcePoolVcOperationsImpl implements
		VirtualAppVcOperations {

	public VirtualAppVcOperationsImpl(VcConnection connection, VirtualApp vappRef) {
		super(connection, vappRef);
	}

}
