/*
 * Built either from a message under ErrorCode.UPLOAD_BUNDLE_FAILED, or from any ErrorId with
 * parameters, in which case the message is null.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.nsx.management.common.exceptions.ErrorId;
import com.vmware.vshield.vsm.common.BaseException;

public class UploadBundleFailedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UploadBundleFailedException(final String msg) {
        super(ErrorCode.UPLOAD_BUNDLE_FAILED, msg);
    }

    public UploadBundleFailedException(ErrorId errorId, Object... params) {
        super(errorId, null, params);
    }

}
