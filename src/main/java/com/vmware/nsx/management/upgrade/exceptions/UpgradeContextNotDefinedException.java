/*
 * The constructor decides the code: naming a component gives
 * UPGRADE_CONTEXT_NOT_DEFINED_FOR_COMPONENT with that component as the argument, and no argument
 * gives UPGRADE_CONTEXT_NOT_DEFINED. The message is null either way.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class UpgradeContextNotDefinedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public UpgradeContextNotDefinedException(String component) {
        super(ErrorCode.UPGRADE_CONTEXT_NOT_DEFINED_FOR_COMPONENT, null, component);
    }

    public UpgradeContextNotDefinedException() {
        super(ErrorCode.UPGRADE_CONTEXT_NOT_DEFINED, null);
    }
}
