/*
 * Declares listing, lookup, creation, update and deletion of trap configs, with lookup either by
 * trap OID string or by event id.
 */
package com.vmware.vshield.vsm.snmp.service;

import com.vmware.vshield.vsm.snmp.model.TrapConfig;

import java.util.List;

public interface SnmpTrapConfigService {

    List<TrapConfig> getAllTrapConfigs();

    TrapConfig getTrapConfig(String id);

    TrapConfig getTrapConfig(Long eventId);

    TrapConfig createTrapConfig(TrapConfig trapConfig);

    TrapConfig updateTrapConfig(TrapConfig trapConfig);

    TrapConfig updateTrapOids(TrapConfig trapConfig);

    void deleteTrapConfig(TrapConfig trapConfig);
}
