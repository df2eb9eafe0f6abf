/*
 * Remoting-exposed contract to save, read and delete the syslog server configuration, exchanged as
 * DTOs.
 */
package com.vmware.vshield.vsm.syslog.service;

import com.vmware.vshield.vsm.dto.SyslogServerConfigDto;

import org.springframework.flex.remoting.RemotingDestination;

@RemotingDestination
public interface SyslogServerFacade {

    SyslogServerConfigDto save(SyslogServerConfigDto dto);

    SyslogServerConfigDto read();

    void delete();

}
