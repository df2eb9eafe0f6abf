/*
 * Reports that importing a VM is not supported, under VC_IMPORT_VM_NOT_SUPPORTED, with the VM
 * folder id as argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ImportVMNotSupportedException extends BaseException {
	private static final long serialVersionUID = 5994373442645965507L;

	public ImportVMNotSupportedException(String vmFolderId) {
		super(ErrorCode.VC_IMPORT_VM_NOT_SUPPORTED, null, vmFolderId);
	}

}
