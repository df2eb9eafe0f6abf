package com.vmware.vshield.vsm.snmp.dao;

import com.vmware.vshield.vsm.snmp.model.SnmpManager;

import java.util.List;

/**
 * Besides the manager records, this also holds the service-wide enabled and grouped-notification
 * flags, the same two values SnmpServiceStatusConvertor moves between SnmpServiceStatusDom and
 * SnmpServiceStatusDto. Both setters return a boolean. find returns null rather than throwing when
 * no manager matches, so callers must check.
 */
public interface SnmpManagerDao {
    
    /**
     * Will return Object if found else null
     * @param managerId
     * @return
     */
    SnmpManager find(long managerId);
    
    /**
     * Will return List with Objects if found else empty List
     * @return
     */
    List<SnmpManager> findAll();
    
    /**
     * This will update the details for the snmpManager that 
     * was added. snmpManager cannot be null. 
     * @param snmpManager 
     * @return
     */
    SnmpManager update(SnmpManager snmpManager);
    
    /**
     * This will save a new snmpManager that is added. 
     * SnmpManager cannot be null.
     * @param snmpManager
     */
    void save(SnmpManager snmpManager);
    
    /**
     * Will delete the snmpManager. 
     * @param snmpManager
     */
    void delete(SnmpManager snmpManager);

    
    /**
     * This will return the current Status of the SNMP Service.
     * True : If the service is Enabled.
     * False: If the service is Disabled.
     * @return
     */
    boolean getServiceStatus();
    
    /**
     * This will set the Status of the SNMP Service.
     * True : Enable the  service.
     * False: Disable the  service.
     * @param enabled
     * @return
     */
    boolean setServiceStatus(boolean enabled);
    
    /**
     * This will return the current level of Notification set in the Service.
     * True : If the Grouped notification is turned on.
     * False: If the Grouped notification is turned off.
     * @return
     */
    boolean getGroupedNotification();

    /**
     * This will set the level of Notification set in the Service.
     * True : If the Grouped notification is turned on.
     * False: If the Grouped notification is turned off.
     * @param groupedNotification
     * @return
     */
    boolean setGroupedNotification(boolean groupedNotification);

 }
