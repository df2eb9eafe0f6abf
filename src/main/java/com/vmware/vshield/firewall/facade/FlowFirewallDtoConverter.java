/*
 * Converts IPFIX flow export settings in both directions between the persisted model and the DTO
 * exchanged with clients. convertToDto copies fields one to one and maps each collector into an
 * IpfixInfoDto. convertToModel checks the domain id, timeout, collector list, ports and addresses,
 * throws InvalidValueException on the first bad value, and otherwise builds a fresh model. The
 * public check helpers either return true or throw, so a caller never receives false from them.
 */
package com.vmware.vshield.firewall.facade;

import com.vmware.vshield.app.firewall.exceptions.InvalidValueException;
import com.vmware.vshield.app.global.ErrorCode;
import com.vmware.vshield.firewall.dto.FlowFirewallIpfixConfigDto;
import com.vmware.vshield.firewall.dto.IpfixInfoDto;
import com.vmware.vshield.firewall.model.FlowFirewallIpfixConfiguration;
import com.vmware.vshield.firewall.model.FlowIpfixCollector;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Configurable;

@Configurable
public class FlowFirewallDtoConverter {

    /**
     * This is the inclusive upper bound for the observation domain id, so convertToModel accepts 0
     * through 65535.
     */
    static long MAX_OBSERVATION_DOMAIN_ID = 65535;

    static long MAX_PORT_VALUE = 65535;

    /**
     * This is the inclusive upper bound for the timeout, so accepted values run from 1 to 60.
     */
    static int MAX_ACTIVE_FLOW_TIMEOUT = 60;

    /**
     * Returns null for a null model. The IP/port list is set only when the model has at least one
     * collector, so an empty or null collector set leaves the DTO's list untouched.
     */
    public FlowFirewallIpfixConfigDto convertToDto(
        FlowFirewallIpfixConfiguration ipfixConfiguration) {
        FlowFirewallIpfixConfigDto flowIpfixConfigDto = null;
        if (ipfixConfiguration == null) {
            return flowIpfixConfigDto;
        }
        flowIpfixConfigDto = new FlowFirewallIpfixConfigDto();
        flowIpfixConfigDto.setIsIpfixEnabled(ipfixConfiguration.getIsIpfixEnabled());
        flowIpfixConfigDto.setTimeout(ipfixConfiguration.getTimeout());
        flowIpfixConfigDto.setDomainId(ipfixConfiguration.getObservationDomainId());
        flowIpfixConfigDto.setContextId(ipfixConfiguration.getContextId());
        Set<FlowIpfixCollector> ipfixCollectorList = ipfixConfiguration.getIpfixCollectorData();
        if (ipfixCollectorList != null && !ipfixCollectorList.isEmpty()) {
            List<IpfixInfoDto> ipfixInfoDtoList = new ArrayList<IpfixInfoDto>();
            for (FlowIpfixCollector ipfixCollector : ipfixCollectorList) {
                ipfixInfoDtoList.add(convertToDto(ipfixCollector));
            }
            flowIpfixConfigDto.setIpPortList(ipfixInfoDtoList);
        }
        return flowIpfixConfigDto;
    }

    /**
     * Copies the IPv6 flag, address and port exactly as the collector holds them, with no checks.
     */
    public IpfixInfoDto convertToDto(FlowIpfixCollector ipfixCollector) {
        IpfixInfoDto ipfixInfo = new IpfixInfoDto();
        ipfixInfo.setIsV6Ip(ipfixCollector.getIsIpV6());
        ipfixInfo.setIpValue(ipfixCollector.getIpValue());
        ipfixInfo.setPortValue(ipfixCollector.getPort());
        return ipfixInfo;
    }

