/*
 * Keeps the local logical switch store and the OVS messaging layer in step: each create, update or
 * delete first publishes the change through ovsMessagingHelper, then writes through
 * logicalSwitchDao and logs the uuid. Update and delete read the stored switch first, so that
 * messaging receives the transport zones the switch had before the change.
 */
package com.vmware.vshield.vsm.ovsmanager.logicalswitches.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.dao.LogicalSwitchDao;
import com.vmware.vshield.vsm.ovsmanager.logicalswitches.model.LogicalSwitch;
import com.vmware.vshield.vsm.ovsmanager.messagebus.service.OvsMessagingHelper;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class LogicalSwitchesService {

    @Autowired
    LogicalSwitchDao logicalSwitchDao;

    @Autowired
    OvsMessagingHelper ovsMessagingHelper;

    private static Logger logger = Logger.getLogger();

    public void create(LogicalSwitch logicalSwitch) {
        // A new switch has no prior zones, so an empty list is passed as its previous zones.
        ovsMessagingHelper.publishLogicalSwitch(logicalSwitch,
                new ArrayList<String>());
        logicalSwitchDao.write(logicalSwitch);
        logger.info("Logical Switch '{}' is created.", logicalSwitch.getUuid());
    }

    public void delete(String uuid) {
        LogicalSwitch logicalSwitch = this.getLogicalSwitch(uuid);
        // Zones are read before the row is deleted, because once it is gone they can no longer be
        // looked up.
        List<String> transportZoneUuids = logicalSwitch.getTransportZoneUuid();
        ovsMessagingHelper.deleteLogicalSwitch(uuid, transportZoneUuids);
        logicalSwitchDao.delete(uuid);
        logger.info("Logical Switch '{}' is deleted.", uuid);
    }

    public void update(LogicalSwitch logicalSwitch) {
        // This lookup must come before logicalSwitchDao.update replaces the stored record, so the
        // old zone list can be passed to messaging alongside the new switch.
        LogicalSwitch existinglogicalSwitch = getLogicalSwitch(logicalSwitch
                .getUuid());
        List<String> currrentTransportZoneUuids = existinglogicalSwitch
                .getTransportZoneUuid();
        ovsMessagingHelper.publishLogicalSwitch(logicalSwitch,
                currrentTransportZoneUuids);
        logicalSwitchDao.update(logicalSwitch);
        logger.info("Logical Switch '{}' is updated.", logicalSwitch.getUuid());
    }

    public void deleteZoneBacking(String uuid) {
        // Delegates to the DAO by uuid and publishes nothing to messaging.
        logicalSwitchDao.deleteTransportZone(uuid);
    }

    public LogicalSwitch getLogicalSwitch(String uuid) {
        return logicalSwitchDao.getLogicalSwitch(uuid);
    }

    public List<LogicalSwitch> getLogicalSwitchForZone(String zoneUuid) {
        return logicalSwitchDao.getLogicalSwitchForZone(zoneUuid);
    }

    public void deleteAll() {
        // Clears the whole store without publishing anything to messaging.
        logicalSwitchDao.deleteAll();
        logger.info("All Logical Switches are deleted.");
    }
}
