/*
 * Wraps a failed custom field creation under CUSTOM_FIELD_CREATE_ERROR, passing the field name and
 * managed object type after a null second argument.
 */
package com.vmware.vshield.vsm.inventory.vcoperations;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class FailedToCreateCustomFieldException extends BaseException {
	private static final long serialVersionUID = 4998370452258966404L;

	public FailedToCreateCustomFieldException(Throwable cause,
			String customFieldName, String managedObjectType) {
		super(ErrorCode.CUSTOM_FIELD_CREATE_ERROR, null, cause, customFieldName, managedObjectType);
	}
	
}
