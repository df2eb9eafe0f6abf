package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.StatefulIpPortDto;
import com.vmware.vshield.vsm.si.model.statefulrules.IpPortContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpPortRange;
import com.vmware.vshield.vsm.si.model.statefulrules.IpPortSet;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulIpPort;

import java.util.HashSet;

public class StatefulIpPortConvertor {
    public static StatefulIpPortDto toDto(StatefulIpPort port) {
        if (port == null) {
            return null;
        }
        StatefulIpPortDto dto = new StatefulIpPortDto();
        // A subclass matches no branch and gives an empty DTO. Set contents are not checked for
        // emptiness here, but the port and container sets must be non-null, since each is copied
        // with the HashSet constructor.
        if (port.getClass().getName().equals(IpPortSet.class.getName())) {
            dto.setPorts(new HashSet<>(((IpPortSet) port).getPortNumbers()));
        } else if (port.getClass().getName().equals(IpPortRange.class.getName())) {
            dto.setStartPortNumber(((IpPortRange) port).getStartPortNumber());
            dto.setEndPortNumber(((IpPortRange) port).getEndPortNumber());
        } else if (port.getClass().getName().equals(IpPortContainerSet.class.getName())) {
            dto.setContainerIds(new HashSet<>(((IpPortContainerSet) port).getContainerIds()));
        }
        return dto;
    }

    public static StatefulIpPort toDo(StatefulIpPortDto sipdto) {
        if (sipdto == null) {
            return null;
        }
        StatefulIpPort port = null;
        // The port list has priority: a DTO with ports {22} and a range of 80 to 90 becomes an
        // IpPortSet.
        if ((sipdto.getPorts() != null) && (!sipdto.getPorts().isEmpty())) {
            IpPortSet sip = new IpPortSet();
            sip.setPortNumbers(sipdto.getPorts());
            port = sip;
        } else if ((sipdto.getStartPortNumber() != 0) && (sipdto.getEndPortNumber() != 0)) {
            IpPortRange ipr = new IpPortRange();
            ipr.setStartPortNumber(sipdto.getStartPortNumber());
            ipr.setEndPortNumber(sipdto.getEndPortNumber());
            port = ipr;
        } else if ((sipdto.getContainerIds() != null) && (!sipdto.getContainerIds().isEmpty())) {
            IpPortContainerSet ipc = new IpPortContainerSet();
            ipc.setContainerIds(sipdto.getContainerIds());
            port = ipc;
        }
        return port;
    }
}
