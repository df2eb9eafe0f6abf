/*
 * Tied to ErrorCode.METADATA_DIRECTORY_DOES_NOT_EXIST; the directory path is passed as an argument
 * and the message is null.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class MetadataDirDoesNotExistException extends BaseException {

    private static final long serialVersionUID = 1L;

    public MetadataDirDoesNotExistException(String path) {
        super(ErrorCode.METADATA_DIRECTORY_DOES_NOT_EXIST, null, path);
    }

}
