/*
 * Defines storage that saves and reads back collections of FabricData records.
 */
package com.vmware.vshield.vsm.fabric.sync.service;

import com.vmware.vshield.vsm.fabric.sync.model.FabricData;

import java.util.Collection;

public interface FabricDataStore {
	/**
	 * Declared to throw any Exception, so callers must catch or propagate it.
	 */
	public void save(Collection<FabricData> data) throws Exception;

	public Collection<FabricData> read();
}
