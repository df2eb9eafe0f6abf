package com.vmware.vshield.vsm.securitygroup.service.translate.target;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.IpNode.IntegerIpRange;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Test;

/**
 * The intersection of IP nodes, as a dynamic set with criteria joined by AND takes it: a range
 * keeps every address of the other side that falls in it.
 */
public class IpNodeTargetTranslatorTest {

    private static IpNode node(String... addresses) {
        IpNode node = new IpNode();
        for (String address : addresses) {
            node.getIpAddresses().add(address);
            node.getIpAddressInts().add(new IntegerIpRange(address.indexOf('-') < 0, address));
        }
        return node;
    }

    @Test
    public void rangeKeepsEveryAddressOfTheOtherNodeThatFallsInIt() {
        IpNode range = node("10.0.0.1-10.0.0.100");
        IpNode addresses = node("10.0.0.5", "10.0.0.50");

        Collection<IpNode> result = new IpNodeTargetTranslator().intersection(Collections.singleton(range),
                Collections.singleton(addresses));

        // Both sides record the same overlaps, so the trimmed copies of the two nodes are equal.
        assertEquals(1, result.size());
        assertEquals(new HashSet<String>(Arrays.asList("10.0.0.5", "10.0.0.50")),
                new HashSet<String>(result.iterator().next().getIpAddresses()));
    }
}
