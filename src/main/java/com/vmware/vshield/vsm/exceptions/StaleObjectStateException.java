/*
 * Signals an update against an outdated revision, passing the object id and the old and new
 * revision numbers as STALE_OBJECT parameters.
 */
package com.vmware.vshield.vsm.exceptions;

import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;

public class StaleObjectStateException
		extends BaseException {
	private static final long serialVersionUID = 1L;

	public StaleObjectStateException(String objectId, long oldRevision,
			long newRevision) {
		// Long.valueOf boxes the revisions so they fit the Object array.
		super(ErrorCode.STALE_OBJECT, null, "", new Object[] { objectId,
				Long.valueOf(oldRevision), Long.valueOf(newRevision) });
	}
}
