package com.vmware.vshield.vsm.snmp.facade;

import com.vmware.vshield.vsm.snmp.dto.SnmpConfigDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpManagerDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpManagersDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpServiceDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpServiceStatusDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed as a Flex remoting destination, so remote clients can call every method here and a
 * signature change alters the remote contract. Managers are addressed by an int id. Create and
 * update take a whole SnmpManagerDto.
 */
@RemotingDestination
public interface SnmpManagerConfigFacade {
    
    /**
     * Configures the Snmp Service. It updates the SNMP service
     * status and the SNMP managers.
     * 
     * @param SnmpServiceDto
     * @return SnmpServiceDto
     */
    public SnmpServiceDto configSnmpService(SnmpServiceDto snmpServiceDto);
    
    /**
     * Returns the SnmpConfig
     * 
     * @return SnmpConfigDto
     */
    public SnmpConfigDto getSnmpServiceConfig();

    /**
     * Returns the status of the SnmpConfig for the SNMP service
     * 
     * @return SnmpServiceStatusDto
     */
    public SnmpServiceStatusDto getSnmpServiceStatus();

    /**
     * Updates the status of the SnmpConfig for the SNMP service
     * 
     * @param SnmpServiceStatusDto
     * @return SnmpServiceStatusDto
     */
    public SnmpServiceStatusDto setSnmpServiceStatus(SnmpServiceStatusDto snmpServiceStatusDto);

    /**
     * Returns the list of all available snmp managers.
     * 
     * @return SnmpManagersDto
     */
    public SnmpManagersDto getAllSnmpManagers();

    /**
     * Returns the SnmpManager for the specified snmp manager id.
     * 
     * @param int
     * @return SnmpManagerDto
     */
    public SnmpManagerDto getSnmpManager(int id);

    /**
     * Creates a snmp manager.
     * 
     * @param SnmpManagerDto
     * @return SnmpManagerDto
     */
    public SnmpManagerDto createSnmpManager(SnmpManagerDto snmpManagerDto);

    /**
     * Updates a snmp manager.
     * 
     * @param SnmpManagerDto
     * @return SnmpManagerDto
     */
    public SnmpManagerDto updateSnmpManager(SnmpManagerDto snmpManagerDto);

    /**
     * Deletes a snmp manager for the specified snmp manager id
     * 
     * @param int
     */
    public void deleteSnmpManager(int id);

}
