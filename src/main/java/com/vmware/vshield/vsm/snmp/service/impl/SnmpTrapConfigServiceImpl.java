/*
 * Serves trap configs through the DAO, and looks up event codes through the event service so that
 * a config can be found by event id. Lookup by trap OID throws when nothing matches, while lookup
 * by event id returns null instead. The two update paths load the stored config first, then copy
 * over only chosen fields before calling the DAO's update.
 */
package com.vmware.vshield.vsm.snmp.service.impl;

import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.eventing.service.EventService;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.snmp.dao.TrapConfigDao;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapConfigService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("SnmpTrapConfigService")
public class SnmpTrapConfigServiceImpl implements SnmpTrapConfigService {
    @Autowired
    private TrapConfigDao dao;
    @Autowired
    private EventService eventService;

    public List<TrapConfig> getAllTrapConfigs() {
        return dao.findAll();
    }

    /**
     * The string is a trap OID, not an event id, and a miss raises ObjectNotFoundException rather
     * than returning null.
     */
    public TrapConfig getTrapConfig(String id) {
        TrapConfig trapConfig = dao.findByTrapOid(id);

        if (trapConfig == null) {
            throw new ObjectNotFoundException("Trap_Oid:" + id);
        }

        return trapConfig;
    }

    public TrapConfig getTrapConfig(Long eventId) {
        EventCode eventCode = eventService.getEventCode(eventId);
        TrapConfig trapConfig = null;

        // With no event code for the id, the DAO is skipped and null is returned. Otherwise the
        // result is whatever the event-code lookup yields.
        if (eventCode != null) {
            trapConfig = dao.findByEventCode(eventCode);
        }

        return trapConfig;
    }

    @Transactional
    public TrapConfig createTrapConfig(TrapConfig trapConfig) {
        // The same instance that was passed in is returned, not one read back from the DAO.
        dao.save(trapConfig);
        return trapConfig;
    }

    @Transactional
    public TrapConfig updateTrapConfig(TrapConfig trapConfig) {

        // The stored config is looked up by the argument's trap OID, so an unknown OID throws
        // before anything changes.
        TrapConfig trapConf =
                getTrapConfig(trapConfig.getTrapOid());

        // Only the enabled flag is taken from the argument. To change OIDs, use updateTrapOids
        // instead.
        trapConf.setEnabled(trapConfig.isEnabled());
        TrapConfig updatedTrapConf = dao.update(trapConf);
        return updatedTrapConf;
    }

    @Transactional
    public TrapConfig updateTrapOids(TrapConfig trapConfig) {
        // The stored config is found by its event code, as the argument's trap OID may be the new
        // one.
        TrapConfig trapConf =
            dao.findByEventCode(trapConfig.getEventCode());

        // Both OIDs are copied, while the enabled flag and component keep their stored values.
        trapConf.setGroupTrapOid(trapConfig.getGroupTrapOid());
        trapConf.setTrapOid(trapConfig.getTrapOid());

        TrapConfig updatedTrapConf = dao.update(trapConf);
        return updatedTrapConf;
    }

    @Transactional
    public void deleteTrapConfig(TrapConfig trapConfig) {
        dao.delete(trapConfig);
    }
}
