/*
 * Resolves an alarm by taking the first non-null alarm that FabricUtils finds among the given ids
 * and reporting only that alarm's id as resolved, with no further action on the host or VM; it
 * returns null when no alarm is found.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VibRequiresManualInstallationResolver implements AlarmResolver {

    private static final Logger logger = Logger
            .getLogger();

    @Autowired
    private FabricUtils fabricUtils;

    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {
        SystemAlarm alarm = fabricUtils.getFirstNonNullAlarm(alarmIds);
        if (alarm == null) {
            return null;
        }
        logger.debug("Marking alarm {} as resolved", alarm);
        return Arrays.asList(alarm.getId());
    }

}
