/*
 * Converts stateful rule qualifiers between the model's IpQualifier and MacQualifier and the DTO
 * subclasses StatefulIpQualifierDto and StatefulMacQualifierDto. Each direction dispatches on the
 * exact runtime class name and copies the scalar fields and negation flags one to one. Nested
 * addresses, ports, MAC selectors and TCP options go to their own convertors. Any other qualifier
 * class, including a subclass of these, converts to null rather than to an empty object.
 */
package com.vmware.vshield.vsm.si.convertor;

import com.vmware.vshield.vsm.si.dto.StatefulIpQualifierDto;
import com.vmware.vshield.vsm.si.dto.StatefulMacQualifierDto;
import com.vmware.vshield.vsm.si.dto.StatefulQualifierDto;
import com.vmware.vshield.vsm.si.dto.StatefulTcpOptionDto;
import com.vmware.vshield.vsm.si.model.statefulrules.IpQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.MacQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulQualifier;
import com.vmware.vshield.vsm.si.model.statefulrules.TcpOption;

import java.util.ArrayList;
import java.util.List;

public class StatefulQualifierConvertor {
    public static StatefulQualifierDto toDto(StatefulQualifier qual) {
        if (qual == null) {
            return null;
        }
        // This stays null when no branch matches. Callers get null both for a null input and for a
        // qualifier kind not handled here.
        StatefulQualifierDto qualDto = null;
        if (qual.getClass().getName().equals(IpQualifier.class.getName())) {
            StatefulIpQualifierDto dto = new StatefulIpQualifierDto();
            IpQualifier ipqual = (IpQualifier) qual;
            dto.setId(ipqual.getId());
            dto.setRevision(ipqual.getRevision());
            // The address and port convertors return null for null input, so a missing destination
            // or source stays null on the DTO. A subclassed address or port becomes an empty DTO
            // instead.
            dto.setDestinationAddress(StatefulIpAddressConvertor.toDto(ipqual.getDestinationAddress()));
            dto.setDestinationPort(StatefulIpPortConvertor.toDto(ipqual.getDestinationPort()));
            // The negation flags are copied as they are, even when the field they belong to is
            // null.
            dto.setNotDestinationAddress(ipqual.isNotDestinationAddress());
            dto.setNotDestinationPort(ipqual.isNotDestinationPort());
            dto.setNotProtocol(ipqual.isNotProtocol());
            dto.setNotSourceAddress(ipqual.isNotSourceAddress());
            dto.setNotSourcePort(ipqual.isNotSourcePort());
            dto.setNotTcpFlags(ipqual.isNotTcpFlags());
            dto.setProtocol(ipqual.getProtocol());
            dto.setSubProtocol(ipqual.getSubProtocol());
            dto.setSourceAddress(StatefulIpAddressConvertor.toDto(ipqual.getSourceAddress()));
            dto.setSourcePort(StatefulIpPortConvertor.toDto(ipqual.getSourcePort()));
            dto.setTcpFlags(ipqual.getTcpFlags());
            dto.setNotTcpOptions(ipqual.isNotTcpOptions());
            // Options are converted only when the list has entries, and their order is kept. A
            // null list and an empty list both leave the DTO's options unset.
            if ((ipqual.getTcpOptions() != null) && (ipqual.getTcpOptions().size() > 0)) {
                List<StatefulTcpOptionDto> tcpopts = new ArrayList<StatefulTcpOptionDto>();
                for (TcpOption tcpopt : ipqual.getTcpOptions()) {
                    tcpopts.add(StatefulTcpOptionConvertor.toDto(tcpopt));
                }
                dto.setTcpOptions(tcpopts);
            }
            // The virtual server value is passed across unchanged, with no conversion.
            dto.setVirtualServer(ipqual.getVirtualServer());
            qualDto = dto;
        } else if (qual.getClass().getName().equals(MacQualifier.class.getName())) {
            StatefulMacQualifierDto dto = new StatefulMacQualifierDto();
            MacQualifier macqual = (MacQualifier) qual;
            // The MAC branch has no ports, TCP flags or options, only the two MAC selectors, the
            // protocol and their negation flags.
            dto.setId(macqual.getId());
            dto.setRevision(macqual.getRevision());
            dto.setDestinationMac(StatefulMacConvertor.toDto(macqual.getDestinationMac()));
            dto.setNotDestinationMac(macqual.isNotDestinationMac());
            dto.setNotProtocol(macqual.isNotProtocol());
            dto.setProtocol(macqual.getProtocol());
            dto.setSourceMac(StatefulMacConvertor.toDto(macqual.getSourceMac()));
            dto.setNotSourceMac(macqual.isNotSourceMac());
            qualDto = dto;
        }
        return qualDto;
    }

