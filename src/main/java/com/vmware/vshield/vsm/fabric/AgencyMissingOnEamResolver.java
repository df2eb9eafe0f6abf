/*
 * Alarm resolver whose resolve returns null for every input, so it never reports any alarm as
 * resolved.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;

import java.util.Collection;

public class AgencyMissingOnEamResolver implements AlarmResolver {

    @Override
    public Collection<Long> resolve(Collection<Long> alarmIds) {
        return null;
    }

}
