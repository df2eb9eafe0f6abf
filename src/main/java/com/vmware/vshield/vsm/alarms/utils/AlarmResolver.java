package com.vmware.vshield.vsm.alarms.utils;

import java.util.Collection;

/**
 * Resolves alarms identified by their numeric ids.
 */
public interface AlarmResolver {

    /**
     * Attempts to resolve the given alarms
     * 
     * @param alarmIds Collection of alarm ids to be resolved
     */
    Collection<Long> resolve(Collection<Long> alarmIds);

}
