/*
 * Has only a no-argument constructor, reporting ErrorCode.UPGRADE_PLAN_PERSISTENCE_FAILED with a
 * null message and no arguments.
 */
package com.vmware.nsx.management.upgrade.exceptions;

import com.vmware.vshield.vsm.common.BaseException;

public class PlanPersistenceFailedException extends BaseException {

    private static final long serialVersionUID = 1L;

    public PlanPersistenceFailedException() {
        super(ErrorCode.UPGRADE_PLAN_PERSISTENCE_FAILED, null);
    }

}
