package com.vmware.vshield.vsm.vdn.nvpcontroller.service.types;

/**
 * Action to take after comparing state on NvpController with that on Nsx-v.
 */
public enum SyncOp {
	// do not perform any action for this entry,
	NO_OP,
	// add a new entry on Nsx-v since,
	// (a) there is no presence on Nsx-v, but exists on nvp.
	ADD,
	// remove entry from NSX-v due to either of,
	// (a) entry pending deletion on nvp, but exists on nsx-v,
	// (b) entry not present on nvp,
	REMOVE,
	// synchronize entry between nvp and nsx-v,
	SYNC,
	// replace all config values on nsx-v with those on nvp,
	SYNC_CONFIG
}
