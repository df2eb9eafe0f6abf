/*
 * Declares the persistence operations for AppGuidInfo records: list all, insert, merge changes,
 * and remove.
 */
package com.vmware.vshield.vsm.appguid.dao;

import com.vmware.vshield.vsm.appguid.model.AppGuidInfo;

import java.util.List;

public interface AppGuidDao {
	
	List<AppGuidInfo> findAll();
	
	void save(AppGuidInfo appGuidInfo);
	
	AppGuidInfo update(AppGuidInfo appGuidInfo);
	
	void delete(AppGuidInfo appGuidInfo);

}
