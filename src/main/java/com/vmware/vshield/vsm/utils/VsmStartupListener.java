/*
 * Raises system events marking an upgrade and a restore of the manager. vsmUpgradeAction passes
 * the old and new version parts to EventService as message parameters. raiseRestoreEventandLog
 * raises the restore event with no parameters, then writes a success audit entry through
 * AuditingService. Both build one EventSourceInfo from the node id and the URL-ready system IP
 * address, and both take the event id from VsmStartupEventCodes.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.common.OperationStatus;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VsmStartupListener {

    public static final String REPORTERNAME = "VSM";
    public static final int REPORTER_TYPE = 1;
    public static final int VSM_UPGRADE_SYSTEMEVENT_CODE = 9008;
    public static String UPGRADE_SRC = "Upgrade";
    public static int UPGRADE_SRC_TYPE = 1;
    public static final String RESTORE_SRC = "Restore Backup";
    public static final int RESTORE_SRC_TYPE = 2;
    public static final int VSM_RESTORE_SYSTEMEVENT_CODE = 9051;

    /**
     * Passed to addEvent in the argument position where the upgrade call passes UPGRADE_SRC.
     */
    private final String MODULE_NAME_DB_RESTORE = "vShield DB Restore";
    /**
     * Module name recorded on the restore audit entry, separate from the event's module text
     * above.
     */
    private final String RESTORE_MODULE_NAME = "BACKUP_RESTORE";

    @Autowired
    private EventService systemEventService;
    @Autowired
    private AuditingService auditLogService;

    private Logger logger = Logger.getLogger();

    public void vsmUpgradeAction(String majorVerNew, String minorVerNew,
            String patchVerNew, String majorVerOld, String minorVerOld,
            String patchVerOld) {
        logger.debug("Generating System Event for VSM upgrade from '{}.{}.{}' to '{}.{}.{}'",
                majorVerOld, minorVerOld, patchVerOld, majorVerNew,
                minorVerNew, patchVerNew);

        // Old parts are added before new ones, matching the debug line's order. For example, an
        // upgrade from 6.2.0 to 6.3.1 yields ["6","2","0","6","3","1"].
        List<String> messageParams = new ArrayList<String>();
        messageParams.add(majorVerOld);
        messageParams.add(minorVerOld);
        messageParams.add(patchVerOld);
        messageParams.add(majorVerNew);
        messageParams.add(minorVerNew);
        messageParams.add(patchVerNew);

        // The source is described by the node id, the fixed NSX_MANAGER type and the system
        // address in URL-ready form.
        EventSourceInfo sysEventSrcReportObj =
                new EventSourceInfo(VsmUuid.getNodeId(),
                        EventSourceType.NSX_MANAGER,
                        Utils.getUrlReadySystemIpAddress());
        // UPGRADE_SRC is passed twice, as the source name and again where the restore call passes
        // MODULE_NAME_DB_RESTORE.
        systemEventService.addEvent(VsmStartupEventCodes.VSM_UPGRADE.getEventId(), REPORTERNAME,
                REPORTER_TYPE, UPGRADE_SRC, UPGRADE_SRC_TYPE, new Date(),
                EventSeverity.INFORMATIONAL, UPGRADE_SRC,
                null, null, messageParams, null,
                Arrays.asList(sysEventSrcReportObj));
    }

    /**
     * The annotation names the system_write role for this method.
     */
    @SetSecurityContext(role = "system_write")
    public void raiseRestoreEventandLog() {
        EventSourceInfo eventSourceInfo =
                new EventSourceInfo(VsmUuid.getNodeId(),
                        EventSourceType.NSX_MANAGER,
                        Utils.getUrlReadySystemIpAddress());
        // Unlike the upgrade event, both message-parameter positions are null here, so no values
        // accompany the restore event.
        systemEventService.addEvent(VsmStartupEventCodes.VSM_RESTORE.getEventId(), REPORTERNAME,
                REPORTER_TYPE, RESTORE_SRC, RESTORE_SRC_TYPE, new Date(),
                EventSeverity.INFORMATIONAL, MODULE_NAME_DB_RESTORE, null,
                null,
                null, null, Arrays.asList(eventSourceInfo));

        // The audit entry is built only after addEvent returns, so an exception from addEvent
        // means no audit log is written. The status recorded is always SUCCESS.
        AuditLog aLog1 = new AuditLog();
        aLog1.setModule(RESTORE_MODULE_NAME);
        aLog1.setOperation("RESTORE");
        aLog1.setStatus(OperationStatus.SUCCESS.toString());

        auditLogService.addLog(aLog1);
    }

}
