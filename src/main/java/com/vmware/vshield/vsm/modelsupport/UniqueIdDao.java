package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.model.UniqueId;

/**
 * DAO for storing the current unique id assign to the next object 
 * identified by type. 
 */
public interface UniqueIdDao {

	public abstract void save(UniqueId uniqueId);

	public abstract UniqueId update(UniqueId uniqueId);

	public abstract void delete(UniqueId uniqueId);

	/**
	 * type is the record's key. The implementation returns null when no record exists for it.
	 */
	public abstract UniqueId findByType(String type);
	
}
