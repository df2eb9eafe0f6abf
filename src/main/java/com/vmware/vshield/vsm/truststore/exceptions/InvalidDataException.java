/*
 * Unchecked or checked per BaseException, this carries an ErrorCode and message parameters for
 * rejected trust store input, and Certificate and Crl throw it.
 */
package com.vmware.vshield.vsm.truststore.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class InvalidDataException extends BaseException {

	private static final long serialVersionUID = 1L;

	public InvalidDataException(ErrorCode errorCode, Object ... params) {
        super(errorCode, null, params);
    }
}
