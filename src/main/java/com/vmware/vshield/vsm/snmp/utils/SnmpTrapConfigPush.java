/*
 * Syncs trap settings from the properties file into the database once at context startup, then
 * starts grouped notification. For each event id in SnmpPropertyLoader's map there are two cases.
 * With no stored row, it fills in the event code, checks the OIDs and creates the row, first
 * deleting any stored row that already uses the same trap OID. With a stored row, it writes back
 * only a changed trap or group OID. It then registers every group OID found in the database,
 * rewrites the SNMP config XML and starts SnmpGroupTimer, in that order.
 */
package com.vmware.vshield.vsm.snmp.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapConfigService;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapService;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.SmartLifecycle;
import org.springframework.stereotype.Component;

@Component
public class SnmpTrapConfigPush implements SmartLifecycle {

	private static Logger logger = Logger.getLogger();

	@Autowired
	private SnmpPropertyLoader snmpPropertyLoader;

	@Autowired
	private SnmpTrapConfigService snmpTrapConfigService;

	@Autowired
	private EventService eventService;

	@Autowired
	private SnmpTrapService snmpTrapService;

	@Autowired
	private SnmpGroupTimer snmpGroupTimer;

	@Override
	public void start() {
		try {
			Map<Long, TrapConfig> eventTrapMap = snmpPropertyLoader.getEventTrapMap();
			for (Long eventId : eventTrapMap.keySet()) {
				TrapConfig trapConfig = eventTrapMap.get(eventId);
				TrapConfig fetchedTrapConfig = snmpTrapConfigService.getTrapConfig(eventId);
				if (fetchedTrapConfig == null) {
					EventCode eventCode = eventService.getEventCode(eventId);
					// Event ids with no known event code are skipped and never stored.
					if (eventCode != null) {
						trapConfig.setEventCode(eventCode);
						// Both OIDs are checked before any database call, so a bad OID stops this
						// entry before a delete or create.
						validateTrapOid(trapConfig, trapConfig.getTrapOid());
						validateTrapOid(trapConfig, trapConfig.getGroupTrapOid());
						TrapConfig fetchedTrapConfigWithTrapOid = null;
						try {
							fetchedTrapConfigWithTrapOid = snmpTrapConfigService.getTrapConfig(trapConfig.getTrapOid());
						} catch (ObjectNotFoundException e) {
							logger.error("Trap not found {}", trapConfig);
						}
						if (fetchedTrapConfigWithTrapOid == null) {
							// Only a brand-new row gets an enabled flag from severity: CRITICAL or
							// HIGH is on, others stay off. A row that replaces one with the same
							// trap OID keeps enabled false from the loader.
							if (eventCode.getSeverity() == EventSeverity.CRITICAL || 
									eventCode.getSeverity() == EventSeverity.HIGH) {
								trapConfig.setEnabled(true);
							}
							logger.info("Adding new trap config to DB: {}", trapConfig);
						} else {
							logger.info("Modifying trap config in DB: {}", fetchedTrapConfigWithTrapOid);
							// The old row is deleted before the create, so the trap OID is never
							// stored on two rows at once.
							snmpTrapConfigService.deleteTrapConfig(fetchedTrapConfigWithTrapOid);
						}
						snmpTrapConfigService.createTrapConfig(trapConfig);
					}
				} else {
					boolean updateTrapOid = checkUpdateTrapOid(trapConfig, fetchedTrapConfig);
					boolean updateGroupTrapOid = checkUpdateGroupTrapOid(trapConfig, fetchedTrapConfig);
					if (updateTrapOid || updateGroupTrapOid) {
						// If the group check passes but the trap check then throws,
						// fetchedTrapConfig has been changed in memory only; updateTrapOids is not
						// reached.
						if (updateGroupTrapOid) {
							validateTrapOid(trapConfig, trapConfig.getGroupTrapOid());
							fetchedTrapConfig.setGroupTrapOid(trapConfig.getGroupTrapOid());
						}
						if (updateTrapOid) {
							validateTrapOid(trapConfig, trapConfig.getTrapOid());
							fetchedTrapConfig.setTrapOid(trapConfig.getTrapOid());
						}
						logger.info("Updating trap config to DB: {}", fetchedTrapConfig);
						snmpTrapConfigService.updateTrapOids(fetchedTrapConfig);
					}
				}
			}
			// Groups come from all stored rows, not only from the properties file, so each group
			// OID present in the database gets a counter before the timer first runs.
			for (TrapConfig dbTrapConfig : snmpTrapConfigService.getAllTrapConfigs()) {
				if (dbTrapConfig.getGroupTrapOid() != null) {
					SnmpGroupRegistry.addSnmpGroup(dbTrapConfig.getGroupTrapOid());
				}
			}
			logger.info("SnmpGroupRegistry: " + SnmpGroupRegistry.getSnmpGroups());
			snmpTrapService.updateSnmpConfigXml();
			// The timer fires at once, so the registry and XML must be ready before this call.
			snmpGroupTimer.initiateTimer();
		} catch (Throwable t) {
			logger.error(t, "Error in snmp smart life cycle listener", new Object[0]);
		}
	}

	/**
	 * Returns true when the stored and property trap OIDs differ, handling null on either side:
	 * stored null and new R.5.3 gives true, both null gives false, and stored R.5.3 with new null
	 * gives true.
	 */
	private boolean checkUpdateTrapOid(TrapConfig trapConfig, TrapConfig fetchedTrapConfig) {
		boolean modifiedTrapOid = false;
		if (fetchedTrapConfig.getTrapOid() == null) {
			if (trapConfig.getTrapOid() != null) {
				modifiedTrapOid = true;
			}
		} else {
			if (!fetchedTrapConfig.getTrapOid().equals(trapConfig.getTrapOid())) {
				logger.info("Updating trapOid of event {} from {} to {}", fetchedTrapConfig.getEventCode(), fetchedTrapConfig.getTrapOid(),
						trapConfig.getTrapOid());
				modifiedTrapOid = true;
			}
		}
		return modifiedTrapOid;
	}

	/**
	 * Same null-safe comparison as checkUpdateTrapOid, applied to the group OID, without logging.
	 */
	private boolean checkUpdateGroupTrapOid(TrapConfig trapConfig, TrapConfig fetchedTrapConfig) {
		boolean modifiedGroupTrapOid = false;
		if (fetchedTrapConfig.getGroupTrapOid() == null) {
			if (trapConfig.getGroupTrapOid() != null) {
				modifiedGroupTrapOid = true;
			}
		} else {
			if (!fetchedTrapConfig.getGroupTrapOid().equals(trapConfig.getGroupTrapOid())) {
				modifiedGroupTrapOid = true;
			}
		}
		return modifiedGroupTrapOid;
	}

	private void validateTrapOid(TrapConfig trapConfig, String trapOid) {
		if (trapOid != null &&
				!trapOid.matches(".*\\.0\\.[0-9]+$")) {
			throw new BaseException(ErrorCode.ERROR_PENULTIMATE_SUBIDENTIFIER_OID_NOT_ZERO, null, trapConfig);
		}
	}

	@Override
	public void stop() {
	}

	@Override
	public int getPhase() {
		// Phase 0 with auto-startup true makes Spring call start once during context refresh.
		return 0;
	}

	@Override
	public boolean isAutoStartup() {
		return true;
	}

	@Override
	public void stop(Runnable arg0) {
	}

	@Override
	public boolean isRunning() {
		// Since this always reports not running, Spring's lifecycle processor does not call either
		// stop method on shutdown.
		return false;
	}
}
