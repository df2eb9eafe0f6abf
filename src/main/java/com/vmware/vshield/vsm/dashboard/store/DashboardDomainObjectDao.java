package com.vmware.vshield.vsm.dashboard.store;

import com.vmware.nsx.common.dashboard.utils.Counts;
import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;

/**
 * Persistence operations for dashboard domain objects. The single-argument save and update never
 * flush.
 */
public interface DashboardDomainObjectDao {
    /**
     * persist doamin object. Do not flush.
     * 
     * @param dashboardDomainObject
     */
    public <T extends DashboardDomainObject> void save(T dashboardDomainObject);

    /**
     * update doamin object. Do not flush and refresh.
     * 
     * @param dashboardDomainObject
     */
    public <T extends DashboardDomainObject> T update(T dashboardDomainObject);

    /**
     * persist doamin object
     * 
     * @param dashboardDomainObject
     * @param flush
     */
    public <T extends DashboardDomainObject> void save(T dashboardDomainObject, boolean flush);

    /**
     * update doamin object
     * 
     * @param dashboardDomainObject
     * @param flush
     */
    public <T extends DashboardDomainObject> T update(T dashboardDomainObject, boolean flush);

    /**
     * delete doamin object
     * 
     * @param dashboardDomainObject
     * @param flush
     */
    public <T extends DashboardDomainObject> void delete(T dashboardDomainObject, boolean flush);

    /**
     * find doamain object by id
     * 
     * @param T
     * @param identifier
     */
    public <T extends DashboardDomainObject> T findByIdentifier(Class<?> T, String identifier);

    /**
     * True only when the persistence context is in AUTO flush mode. False means writes wait for
     * commit or an explicit flush().
     */
    boolean getAutoFlushMode();

    void setAutoFlushMode(boolean flushMode);

    void flush();
    
    /**
     * The query name selects which counts are filled in. Unrecognised names yield a Counts with
     * its defaults.
     */
    public Counts getCounts(String namedQuery);

}
