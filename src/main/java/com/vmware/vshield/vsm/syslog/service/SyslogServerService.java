/*
 * Storage-side contract for the syslog server configuration, working on domain objects instead of
 * DTOs.
 */
package com.vmware.vshield.vsm.syslog.service;

import com.vmware.vshield.vsm.syslog.model.SyslogServerConfig;

public interface SyslogServerService {
    SyslogServerConfig save(SyslogServerConfig config);

    SyslogServerConfig read();

    void delete();
}
