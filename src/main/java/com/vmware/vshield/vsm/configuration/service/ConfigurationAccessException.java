/*
 * Signals a failure reading or writing stored configuration. The no-argument form uses
 * CONFIGURATION_ACCESS_ERROR, and the other forwards any error code and parameters to
 * BaseException.
 */
package com.vmware.vshield.vsm.configuration.service;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class ConfigurationAccessException extends BaseException{
    
    private static final long serialVersionUID = 1L;
    
    
    public ConfigurationAccessException(){
        
        super(ErrorCode.CONFIGURATION_ACCESS_ERROR, null);
    }
    
    
    public ConfigurationAccessException(ErrorCode errorcode, Object... params){
        
        super(errorcode, null, params);
    }

}
