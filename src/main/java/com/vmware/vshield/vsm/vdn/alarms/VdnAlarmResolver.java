/*
 * Resolves VDN alarms one at a time. Each resolve call uses VdnAlarmUtils to pick the first alarm
 * among the given ids whose resolution was not yet attempted, and hands only that one to
 * resolveAlarm.
 */
package com.vmware.vshield.vsm.vdn.alarms;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;

import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VdnAlarmResolver implements AlarmResolver {

    @Autowired
    private VdnAlarmUtils vdnAlarmUtils;
    private static final Logger logger = Logger.getLogger();

    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {
        /*
         * resolve the first of the alarms in the list
         */
        SystemAlarm alarm = vdnAlarmUtils.getFirstUnresolvedAlarm(alarmIds);
        if (alarm == null) {
            logger.info("no alarms left to be resolved.");
            // Null, not an empty collection, tells the caller that nothing was handled.
            return null;
        }
        logger.info("attempting to resolve alarm {}", alarm);
        return vdnAlarmUtils.resolveAlarm(alarm);
    }
}
