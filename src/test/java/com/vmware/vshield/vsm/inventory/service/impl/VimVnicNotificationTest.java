/*
 * Checks that a VimVnic's onDeleteNotifyIpAddresses returns a set equal to the two addresses set
 * as published on it.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class VimVnicNotificationTest {

    @Test
    public void deletedIpListHoldsThePublishedAddresses() {
        VimVnic vnic = new VimVnic("vnic-1");
        Set<String> ips = new HashSet<String>(Arrays.asList("10.0.0.1", "10.0.0.2"));
        vnic.setPublishedIpAddress(ips);

        assertEquals(ips, vnic.onDeleteNotifyIpAddresses());
    }
}
