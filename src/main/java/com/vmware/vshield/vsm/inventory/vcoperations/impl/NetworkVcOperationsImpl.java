/*
 * Ties VC operations to a network: the constructor passes the connection and the network stub,
 * cast to ManagedEntity, to the base class and adds nothing else.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vshield.vsm.inventory.vcoperations.NetworkVcOperations;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public class NetworkVcOperationsImpl extends BaseVcOperationsImpl implements NetworkVcOperations
{
	public NetworkVcOperationsImpl(VcConnection vcConnection, Network networkRef)
	{
		super(vcConnection, (ManagedEntity) networkRef);
	}
}
