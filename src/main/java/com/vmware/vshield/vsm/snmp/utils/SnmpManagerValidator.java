package com.vmware.vshield.vsm.snmp.utils;

import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.snmp.dto.SnmpManagerDto;
import com.vmware.vshield.vsm.utils.IpAddressUtil;

import org.springframework.stereotype.Component;

@Component
public class SnmpManagerValidator {

    /**
     * Checks one SNMP manager entry and normalizes it in place, throwing InvalidArgumentException
     * with ERROR_INVALID_RECEIVER on the first problem found. A null manager, a null or blank IP,
     * and a null or blank community string are each rejected.
     */
    public void validateSnmpManager(SnmpManagerDto manager) {
        if (manager != null) {
            if (manager.getIp() == null || manager.getIp().trim().length() == 0) {
                throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_RECEIVER, "URL: null");
            } else {
                // The trimmed value is written back to the DTO, so callers keep the cleaned IP; "
                // host " becomes "host".
                manager.setIp(manager.getIp().trim());
            }

            if (manager.getCommunityString() == null || manager.getCommunityString().trim().length() == 0) {
                throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_RECEIVER, "Community String: null");
            } else {
                manager.setCommunityString(manager.getCommunityString().trim());
            }

            // Host and port are checked only after both fields pass and are trimmed, so the host
            // check never sees surrounding spaces.
            validateHostNameOrIpAddress(manager.getIp());
            validatePort(manager.getPort());
        } else {
            throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_RECEIVER, "null");
        }
    }

    private void validateHostNameOrIpAddress(String ipAddress) {
        if (!IpAddressUtil.isValidHostNameOrIpAddress(ipAddress)) {
            throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_RECEIVER, "URL: " + ipAddress);
        }
    }

    private void validatePort(int port) {
        // Valid range is 1 to 65535 inclusive: 0 and 65536 throw, and 65535 passes.
        if (port <= 0 || port > 65535) {
            throw new InvalidArgumentException(ErrorCode.ERROR_INVALID_RECEIVER, "Port number: " + port);
        }
    }

}
