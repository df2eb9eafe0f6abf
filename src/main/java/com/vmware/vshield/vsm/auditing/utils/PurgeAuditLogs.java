package com.vmware.vshield.vsm.auditing.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.auditing.dao.AuditLogDao;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeper;
import com.vmware.vshield.vsm.housekeeping.service.Housekeeping;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;

/**
 * Mechanism for physically deleting audit logs present in the database.  The class is used by the housekeeping module
 * to invoke PurgeAuditLogs.execute() at regular intervals.
 * 
 */
@Housekeeping(cronExp = "0 0 0/8 * * ?", name = "core.services.auditlogs.purge.name", description = "core.services.auditlogs.purge.description", housekeepingEnabled = true, scheduleType = "cron")
@Configurable
public class PurgeAuditLogs implements Housekeeper {

    /*
     * The default number of audit logs to persist after purging logs.  The default is set to 1 million.
     */
    private static final Integer MAX_LOGS = 1000000;

    /**
     * Audit log data access.
     */
    @Autowired
    private AuditLogDao auditLogDao;

    /**
     * Defaulted to 1 million.
     */
    @Value("#{ configProperties['auditlog.purge.max_logs_to_persist']}")
    private Integer maxLogsToPersist;

    private static Logger logger = Logger.getLogger();

    /**
     * Field injection runs after the constructor, so a configured value replaces this default.
     */
    public PurgeAuditLogs() {

        // Set the property to the default in case it is not present.
        maxLogsToPersist = MAX_LOGS;
    }

    /**
     * Housekeeping module invokes this interface to purge the logs.
     */
    @Override
    @Transactional
    public void execute() {

        logger.info("Starting to purge audit logs with retained count {}...", new Object[] { maxLogsToPersist });

        // Retention is by count, not age. With the default, the newest 1,000,000 records are meant
        // to remain. The delete runs inside the transaction started for execute.
        auditLogDao.deleteOldRecords(maxLogsToPersist);
    }

}
