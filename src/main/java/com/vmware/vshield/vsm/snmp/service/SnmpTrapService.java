/*
 * Declares trap file creation, either for one event with its config or for a group OID with an
 * event count.
 */
package com.vmware.vshield.vsm.snmp.service;

import com.vmware.vshield.vsm.eventing.model.SystemEvent;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;

public interface SnmpTrapService {
    void createTrapFile(TrapConfig eventTrapConfig, SystemEvent sysEvent);
    
    /*
     * This method will update the SNMP configuration.
     */
    void updateSnmpConfigXml();

    void createTrapFileForGroup(String groupTrapOid, int numEvents);
}
