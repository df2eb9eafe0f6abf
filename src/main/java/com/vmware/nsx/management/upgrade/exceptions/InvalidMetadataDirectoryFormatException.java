/*
 * Has a single no-argument constructor that reports
 * ErrorCode.INVALID_METADATA_DIR_FORMAT_MULTIPLE_METADATA_FILES with a null message.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class InvalidMetadataDirectoryFormatException extends BaseException {

    private static final long serialVersionUID = 1L;

    public InvalidMetadataDirectoryFormatException() {
        super(ErrorCode.INVALID_METADATA_DIR_FORMAT_MULTIPLE_METADATA_FILES, null);
    }

}
