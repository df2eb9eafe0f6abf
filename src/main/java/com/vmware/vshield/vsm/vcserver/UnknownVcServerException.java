/*
 * Reports an unknown vCenter server, carrying the UNKNOWN_SERVER error code and a fixed message
 * with no extra details.
 */
package com.vmware.vshield.vsm.vcserver;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class UnknownVcServerException extends BaseException {

    private static final long serialVersionUID = 6165966105906464637L;

    public UnknownVcServerException() {
        super(ErrorCode.UNKNOWN_SERVER, "unknown vc server");

    }

}
