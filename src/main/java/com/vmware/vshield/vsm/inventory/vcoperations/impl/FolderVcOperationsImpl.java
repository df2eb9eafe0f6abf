/*
 * Ties VC operations to a folder: the constructor passes the connection and the folder stub, cast
 * to ManagedEntity, to the base class and adds nothing else.
 */
package com.vmware.vshield.vsm.inventory.vcoperations.impl;

import com.vmware.vim.binding.vim.Folder;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vshield.vsm.inventory.vcoperations.FolderVcOperations;
import com.vmware.vshield.vsm.vcserver.VcConnection;

public class FolderVcOperationsImpl extends BaseVcOperationsImpl implements
		FolderVcOperations {
	public FolderVcOperationsImpl(VcConnection vcConnection, Folder folderRef) {
		super(vcConnection, (ManagedEntity) folderRef);
	}
}
