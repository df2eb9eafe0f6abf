/*
 * Runs the periodic flush of grouped SNMP notifications. initiateTimer starts a daemon Timer whose
 * task fires at once and then every TIMER_INTERVAL. On each run, when grouped notification is
 * enabled, the task drains every counter in SnmpGroupRegistry and asks SnmpTrapService for one
 * group trap file for each group whose count was above zero. The registry must be filled before
 * this starts.
 */
package com.vmware.vshield.vsm.snmp.utils;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.snmp.service.SnmpManagerConfigService;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapService;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SnmpGroupTimer {

	private static Logger logger = Logger.getLogger();

	@Autowired
	SnmpTrapService snmpTrapService;

	@Autowired
	SnmpManagerConfigService snmpManagerConfigService;

	TimerTask task;

	Timer timer;

	public void initiateTimer() {
		logger.info("Initiating snmp group timer");
		// Each call builds a new task and timer and overwrites these fields, so calling it twice
		// leaves two timers running.
		task = new TimerTask() {
			@Override
			public void run() {
				logger.info("Executing snmp group timer");
				try {
					if (snmpManagerConfigService.getGroupedNotification()) {
						logger.info("Grouped Notification enabled");
						for (String groupTrapOid : SnmpGroupRegistry.getSnmpGroups().keySet()) {
							int countGroup = SnmpGroupRegistry.resetSnmpGroup(groupTrapOid);
							// A group with no events this period is still reset, but it produces
							// no file.
							if (countGroup > 0) {
								snmpTrapService.createTrapFileForGroup(groupTrapOid, countGroup);
							}
						}
					}
				} catch (Throwable t) {
					logger.error(t, "Error in Snmp Group trap sender TimeTask", null);
				}
			}
		};
		// true makes the timer thread a daemon, so it does not keep the JVM alive on shutdown.
		timer = new Timer("Snmp Group Trap Timer", true);
		timer.scheduleAtFixedRate(task, new Date(), SnmpConstants.TIMER_INTERVAL);
	}

}
