package com.vmware.vshield.vsm.snmp.dao;

import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;

import java.util.List;

public interface TrapConfigDao {
    
    /**
     * Will return Object if found else null
     * @param trapOid
     * @return
     */
    TrapConfig findByTrapOid(String trapOid);
    
    /**
     * Will return Object if found else null
     * @param ecode
     * @return
     */
    TrapConfig findByEventCode(EventCode ecode);
    
    /**
     * Will return List with Objects if found else empty List
     * @return
     */
    List<TrapConfig> findAll();
    
    /**
     * This will update the details for the trapConfig which was added. 
     * trapConfig cannot be null
     * @param trapConfig
     * @return
     */
    TrapConfig update(TrapConfig trapConfig);
    
    /**
     * This will save a new trapConfig that is added.
     * trapConfig cannot be null
     * @param trapConfig
     */
    void save(TrapConfig trapConfig);
    
    /**
     * Will delete the trapConfig. trapConfig cannot be null
     * @param trapConfig
     */
    void delete(TrapConfig trapConfig);

 }
