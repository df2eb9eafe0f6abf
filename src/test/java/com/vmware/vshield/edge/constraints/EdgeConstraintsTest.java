/*
 * Runs Bean Validation over edge DTOs and checks the message key each constraint gives for good
 * and bad input. The violation helper requires at most one violation per DTO and returns its
 * message, or an empty string when there is none, so each case compares a single expected key.
 * Each test starts from a valid DTO and changes one field at a time.
 */
package com.vmware.vshield.edge.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.edge.dhcp.dto.trinity.DhcpOption121StaticRouteDto;
import com.vmware.vshield.edge.routing.dto.trinity.BgpNeighbourDto;
import com.vmware.vshield.edge.sslvpn.dto.SendOverTunnel;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

import org.hibernate.validator.messageinterpolation.ParameterMessageInterpolator;
import org.junit.Test;

/**
 * Edge DTOs validated the way the request body validator does it: by their edge constraints.
 */
public class EdgeConstraintsTest {

    /**
     * ParameterMessageInterpolator works without an expression language; the messages asserted
     * here are plain keys.
     */
    private final Validator validator = Validation.byDefaultProvider().configure()
            .messageInterpolator(new ParameterMessageInterpolator()).buildValidatorFactory().getValidator();

    /**
     * Valid timers (hold-down 180, keep-alive 60), so only the address decides the outcome.
     */
    private static BgpNeighbourDto neighbour(String ipAddress) {
        BgpNeighbourDto neighbour = new BgpNeighbourDto();
        neighbour.setIpAddress(ipAddress);
        neighbour.setHoldDownTimer(180);
        neighbour.setKeepAliveTimer(60);
        return neighbour;
    }

    /** The one violation's message, or "" when the DTO is valid. */
    private String violation(Object dto) {
        Set<ConstraintViolation<Object>> violations = validator.validate(dto);
        // More than one violation would make the single-message comparison ambiguous, so the
        // assertion fails and prints the whole set.
        assertTrue(violations.toString(), violations.size() <= 1);
        return violations.isEmpty() ? "" : violations.iterator().next().getMessage();
    }

    @Test
    public void bgpNeighbourNeedsOneIPv4HostAddress() {
        assertEquals("", violation(neighbour("192.168.10.1")));
        // An out-of-range octet, too few octets, a word, a CIDR, a range, the all-zero address,
        // IPv6 and null must each give the address key.
        for (String bad : new String[] { "192.168.10.300", "192.168.10", "any", "10.1.1.0/24", "10.1.1.1-10.1.1.5",
                "0.0.0.0", "fe80::1", null }) {
            assertEquals(bad, "BGP_NEIGHBOUR_INVALID_IP", violation(neighbour(bad)));
        }
        BgpNeighbourDto noTimer = neighbour("192.168.10.1");
        // With the address valid, a hold-down of 1 leaves the timer check as the only violation.
        noTimer.setHoldDownTimer(1);
        assertEquals("INVALID_HOLDDOWN_TIMER", violation(noTimer));
    }

    @Test
    public void portsAreAPortListOrAny() {
        SendOverTunnel tunnel = new SendOverTunnel();
        // A single port, any, a list with a space and a range, the full range 0-65535, and null
        // are all accepted.
        for (String good : new String[] { "80", "any", "80,443, 8000-8080", "0-65535", null }) {
            tunnel.setPorts(good);
            assertEquals(good, "", violation(tunnel));
        }
        // 65536 is past the highest port, 90-80 is a reversed range, then a trailing comma, a
        // name, a three-part range and the empty string.
        for (String bad : new String[] { "65536", "90-80", "80,", "http", "1-2-3", "" }) {
            tunnel.setPorts(bad);
            assertEquals(bad, "PRIVATE_NETWORK_INVLID_PORT_RANGE", violation(tunnel));
        }
    }

    @Test
    public void staticRouteSubnetIsCidrAndRouterIsAHost() {
        DhcpOption121StaticRouteDto route = new DhcpOption121StaticRouteDto();
        route.setRouter("10.1.1.1");
        // The subnet must carry a prefix; IPv6 CIDR is accepted too.
        for (String good : new String[] { "10.20.0.0/16", "0.0.0.0/0", "2001:db8::/32" }) {
            route.setDestinationSubnet(good);
            assertEquals(good, "", violation(route));
        }
        // No prefix, host bits set under /24, and a prefix above 32 for IPv4.
        for (String bad : new String[] { "10.20.0.0", "10.20.0.255/24", "10.20.0.0/33" }) {
            route.setDestinationSubnet(bad);
            assertEquals(bad, "INVALID_IP_ADDRESS_INPUT", violation(route));
        }
        route.setDestinationSubnet("10.20.0.0/16");
        // The subnet is valid again, so the router in CIDR form is the only violation: the router
        // must be a plain host address.
        route.setRouter("10.1.1.1/24");
        assertEquals("INVALID_IP_ADDRESS_INPUT", violation(route));
    }
}
