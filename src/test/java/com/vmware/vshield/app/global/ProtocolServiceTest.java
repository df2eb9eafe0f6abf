package com.vmware.vshield.app.global;

import static org.junit.Assert.assertNull;

import com.vmware.vshield.firewall.model.RuleType;

import org.junit.Test;

/**
 * A LAYER3 protocol number that the list does not name has no sub-protocols.
 */
public class ProtocolServiceTest {

    @Test
    public void unlistedLayer3ProtocolHasNoSubProtocol() {
        ProtocolService service = new ProtocolService();
        // 99 is a valid IP protocol number (0..255) that Ipv4Type does not list.
        assertNull(service.getSubProtocolName(99, 0, RuleType.LAYER3));
        assertNull(service.getSubProtocolNumber(99, "echo-request", RuleType.LAYER3));
    }
}
