/*
 * Checks that validateSourceDestination accepts a LAYER3 rule whose IPv4 source meets destinations
 * of both address families.
 */
package com.vmware.vshield.firewall.facade.dtoconverter;

import static org.junit.Assert.assertTrue;

import com.vmware.vshield.firewall.model.DestinationObjectInfo;
import com.vmware.vshield.firewall.model.SourceObjectInfo;
import com.vmware.vshield.firewall.model.Type;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * An IPv4 source is valid against destinations that hold IPv4 as well as IPv6 addresses.
 */
public class FirewallDtoConverterValidatorTest {

    @Test
    public void ipv4SourceAcceptsMixedDestinations() {
        SourceObjectInfo source = new SourceObjectInfo("src", "Ipv4Address", "10.0.0.1", true, null);
        // The destinations set only their type, one IPv4 and one IPv6, so the source's family
        // matches just one of them.
        DestinationObjectInfo v4 = new DestinationObjectInfo();
        v4.setType("Ipv4Address");
        DestinationObjectInfo v6 = new DestinationObjectInfo();
        v6.setType("Ipv6Address");

        assertTrue(new FirewallDtoConverterValidator().validateSourceDestination(
                Collections.singletonList(source), Arrays.asList(v4, v6), Type.LAYER3));
    }
}
