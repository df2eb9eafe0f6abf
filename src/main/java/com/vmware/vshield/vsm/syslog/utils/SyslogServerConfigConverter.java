package com.vmware.vshield.vsm.syslog.utils;

import com.vmware.vshield.vsm.dto.SyslogServerConfigDto;
import com.vmware.vshield.vsm.syslog.model.SyslogServerConfig;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

public class SyslogServerConfigConverter {

    public static SyslogServerConfigDto fromDo(SyslogServerConfig obj) {
        SyslogServerConfigDto serverConfigDto = new SyslogServerConfigDto();
        String host = obj.getHost();
        String port = obj.getPort();

        host = IpAddressUtil.addIPv6Delimiters(host);

        if (port != null && !port.isEmpty()) {
            // String.valueOf turns a null host into the text "null" instead of failing.
            serverConfigDto.setServerInfo(new StringBuilder(String.valueOf(host)).append(":")
                    .append(port).toString());
        } else {
            serverConfigDto.setServerInfo(host);
        }

        return serverConfigDto;
    }

    public static SyslogServerConfig toDo(SyslogServerConfigDto obj) {

        SyslogServerConfig serverConfig = new SyslogServerConfig();

        String hostPort = obj.getServerInfo();
        String[] values = IpAddressUtil.extractHostPort(hostPort);
        serverConfig.setHost(values[0]);

        // The port is set only when the split yields two entries and the second is non-null, so a
        // bare host leaves the port unset.
        if (values.length == 2 && values[1] != null) {
            serverConfig.setPort(values[1]);
        }

        return serverConfig;
    }
}
