/*
 * Records the failure of one sync operation on a logical router: its uuid, the operation, the
 * exception thrown and a list of per-LIF failures that addLifError appends to.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.types;

import java.util.ArrayList;
import java.util.List;

public class SyncLogicalRouterError {
	// logical router uuid
	public String lrouterId;

	// action performed on logical router whose failure is reported here
	public SyncOp syncOp;

	// error encountered
	public RuntimeException error;

	// associated lif errors
	public List<SyncLifError> lifFailures;

	public SyncLogicalRouterError(String lrouterId, SyncOp syncOp, RuntimeException error,
			List<SyncLifError> lifFailures) {
		this.lrouterId = lrouterId;
		this.syncOp = syncOp;
		this.error = error;
		this.lifFailures = lifFailures;
	}

	/**
	 * Starts with a fresh mutable list so addLifError can append; the four-argument constructor
	 * keeps the caller's list, which must then accept adds.
	 */
	public SyncLogicalRouterError(String lrouterId, SyncOp syncOp, RuntimeException error) {
		this.lrouterId = lrouterId;
		this.syncOp = syncOp;
		this.error = error;
		this.lifFailures = new ArrayList<SyncLifError>();
	}

	public void addLifError(String lifId, SyncOp syncOp, RuntimeException error) {
		SyncLifError lifError = new SyncLifError(lifId, syncOp, error);
		this.lifFailures.add(lifError);
	}

	@Override
	public String toString() {
		// Calls error.getMessage() and lifFailures.size(), so neither field may be null when
		// logging.
		return String.format("{ %s: %s, # lif errors: %d - \"%s\" }", syncOp, lrouterId, lifFailures.size(),
				error.getMessage());
	}

	/**
	 * Non-static inner class, so each instance is bound to the enclosing router error that
	 * addLifError creates it from.
	 */
	public class SyncLifError {
		// lif id
		public String lifId;

		// action performed on lif whose failure is reported here
		public SyncOp syncOp;

		// error encountered
		public RuntimeException error;

		public SyncLifError(String lifId, SyncOp syncOp, RuntimeException error) {
			this.lifId = lifId;
			this.syncOp = syncOp;
			this.error = error;
		}

		@Override
		public String toString() {
			return String.format("{ lif: %s [%s]: \"%s\" }", lifId, syncOp, error.getMessage());
		}
	}
}
