/*
 * Checks that diff on two firewall rules clears the fields both rules hold equal and keeps the
 * differing ones, down to the entries of the source IP lists.
 */
package com.vmware.vshield.edge.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.vmware.vshield.edge.Firewall.dto.AddressDto;
import com.vmware.vshield.edge.Firewall.dto.FirewallRuleDto;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The diff of two edge DTOs leaves on each side only what differs from the other.
 */
public class EdgeDtoDiffTest {

    private static FirewallRuleDto rule(String description, String... sourceIps) {
        FirewallRuleDto rule = new FirewallRuleDto();
        rule.setName("web");
        rule.setDescription(description);
        AddressDto source = new AddressDto();
        // The list is copied into an ArrayList, because a list from Arrays.asList cannot shrink if
        // diff removes entries from it.
        source.setIpAddress(new ArrayList<String>(Arrays.asList(sourceIps)));
        rule.setSource(source);
        return rule;
    }

    @Test
    public void firewallRuleDiffKeepsOnlyDifferences() {
        // Same name, different descriptions, and source lists that share only 10.0.0.2.
        FirewallRuleDto current = rule("old", "10.0.0.1", "10.0.0.2");
        FirewallRuleDto wanted = rule("new", "10.0.0.2", "10.0.0.3");

        // diff changes both rules: current is the receiver and wanted is the argument.
        current.diff(wanted);

        // The equal names become null on both sides.
        assertNull(current.getName());
        assertNull(wanted.getName());
        assertEquals("old", current.getDescription());
        assertEquals("new", wanted.getDescription());
        assertEquals(Arrays.asList("10.0.0.1"), current.getSource().getIpAddress());
        assertEquals(Arrays.asList("10.0.0.3"), wanted.getSource().getIpAddress());
    }
}
