/*
 * Tied to ErrorCode.TARGET_VERSION_PERSISTENCE_FAILED; the version string is the only argument and
 * no message is given.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class TargetVersionPersistenceFailedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public TargetVersionPersistenceFailedException(String version) {
        super(ErrorCode.TARGET_VERSION_PERSISTENCE_FAILED, null, version);
    }

}