    /**
     * Mirrors toDto on the DTO side. A base StatefulQualifierDto, or any other DTO class, returns
     * null.
     */
    public static StatefulQualifier toDo(StatefulQualifierDto qualdto) {
        if (qualdto == null) {
            return null;
        }
        StatefulQualifier qual = null;
        if (qualdto.getClass().getName().equals(StatefulIpQualifierDto.class.getName())) {
            IpQualifier ipqual = new IpQualifier();
            StatefulIpQualifierDto dto = (StatefulIpQualifierDto) qualdto;
            ipqual.setId(dto.getId());
            ipqual.setRevision(dto.getRevision());
            // Address and port DTOs go through their convertors' ordering rules. A DTO whose
            // fields are all blank, such as a network address with mask 0 and nothing else,
            // becomes a null address or port on the model.
            ipqual.setDestinationAddress(StatefulIpAddressConvertor.toDo(dto.getDestinationAddress()));
            ipqual.setDestinationPort(StatefulIpPortConvertor.toDo(dto.getDestinationPort()));
            ipqual.setNotDestinationAddress(dto.isNotDestinationAddress());
            ipqual.setNotDestinationPort(dto.isNotDestinationPort());
            ipqual.setNotProtocol(dto.isNotProtocol());
            ipqual.setNotSourceAddress(dto.isNotSourceAddress());
            ipqual.setNotSourcePort(dto.isNotSourcePort());
            ipqual.setNotTcpFlags(dto.isNotTcpFlags());
            ipqual.setProtocol(dto.getProtocol());
            ipqual.setSubProtocol(dto.getSubProtocol());
            ipqual.setSourceAddress(StatefulIpAddressConvertor.toDo(dto.getSourceAddress()));
            ipqual.setSourcePort(StatefulIpPortConvertor.toDo(dto.getSourcePort()));
            ipqual.setTcpFlags(dto.getTcpFlags());
            ipqual.setNotTcpOptions(dto.isNotTcpOptions());
            // As in toDto, an empty options list is treated like null and leaves the model's
            // options unset. A non-empty list is converted into a new ArrayList in the same order.
            if ((dto.getTcpOptions() != null) && (dto.getTcpOptions().size() > 0)) {
                List<TcpOption> tcpopts = new ArrayList<TcpOption>();
                for (StatefulTcpOptionDto tcpopt : dto.getTcpOptions()) {
                    tcpopts.add(StatefulTcpOptionConvertor.toDo(tcpopt));
                }
                ipqual.setTcpOptions(tcpopts);
            }
            ipqual.setVirtualServer(dto.getVirtualServer());
            qual = ipqual;
        } else if (qualdto.getClass().getName().equals(StatefulMacQualifierDto.class.getName())) {
            MacQualifier macqual = new MacQualifier();
            StatefulMacQualifierDto dto = (StatefulMacQualifierDto) qualdto;
            macqual.setId(dto.getId());
            macqual.setRevision(dto.getRevision());
            // MAC selectors follow StatefulMacConvertor's ordering. A MAC DTO with no address
            // list, no range address and mask pair, and no container ids becomes null here.
            macqual.setDestinationMac(StatefulMacConvertor.toDo(dto.getDestinationMac()));
            macqual.setNotDestinationMac(dto.isNotDestinationMac());
            macqual.setNotProtocol(dto.isNotProtocol());
            macqual.setProtocol(dto.getProtocol());
            macqual.setSourceMac(StatefulMacConvertor.toDo(dto.getSourceMac()));
            macqual.setNotSourceMac(dto.isNotSourceMac());
            // A MAC DTO that matched this branch always yields a MacQualifier, even when both of
            // its MAC selectors converted to null.
            qual = macqual;
        }
        return qual;
    }
}
