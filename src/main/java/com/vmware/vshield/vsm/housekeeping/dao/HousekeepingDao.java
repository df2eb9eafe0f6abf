/*
 * Persistence operations for housekeeping modules: generic lookup by id or entity type, saving,
 * merging, lookup by name, and fetching a job record by its id.
 */
package com.vmware.vshield.vsm.housekeeping.dao;

import com.vmware.vshield.vsm.housekeeping.model.HousekeepingModule;
import com.vmware.vshield.vsm.task.model.JobData;

import java.util.List;

public interface HousekeepingDao {

    public <T> T find(Class<T> klass, Object id);

    public <T> List<T> findAll(Class<T> klass);

    public void save(HousekeepingModule entity);

    public HousekeepingModule getByName(String moduleName);

    public HousekeepingModule update(HousekeepingModule updateEntity);
    
	public JobData getJobById(String jobId);
}
