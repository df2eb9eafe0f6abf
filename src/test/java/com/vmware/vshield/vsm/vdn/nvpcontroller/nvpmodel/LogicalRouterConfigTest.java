/*
 * Checks that two LogicalRouterConfig objects built by config are equal and share a hash code.
 * Their uuid and egress locale match up to letter case and dashes.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.nvpmodel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LogicalRouterConfigTest {

    private static LogicalRouterConfig config(String uuid, String locale) {
        LogicalRouterConfig config = new LogicalRouterConfig();
        config.setUuid(uuid);
        LocalEgressConfig egress = new LocalEgressConfig();
        egress.setDefaultEgressLocale(locale);
        config.setLocalEgressConfig(egress);
        return config;
    }

    @Test
    public void equalConfigsWithUnsetFieldsHashAlike() {
        // Unset name, multicast and VSM uuid; uuid and locale differ only in case and dashes.
        LogicalRouterConfig a = config("ABC-1", "0A1B-2C3D");
        LogicalRouterConfig b = config("abc-1", "0a1b2c3d");
        assertEquals(a, b);
        // Equal objects must hash alike, or hash-based collections would treat them as different.
        assertEquals(a.hashCode(), b.hashCode());
    }
}
