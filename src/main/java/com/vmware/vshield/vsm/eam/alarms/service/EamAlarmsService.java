package com.vmware.vshield.vsm.eam.alarms.service;

import com.vmware.vshield.vsm.eam.EamManagedObject;
import com.vmware.vshield.vsm.eam.alarms.model.EamSystemAlarm;

import java.util.Collection;

/**
 * EamAlarmsService encapsulates all operations that need to 
 * be carried out against EAM system alarms.
 * 
 */
public interface EamAlarmsService {
    /**
     * Returns alarms for the given EAM managed object.
     * @param managedObject the EAM managed object
     */
    public Collection<EamSystemAlarm> getEamAlarms(EamManagedObject managedObject);
    
    public void resolveAlarms(Collection<EamSystemAlarm> alarms);
    
    /**
     * Marks an alarm as being resolved. It is keyed by the long alarm id, not the alarm object.
     */
    public boolean addAlarmBeingResolved(long alarmId);
}
