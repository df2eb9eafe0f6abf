/*
 * Handles SNMP manager and service-status requests by validating incoming manager DTOs, converting
 * DTOs to domain objects, passing them to SnmpManagerConfigService and converting what the service
 * returns back into DTOs. The write paths (bulk service configuration, status change, and manager
 * create, update and delete) each call snmpTrapService.updateSnmpConfigXml once the service call
 * has returned. Reads only convert and log. getSnmpServiceConfig joins the manager list and status
 * with the trap and event settings fetched from SnmpTrapConfigFacadeImpl.
 */
package com.vmware.vshield.vsm.snmp.facade.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.snmp.convertors.SnmpManagerConvertor;
import com.vmware.vshield.vsm.snmp.convertors.SnmpServiceStatusConvertor;
import com.vmware.vshield.vsm.snmp.domainobj.SnmpServiceDom;
import com.vmware.vshield.vsm.snmp.domainobj.SnmpServiceStatusDom;
import com.vmware.vshield.vsm.snmp.dto.SnmpConfigDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpManagerDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpManagersDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpServiceDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpServiceStatusDto;
import com.vmware.vshield.vsm.snmp.dto.TrapsEventsConfigDto;
import com.vmware.vshield.vsm.snmp.facade.SnmpManagerConfigFacade;
import com.vmware.vshield.vsm.snmp.model.SnmpManager;
import com.vmware.vshield.vsm.snmp.service.SnmpManagerConfigService;
import com.vmware.vshield.vsm.snmp.service.SnmpTrapService;
import com.vmware.vshield.vsm.snmp.utils.SnmpManagerValidator;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("SnmpManagerConfigFacade")
public class SnmpManagerConfigFacadeImpl implements SnmpManagerConfigFacade{
    
    private static Logger logger = Logger.getLogger();
    
    @Autowired
    private SnmpManagerConfigService snmpManagerConfigService;
    
    @Autowired
    private SnmpManagerConvertor snmpManagerConvertor;
    
    /**
     * Held as the concrete class rather than the interface and used only by getSnmpServiceConfig,
     * to fetch trap and event settings.
     */
    @Autowired
    private SnmpTrapConfigFacadeImpl trapConfigFacadeImpl;
    
    @Autowired
    private SnmpServiceStatusConvertor snmpServiceStatusConvertor;
    
    @Autowired
    private SnmpTrapService snmpTrapService;
    
    /**
     * Applied to manager DTOs on the bulk, create and update paths; status DTOs and delete ids are
     * not validated.
     */
    @Autowired
    private SnmpManagerValidator snmpManagerValidator;
    
    @Override
    public SnmpServiceDto configSnmpService(SnmpServiceDto snmpServiceDto) {
        logger.info("Configuring service for dto - "
                + snmpServiceDto);
        SnmpServiceDom snmpServiceDom;
        // snmpServiceDto must not be null, since its getters are called directly.
        SnmpManagersDto snmpManagersDto = snmpServiceDto.getSnmpManagers();
        SnmpServiceStatusDto snmpServiceStatusDto = snmpServiceDto.getSnmpServiceStatus();
        
        List<SnmpManager> managersDom = null;
        
        if (snmpManagersDto != null && snmpManagersDto.getSnmpManagers() != null) {
            managersDom = new ArrayList<SnmpManager>();
            for(SnmpManagerDto snmpManager: snmpManagersDto.getSnmpManagers()) {
                // Each manager is validated before it is converted; if validation throws on, say,
                // the second of three managers, the rest are not converted and the service is
                // never called.
                snmpManagerValidator.validateSnmpManager(snmpManager);
                managersDom.add(snmpManagerConvertor.toDo(snmpManager));
            }
        }
        // The status is converted whether or not the request supplied one.
        SnmpServiceStatusDom snmpServiceStatusDom = snmpServiceStatusConvertor.toDo(snmpServiceStatusDto);
        
        snmpServiceDom = new SnmpServiceDom();
        snmpServiceDom.setSnmpManagers(managersDom);
        snmpServiceDom.setSnmpServiceStatus(snmpServiceStatusDom);
        
        // The service's returned object replaces the one built above, and its manager list is
        // looped over below without a null check.
        snmpServiceDom = snmpManagerConfigService.configSnmpService(snmpServiceDom);
        
        // The response is built from what the service returned, not from the request, so any
        // values the service set reach the caller.
        List<SnmpManagerDto> updatedManagerDto = new ArrayList<SnmpManagerDto>();
        for (SnmpManager dom : snmpServiceDom.getSnmpManagers()) {
            SnmpManagerDto dto = snmpManagerConvertor.fromDo(dom);
            updatedManagerDto.add(dto);
        }
        
        SnmpServiceStatusDto updatedSnmpServiceStatusDto = snmpServiceStatusConvertor.fromDo(snmpServiceDom.getSnmpServiceStatus());
        SnmpManagersDto updatedManagersDto = new SnmpManagersDto();
        updatedManagersDto.setSnmpManagers(updatedManagerDto);
        
        // The config XML update runs after the response DTO is assembled and after the service
        // call has returned, just before the result is logged and returned.
        SnmpServiceDto updatedSnmpDto = new SnmpServiceDto();
        updatedSnmpDto.setSnmpManagers(updatedManagersDto);
        updatedSnmpDto.setSnmpServiceStatus(updatedSnmpServiceStatusDto);
        
        //update snmp config xml
        snmpTrapService.updateSnmpConfigXml();
        
        logger.info("Updated config dto - " + updatedSnmpDto);
        return updatedSnmpDto;
    }

