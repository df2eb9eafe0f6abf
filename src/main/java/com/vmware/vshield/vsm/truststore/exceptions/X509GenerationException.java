/*
 * Carries an ErrorCode and message parameters when PEM text cannot be turned into X.509 objects or
 * fails validity checks.
 */
package com.vmware.vshield.vsm.truststore.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class X509GenerationException extends BaseException {

	private static final long serialVersionUID = 1L;

	public X509GenerationException(ErrorCode errorCode, Object ... params) {
        super(errorCode, null, params);
    }
}
