/*
 * Checks that stripLongAddressIds turns an ip- prefixed IPv6 id into one starting with i-, with
 * the address itself unchanged.
 */
package com.vmware.vshield.vsm.si.service.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SIServiceUtilsTest {

    @Test
    public void longIdWithOneDashKeepsItsPrefixLetter() {
        assertEquals("i-2001:0db8:85a3:0000:0000:8a2e:0370:7334",
                new SIServiceUtils().stripLongAddressIds("ip-2001:0db8:85a3:0000:0000:8a2e:0370:7334"));
    }
}
