/*
 * Wraps an upload failure under FILE_UPLOAD_ERROR, handing the cause and file path to the base
 * exception.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class FileUploadException extends BaseException {
	private static final long serialVersionUID = 8404731122530043808L;

	public FileUploadException(Throwable cause, String path) {
		super(ErrorCode.FILE_UPLOAD_ERROR, null, cause, path);
	}	
}
