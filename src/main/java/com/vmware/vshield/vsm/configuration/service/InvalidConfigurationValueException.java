/*
 * Exception for a rejected configuration value. The no-argument form carries
 * UNREGISTERED_CONFIGURATION, and the other passes any given error code and parameters to
 * BaseException.
 */
package com.vmware.vshield.vsm.configuration.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidConfigurationValueException extends BaseException{
    
    private static final long serialVersionUID = 1L;
    
    
    public InvalidConfigurationValueException(){
        
        super(ErrorCode.UNREGISTERED_CONFIGURATION, null);
    }
    
    
    public InvalidConfigurationValueException(ErrorCode errorcode, Object... params){
        
        super(errorcode, null, params);
    }

}