    /**
     * Returns null for null input. Checks run in a fixed order (domain id, then timeout, then
     * collectors), so the first failing value is the one reported. For example, a domain id of
     * 70000 throws before the timeout is read.
     */
    public FlowFirewallIpfixConfiguration convertToModel(
        FlowFirewallIpfixConfigDto ipfixConfigDto) {
        FlowFirewallIpfixConfiguration config = null;
        if (ipfixConfigDto == null) {
            return config;
        }
        config = new FlowFirewallIpfixConfiguration();
        config.setContextId(ipfixConfigDto.getContextId());
        config.setIsIpfixEnabled(ipfixConfigDto.getIsIpfixEnabled());
        if (ipfixConfigDto.getDomainId() < 0 || ipfixConfigDto.getDomainId() > MAX_OBSERVATION_DOMAIN_ID) {
            throw new InvalidValueException(ErrorCode.IPFIX_INVALID_VALUE_IN_CONFIG,
                ipfixConfigDto.getDomainId());
        }
        config.setObservationDomainId(ipfixConfigDto.getDomainId());
        if (ipfixConfigDto.getTimeout() < 1 || ipfixConfigDto.getTimeout() > MAX_ACTIVE_FLOW_TIMEOUT) {
            throw new InvalidValueException(ErrorCode.IPFIX_INVALID_VALUE_IN_CONFIG,
                ipfixConfigDto.getTimeout());
        }
        config.setTimeout(ipfixConfigDto.getTimeout());

        // An enabled configuration needs at least one collector, so a null or empty list throws
        // IPFIX_COLLECTORS_NULL.
        if (ipfixConfigDto.getIsIpfixEnabled() && (ipfixConfigDto.getIpPortList() == null || ipfixConfigDto.getIpPortList().isEmpty())) {
            throw new InvalidValueException(ErrorCode.IPFIX_COLLECTORS_NULL);
        }
        // A disabled configuration may come without collectors
        if (ipfixConfigDto.getIpPortList() != null) {
            // Walks the list from the last index to the first, so collectors are added in reverse
            // of their DTO order. Each entry goes through the private converter, which checks its
            // port and address.
            for (int index = ipfixConfigDto.getIpPortList().size() - 1; index >= 0; index--) {
                IpfixInfoDto infoDto = ipfixConfigDto.getIpPortList().get(index);
                FlowIpfixCollector collector = convertToModel(infoDto);
                config.addIpfixCollectorData(collector);
            }
        }
        return config;
    }

    /**
     * Returns null for a null entry instead of throwing.
     */
    private FlowIpfixCollector convertToModel(IpfixInfoDto ipPortInfo) {
        FlowIpfixCollector collector = null;
        if (ipPortInfo == null) {
            return collector;
        }
        collector = new FlowIpfixCollector();
        collector.setIpValue(ipPortInfo.getIpValue());
        // A non-null port outside 0 to 65535 throws from isValidPort, since that method never
        // returns false. A null port falls back to 4739.
        if (ipPortInfo.getPortValue() != null) {
            if (isValidPort(ipPortInfo.getPortValue())) {
                collector.setPort(ipPortInfo.getPortValue());
            }

        } else {
            collector.setPort(4739);
        }

        // validIpAddress throws for an invalid address, so the IPv6 flag is set only after the
        // address has passed.
        if (validIpAddress(ipPortInfo.getIpValue())) {
            Boolean isV6Ip = isV6IpAddress(ipPortInfo.getIpValue());
            collector.setIsIpV6(isV6Ip);
        }
        return collector;
    }

    /**
     * Returns true or throws APP_INVALID_IPADDRESS carrying the rejected address. The initial true
     * is overwritten at once by the IpAddressUtil check.
     */
    public Boolean validIpAddress(String ipAddress) {
        boolean isIpAddressValid = true;
        isIpAddressValid = IpAddressUtil.isValidIPAddress(ipAddress);
        if (!isIpAddressValid) {
            throw new InvalidValueException(ErrorCode.APP_INVALID_IPADDRESS, ipAddress);
        }
        return true;
    }

    public Boolean isV6IpAddress(String ipAddress) {
        return IpAddressUtil.isIPv6Address(ipAddress);
    }

    /**
     * Accepts 0 through 65535 inclusive. For example, 65536 throws IPFIX_INVALID_VALUE_IN_CONFIG
     * carrying the port.
     */
    public Boolean isValidPort(int port) {
        if (port < 0 || port > MAX_PORT_VALUE) {
            throw new InvalidValueException(ErrorCode.IPFIX_INVALID_VALUE_IN_CONFIG,
                port);
        }
        return true;
    }
}
