/*
 * Builds CLI error objects through a chain of constructors. Each shorter form fills in a default
 * and delegates, until the four-argument form passes everything to the shared base error type.
 */
package com.vmware.vshield.vsm.vdn.cli.errorclass;

import com.vmware.vshield.vsm.common.ErrorClass;
import com.vmware.vshield.vsm.common.ErrorCode;

public class BaseCentralizedCliErrorClass extends ErrorClass {
   	
	private static final long serialVersionUID = 1L;

    public BaseCentralizedCliErrorClass(String details, int errorCode, String moduleName, String rootCauseString) {
        super(details, errorCode, moduleName, rootCauseString);
    }

    public BaseCentralizedCliErrorClass(String details, int errorCode, String rootCauseString) {
        this(details, errorCode, "vsphere-cli-vdn", rootCauseString);
    }

    public BaseCentralizedCliErrorClass(String details, String rootCauseString) {
        // The code defaults to the id of INVALID_OBJECT.
        this(details, ErrorCode.INVALID_OBJECT.getId(), rootCauseString);
    }

    public BaseCentralizedCliErrorClass(String details) {
    	// The details text is also used as the root cause string, so both fields carry the same
    	// words.
    	this(details, details);
    }
}
