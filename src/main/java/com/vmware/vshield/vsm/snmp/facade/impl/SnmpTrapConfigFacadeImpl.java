/*
 * Serves SNMP trap settings and merges them with system event codes. Reads convert TrapConfig
 * domain objects from SnmpTrapConfigService into DTOs. getAllTrapsEventsConfig pairs each event
 * code with the trap whose event code number matches the event's id and leaves the trap null when
 * none matches. updateTrapsEventsConfig, marked @Transactional, forwards to a static body that
 * writes each entry's trap through updateTrapConfig and its event code through
 * SystemEventFacadeImpl; SnmpTrapConfigFacadeImpl$AjcClosure1 also calls that body.
 */
package com.vmware.vshield.vsm.snmp.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.eventing.dto.EventCodeDto;
import com.vmware.vshield.vsm.eventing.service.SystemEventFacadeImpl;
import com.vmware.vshield.vsm.snmp.convertors.SnmpTrapConfigConvertor;
import com.vmware.vshield.vsm.snmp.dto.TrapConfigDto;
import com.vmware.vshield.vsm.snmp.dto.TrapConfigsDto;
import com.vmware.vshield.vsm.snmp.dto.TrapEventConfigDto;
import com.vmware.vshield.vsm.snmp.dto.TrapsEventsConfigDto;
import com.vmware.vshield.vsm.snmp.facade.SnmpTrapConfigFacade;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapConfigService;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("SnmpTrapConfigFacade")
public class SnmpTrapConfigFacadeImpl implements SnmpTrapConfigFacade {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private SnmpTrapConfigService snmpTrapConfigService;

    @Autowired
    private SnmpTrapConfigConvertor convertor;

    @Autowired
    private SystemEventFacadeImpl systemEventFacade;

    @Override
    @Transactional
    public TrapsEventsConfigDto updateTrapsEventsConfig(TrapsEventsConfigDto trapsEventsConfig) {
        // Passes this as the facade so the static body can reach the instance's fields and
        // methods.
        return updateTrapsEventsConfig_aroundBody0(this, trapsEventsConfig);
    }

    /**
     * Body of updateTrapsEventsConfig, also run through SnmpTrapConfigFacadeImpl$AjcClosure1.
     */
    static final TrapsEventsConfigDto updateTrapsEventsConfig_aroundBody0(SnmpTrapConfigFacadeImpl facade,
            TrapsEventsConfigDto trapsEventsConfig) {
        logger.info("Updating Traps Event with list provided");
        logger.debug("Updating Traps Event: " + trapsEventsConfig);
        // The list inside the DTO is looped over without a null check, so the request must carry
        // one.
        for (TrapEventConfigDto te : trapsEventsConfig.getTrapsEventsConfig()) {
            TrapConfigDto trapConfigDto = te.getTrapConfig();
            EventCodeDto eventCodeDto = te.getEventCode();
            // A null trap and a null event code are skipped independently, so an entry can update
            // just one of the two.
            if (trapConfigDto != null) {
                facade.updateTrapConfig(trapConfigDto);
            }
            if (eventCodeDto != null) {
                // Reads the private systemEventFacade field of the passed instance, which is
                // allowed because the static body is in the same class.
                facade.systemEventFacade.updateEventCode(eventCodeDto);
            }
        }
        logger.info("Updated Traps Event with List");
        logger.debug("Updated Traps Event: " + trapsEventsConfig);
        // updateTrapConfig's returned DTOs are discarded, so the caller gets back its own input
        // object.
        return trapsEventsConfig;
    }

    @Override
    public TrapsEventsConfigDto getAllTrapsEventsConfig() {
		List<EventCodeDto> eventDtoList = systemEventFacade.getAllEventCodes();
		List<TrapConfig> trapDomList = snmpTrapConfigService.getAllTrapConfigs();
		
		// get trap list from database and convert to map
		Map<Long, TrapConfig> mapTrapDom = new HashMap<Long, TrapConfig>();
		for(TrapConfig trapDom: trapDomList) {
			// Keyed by the trap's event code number; if two traps share a number, the later one in
			// the service's list replaces the earlier in the map.
			mapTrapDom.put(trapDom.getEventCode().getEventcode(), trapDom);
		}
		
		// merge event list with trap list
		List<TrapEventConfigDto> teList = new LinkedList<TrapEventConfigDto>();
		// Output follows the event list, one entry per event code, so traps whose number matches
		// no event are left out.
		for(EventCodeDto eventDto: eventDtoList) {
			TrapConfigDto trapDto = null;
			
			// A trap is found only when the event id equals its event code number; for example,
			// event id 330001 picks up the trap stored with event code 330001.
			TrapConfig trapDom = mapTrapDom.get(eventDto.getId());
			if(trapDom != null) {
				trapDto = convertor.fromDo(trapDom);
			}
			
			TrapEventConfigDto teDto = new TrapEventConfigDto();
			teDto.setEventCode(eventDto);
			teDto.setTrapConfig(trapDto);
			
			teList.add(teDto);
		}
		
		TrapsEventsConfigDto trapsEventsConfigDto = new TrapsEventsConfigDto();
		trapsEventsConfigDto.setTrapsEventsConfig(teList);
        logger.info("Returning getAllTrapsEventsConfig");
        logger.debug("Returning getAllTrapsEventsConfig: " + trapsEventsConfigDto);
        return trapsEventsConfigDto;
    }

    @Override
    public TrapConfigsDto getAllTrapConfigs() {
        // Unlike getAllTrapsEventsConfig, this returns every stored trap, including those with no
        // matching event code.
        List<TrapConfig> trapDomList = snmpTrapConfigService.getAllTrapConfigs();
        List<TrapConfigDto> dtoList = new LinkedList<TrapConfigDto>();
        for (TrapConfig trapDom : trapDomList) {
            TrapConfigDto trapDto = this.convertor.fromDo(trapDom);
            dtoList.add(trapDto);
        }
        TrapConfigsDto dtos = new TrapConfigsDto();
        dtos.setTrapConfigs(dtoList);
        logger.info("Returning getAllTrapConfigs");
        logger.debug("Returning getAllTrapConfigs: " + dtos);
        return dtos;
    }

    @Override
    public TrapConfigDto updateTrapConfig(TrapConfigDto trapConfigDto) {
        logger.info("Updating : " + trapConfigDto);
        TrapConfig dom = this.convertor.toDo(trapConfigDto);
        // The stored result, not the input, is converted back, so the caller sees what the service
        // saved.
        TrapConfig updatedDom = snmpTrapConfigService.updateTrapConfig(dom);
        trapConfigDto = convertor.fromDo(updatedDom);
        logger.info("Updated : " + trapConfigDto);
        return trapConfigDto;
    }

    @Override
    public TrapConfigDto getTrapConfig(String oid) {
        // The argument is an OID and goes straight to the service, with no lookup or check here.
        TrapConfig dom = snmpTrapConfigService.getTrapConfig(oid);
        TrapConfigDto dto = this.convertor.fromDo(dom);
        logger.info("Returning : " + dto);
        return dto;
    }

}
