/*
 * Clears a datastore-not-connected alarm. FabricUtils sets the agent datastore on the object named
 * by the alarm's object id, and the alarm is then reported as resolved. The method returns null
 * when no alarm is found among the ids.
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
public class DataStoreNotConnectedResolver implements AlarmResolver {

    @Autowired
    private FabricUtils fabricUtils;

    private final static Logger logger = Logger.getLogger();

    @Override
    public Collection<Long> resolve(final Collection<Long> alarmIds) {
        SystemAlarm agentDataStorealarm = fabricUtils.getFirstNonNullAlarm(alarmIds);

        if (agentDataStorealarm == null) {
            // Null, not an empty list, means no alarm was found.
            return null;
        }

        logger.debug("attempting to resolve alarm {}", agentDataStorealarm);
        // The alarm is reported resolved whenever this call returns normally; if it throws, the
        // exception leaves resolve and no id is returned.
        fabricUtils.setAgentDataStoreOnHost(agentDataStorealarm.getObjectId());
        return Arrays.asList(agentDataStorealarm.getId());
    }
}
