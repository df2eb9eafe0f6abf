/*
 * Exception for an update naming an unregistered configuration. The no-argument form uses
 * UNREGISTERED_CONFIGURATION, and the other forwards a chosen error code and parameters to
 * BaseException.
 */
package com.vmware.vshield.vsm.configuration.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UnRegisteredConfigurationUpdateException extends BaseException{
	
	private static final long serialVersionUID = 1L;
	
	
	public UnRegisteredConfigurationUpdateException(){
		
		super(ErrorCode.UNREGISTERED_CONFIGURATION, null);
	}
	
	
	public UnRegisteredConfigurationUpdateException(ErrorCode errorcode, Object... params){
		
		super(errorcode, null, params);
	}

}
