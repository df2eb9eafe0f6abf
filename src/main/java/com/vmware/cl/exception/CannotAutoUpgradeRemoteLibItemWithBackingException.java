/*
 * Library error carrying CANNOT_AUTO_UPGRADE_REMOTE_LIBRARY_ITEM.
 */
package com.vmware.cl.exception;

import com.vmware.vcloud.api.presentation.service.MessageId;

public class CannotAutoUpgradeRemoteLibItemWithBackingException extends ContentLibraryException {
    private static final long serialVersionUID = 1L;

    public CannotAutoUpgradeRemoteLibItemWithBackingException(String catalogItemName, long newVersion) {
       // The arguments are passed as newVersion, then catalogItemName, which reverses the
       // constructor order, so the pattern receives the version as {0}.
       super(null, MessageId.CANNOT_AUTO_UPGRADE_REMOTE_LIBRARY_ITEM, newVersion, catalogItemName);
    }

}
