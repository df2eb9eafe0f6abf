package com.vmware.vshield.firewall.dto.centralizedCli;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A sessions reply read without any session entry still prints.
 */
public class PktCapSessionsDtoTest {

    @Test
    public void toStringWithoutSessions() {
        assertEquals("PktCapSessionsDto []", new PktCapSessionsDto().toString());
    }
}
