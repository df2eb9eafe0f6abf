/*
 * Checks that deleteTarFile removes the support bundle of one host but keeps the bundle of a host
 * whose id starts with the same characters. Both files are created in /tmp and always removed
 * afterwards.
 */
package com.vmware.vshield.firewall.service.impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

public class LoggingFileUtilsTest {

    @Test
    public void deleteTarFileKeepsTheLogOfAHostWhoseIdSharesThePrefix() throws Exception {
        // "host-9901" begins with "host-990", so a plain prefix match on the host id would wrongly
        // delete this file too.
        File otherHost = new File("/tmp/VMware-NSX-Manager-host-9901--esx10--host-tech-support--01-01-2020-00-00-00.tgz");
        File host = new File("/tmp/VMware-NSX-Manager-host-990--esx1--host-tech-support--01-01-2020-00-00-00.tgz");
        try {
            otherHost.createNewFile();
            otherHost.setLastModified(1000L);
            host.createNewFile();
            host.setLastModified(2000L);

            new LoggingFileUtils().deleteTarFile("host-990");

            assertTrue(otherHost.exists());
            assertFalse(host.exists());
        } finally {
            otherHost.delete();
            host.delete();
        }
    }
}