    /**
     * Composes three separate reads (trap and event settings, managers, status) into one DTO,
     * calling this class's own getters for the last two.
     */
    @Override
    public SnmpConfigDto getSnmpServiceConfig() {
        TrapsEventsConfigDto trapsEventsConfig = trapConfigFacadeImpl.getAllTrapsEventsConfig();
        SnmpManagersDto snmpManagers = getAllSnmpManagers();
        SnmpServiceStatusDto snmpStatus = getSnmpServiceStatus();
        SnmpServiceDto statusManagersDto = new SnmpServiceDto();
        statusManagersDto.setSnmpManagers(snmpManagers);
        statusManagersDto.setSnmpServiceStatus(snmpStatus);
        
        SnmpConfigDto snmpConfigDto = new SnmpConfigDto();
        snmpConfigDto.setSnmpService(statusManagersDto);
        snmpConfigDto.setTrapsEventsConfig(trapsEventsConfig);
        // Only the service part is logged at info level; the full DTO, including trap and event
        // settings, goes to debug.
        logger.info("Returning SnmpConfigDto: SnmpConfigDto.SnmpService" + snmpConfigDto.getSnmpService());
        logger.debug("Returning SnmpConfigDto: " + snmpConfigDto);
        return snmpConfigDto;
    }
    
    @Override
    public SnmpServiceStatusDto getSnmpServiceStatus() {
        // A read only, so unlike the setter it does not touch the config XML.
        return snmpServiceStatusConvertor.fromDo(snmpManagerConfigService.getSnmpServiceStatus());
    }

    @Override
    public SnmpServiceStatusDto setSnmpServiceStatus(SnmpServiceStatusDto snmpServiceStatusDto) {
        logger.info("Set Dto: " + snmpServiceStatusDto);
        // The status is converted, stored through the service, and then the service's returned
        // status is converted back instead of echoing the input.
        SnmpServiceStatusDom snmpServiceStatusDom = snmpManagerConfigService.setSnmpServiceStatus(
                snmpServiceStatusConvertor.toDo(snmpServiceStatusDto));
        
        snmpServiceStatusDto = snmpServiceStatusConvertor.fromDo(snmpServiceStatusDom);
        
        //update snmp config xml
        snmpTrapService.updateSnmpConfigXml();
        
        logger.info("Updated dto: " + snmpServiceStatusDto);
        return snmpServiceStatusDto;
    }

    @Override
    public SnmpManagersDto getAllSnmpManagers() {
        // An empty list from the service yields a wrapper holding an empty list, not null.
        List<SnmpManager> list = snmpManagerConfigService.getAllSnmpManagers();
        List<SnmpManagerDto> dtoList = new ArrayList<SnmpManagerDto>();
        for (SnmpManager dom : list) {
            SnmpManagerDto dto = snmpManagerConvertor.fromDo(dom);
            dtoList.add(dto);
        }
        SnmpManagersDto dtos = new SnmpManagersDto();
        dtos.setSnmpManagers(dtoList);
        logger.info("Returning All SnmpManagersDto: " + dtos);
        return dtos;
    }

    @Override
    public SnmpManagerDto getSnmpManager(int id) {
        // The id is passed through unchecked, and whatever the service returns goes straight to
        // the convertor.
        SnmpManager snmpManager = snmpManagerConfigService.getSnmpManager(id);
        SnmpManagerDto fromDo = snmpManagerConvertor.fromDo(snmpManager);
        logger.info("Returning dto: " + fromDo + " for id: " + id);
        return fromDo;
    }

    @Override
    public SnmpManagerDto createSnmpManager(final SnmpManagerDto dto) {
        logger.info("Creating manager: " + dto);
        // If validateSnmpManager throws, nothing is converted, stored or written to the config
        // XML.
        snmpManagerValidator.validateSnmpManager(dto);
        SnmpManager dom = snmpManagerConvertor.toDo(dto);

        // The manager the service returns, not the input, is converted back, so the caller sees
        // any values set while storing.
        dom = snmpManagerConfigService.createSnmpManager(dom);
        SnmpManagerDto updatedDto = snmpManagerConvertor.fromDo(dom);
        
        //update snmp config xml
        snmpTrapService.updateSnmpConfigXml();
        
        logger.info("Created manager: " + updatedDto);
        return updatedDto;
    }


    @Override
    public SnmpManagerDto updateSnmpManager(final SnmpManagerDto dto) {
        logger.info("Updating manager: " + dto);
        // Mirrors createSnmpManager: validate, convert, store through the service, convert the
        // returned manager, then update the config XML.
        snmpManagerValidator.validateSnmpManager(dto);
        SnmpManager dom = snmpManagerConvertor.toDo(dto);

        dom = snmpManagerConfigService.updateSnmpManager(dom);
        SnmpManagerDto updatedDto = snmpManagerConvertor.fromDo(dom);
        
        //update snmp config xml
        snmpTrapService.updateSnmpConfigXml();
        
        logger.info("Updated manager: " + updatedDto);
        return updatedDto;
    }

    @Override
    public void deleteSnmpManager(final int id) {
        logger.info("Deleting manager with id: " + id);
        // Deletion goes by id alone, with no validation, and the XML update follows once the
        // service call returns.
        snmpManagerConfigService.deleteSnmpManager(id);
        
        //update snmp config xml
        snmpTrapService.updateSnmpConfigXml();
        
        logger.info("Deleted manager with id: " + id);
        
    }

   

}
