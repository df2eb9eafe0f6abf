package com.vmware.vshield.vsm.ftp.utils;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

/**
 * 
 * FtpSftpException is the exception in case any
 * FTP operations failed.
 *
 */
public class FtpSftpException extends BaseException {
    private static final long serialVersionUID = 1L;

    /**
     * Carries no error code, so the message alone has to describe the failure.
     */
    public FtpSftpException(String msg) {
        super(null, msg);
    }

    public FtpSftpException(ErrorCode code, String msg, Object... args) {
        super(code, msg, args);
    }
}
