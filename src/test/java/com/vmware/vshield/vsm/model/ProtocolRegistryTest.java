package com.vmware.vshield.vsm.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * ICMPv6 destination-unreachable codes map to the names of RFC 4443, both ways.
 */
public class ProtocolRegistryTest {

    @Test
    public void icmp6DestinationUnreachableCodesMapToTheirNames() {
        ApplicationProtocol icmp6 = ProtocolRegistry.getApplicationByName(ApplicationProtocolNames.IPV6ICMP.toString());

        assertEquals("communication-admin-prohibited", ProtocolRegistry.getIcmpSubprotocolName(icmp6, 1, 1));
        assertEquals("beyond-scope-of-source-address", ProtocolRegistry.getIcmpSubprotocolName(icmp6, 1, 2));
        assertEquals("address-unreachable", ProtocolRegistry.getIcmpSubprotocolName(icmp6, 1, 3));
    }
}
