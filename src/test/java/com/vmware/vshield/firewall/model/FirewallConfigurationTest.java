/*
 * Checks that clone(false) on a configuration with generation number 7 and no sections gives a
 * copy that keeps that number and leaves both layer 3 section lists null.
 */
package com.vmware.vshield.firewall.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class FirewallConfigurationTest {

    @Test
    public void aFullCloneOfAConfigurationWithoutSectionsHasNoSections() throws Exception {
        FirewallConfiguration config = new FirewallConfiguration("globalroot-0", 1000L, 7L, "admin", 1L, true);

        FirewallConfiguration copy = config.clone(false);

        assertEquals(Long.valueOf(7L), copy.getGenerationNumber());
        assertNull(copy.getLayer3Sections());
        assertNull(copy.getLayer3RedirectSections());
    }
}
