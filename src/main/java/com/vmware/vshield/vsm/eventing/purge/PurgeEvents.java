package com.vmware.vshield.vsm.eventing.purge;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.dao.SystemEventDao;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

/**
 * A housekeeper class to purge system events.
 */
@Configurable
@Housekeeping(name = "core.services.systemEvents.purge.name", description = "core.services.systemEvents.purge.description",
        housekeepingEnabled = true, cronExp = "0 0 0/8 * * ?", scheduleType="cron")
public class PurgeEvents implements Housekeeper {


    @Autowired
    private SystemEventDao eventDao;
    
    /**
     * Field injection runs after the constructor, so this configured value replaces the 1000000
     * default set there.
     */
    @Value("#{ configProperties['systemEvents.purge.max_systemEvents_to_persist']}")
    private Integer maxEventsToPersist;
    
    private static Logger logger = Logger.getLogger();

    /**
     * Constructor.
     * 
     * Initialize class variables with default values here.
     * 
     */
    public PurgeEvents() {
        /* Default values */
        maxEventsToPersist = 1000000;
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.vmware.vshield.vsm.housekeeping.service.Housekeeper#execute()
     */
    @Override
    public void execute() {

        // Runs on the cron schedule above, at midnight, 08:00 and 16:00 each day. Events are
        // purged before alarms.
        logger.info("Deleting system events...");
        purge(maxEventsToPersist);
        
        // This step is reached only if the event purge returns normally. An exception there skips
        // the alarm purge until the next run.
        logger.info("Deleting resolved system alarms...");
        purgeAlarms();

    }
    
    /**
     * This method will delete old system events, limited by maxEventsToPersist
     * 
     */
    @Transactional
    private int purge(int maxEventsToPersist) {
        // The count returned here is not used by execute().
        return eventDao.deleteOldRecords(maxEventsToPersist);
    }
    
    /**
     * This method will delete resolved alarms
     * 
     */
    @Transactional
    private int purgeAlarms() {
        return eventDao.deleteResolvedAlarms();
    }
    
    /**
     * This method will get total events in the database
     * 
     */
    @Transactional(readOnly = true)
    private long getCount() {
        return eventDao.getTotalCount();
    }
}
