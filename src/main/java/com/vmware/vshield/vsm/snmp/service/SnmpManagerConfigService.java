/*
 * Declares the SNMP service settings: the service status, given either as a status object or as a
 * boolean, grouped notification on or off, and whole-service configuration. It also declares
 * listing, fetching, creating, updating and deleting SNMP managers by their int id.
 */
package com.vmware.vshield.vsm.snmp.service;

import com.vmware.vshield.vsm.snmp.domainobj.SnmpServiceDom;
import com.vmware.vshield.vsm.snmp.domainobj.SnmpServiceStatusDom;
import com.vmware.vshield.vsm.snmp.model.SnmpManager;

import java.util.List;

public interface SnmpManagerConfigService {

    SnmpServiceStatusDom getSnmpServiceStatus();

    SnmpServiceStatusDom setSnmpServiceStatus(SnmpServiceStatusDom statusDom);

    List<SnmpManager> getAllSnmpManagers();

    SnmpManager getSnmpManager(int managerId);

    SnmpManager createSnmpManager(SnmpManager snmpManager);

    SnmpManager updateSnmpManager(SnmpManager snmpManager);

    void deleteSnmpManager(int managerId);

    boolean setServiceStatus(boolean status);

    boolean getServiceStatus();

    boolean setGroupedNotification(boolean enabled);

    boolean getGroupedNotification();

    SnmpServiceDom configSnmpService(SnmpServiceDom config);
}
