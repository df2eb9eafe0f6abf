package com.vmware.vshield.edge.syslog.facade;

import com.vmware.vshield.edge.syslog.dto.SyslogConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

/**
*
* 
* 
* Syslog service interface
*
*/
@RemotingDestination
public interface SyslogFacade {
    
    /**
     * Get Syslog config
     * 
     * @param edgeId
     * @return
     */
    SyslogConfigDto getSyslogConfig(String edgeId);
    
    /**
     * Configure syslog server
     * 
     * @param edgeId
     * @param syslogConfig
     */
    void configSyslogConfig(String edgeId, SyslogConfigDto syslogConfig);
    
    /**
     * Delete the syslog servers and protocol
     * 
     * @param edgeId
     */
    void deleteSyslogConfig(String edgeId);
    
}
