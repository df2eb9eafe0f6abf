package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.StatefulIpAddressDto;
import com.vmware.vshield.vsm.si.model.statefulrules.IpContainerSet;
import com.vmware.vshield.vsm.si.model.statefulrules.IpSet;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulIpAddress;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulIpRange;

import java.util.HashSet;

public class StatefulIpAddressConvertor {
    public static StatefulIpAddressDto toDto(StatefulIpAddress ip) {
        if (ip == null) {
            return null;
        }
        StatefulIpAddressDto dto = new StatefulIpAddressDto();
        // Matching is on the exact runtime class name, so a subclass of any of these types matches
        // no branch and yields a DTO with no fields set. A null or empty set or address also
        // leaves the DTO blank.
        if (ip.getClass().getName().equals(IpSet.class.getName())) {
            if ((((IpSet) ip).getAddresses() != null) && (!((IpSet) ip).getAddresses().isEmpty())) {
                dto.setAddresses(new HashSet<>(((IpSet) ip).getAddresses()));
            }
        } else if (ip.getClass().getName().equals(StatefulIpRange.class.getName())) {
            if ((((StatefulIpRange) ip).getAddress() != null)
                    && (!((StatefulIpRange) ip).getAddress().isEmpty())) {
                // The mask is copied only together with a non-empty network address.
                dto.setNetworkAddress(((StatefulIpRange) ip).getAddress());
                dto.setMask(((StatefulIpRange) ip).getMask());
            }
        } else if (ip.getClass().getName().equals(IpContainerSet.class.getName())) {
            if ((((IpContainerSet) ip).getContainerIds() != null)
                    && (!((IpContainerSet) ip).getContainerIds().isEmpty())) {
                dto.setContainerIds(new HashSet<>(((IpContainerSet) ip).getContainerIds()));
            }
        }
        return dto;
    }

    public static StatefulIpAddress toDo(StatefulIpAddressDto dao) {
        if (dao == null) {
            return null;
        }
        // Addresses come before a range, and a range comes before container ids. For example, a
        // DTO with one address and also a network address with mask 24 becomes an IpSet, and the
        // range is dropped.
        StatefulIpAddress ip = null;
        if ((dao.getAddresses() != null) && (!dao.getAddresses().isEmpty())) {
            IpSet ipSet = new IpSet();
            ipSet.setAddresses(dao.getAddresses());
            ip = ipSet;
        } else if ((dao.getNetworkAddress() != null) && (dao.getMask() != 0)) {
            StatefulIpRange ipr = new StatefulIpRange();
            ipr.setAddress(dao.getNetworkAddress());
            ipr.setMask(dao.getMask());
            ip = ipr;
        } else if ((dao.getContainerIds() != null) && (!dao.getContainerIds().isEmpty())) {
            IpContainerSet ipcs = new IpContainerSet();
            ipcs.setContainerIds(dao.getContainerIds());
            ip = ipcs;
        }
        return ip;
    }
}
