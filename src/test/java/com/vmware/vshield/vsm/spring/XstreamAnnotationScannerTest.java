/*
 * Checks that XstreamAnnotationScanner registers XML aliases for the classes of each package it is
 * given. The scanner gets a VsmMarshaller and a comma-separated list of base packages. After that,
 * the marshaller's XStream for a class reads and writes the class under its short element name.
 * One DTO from each of the two packages is parsed from aliased XML, and the upgrade group is also
 * written back.
 */
package com.vmware.vshield.vsm.spring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.nsxapi.upgrade.dto.UpgradeUnitGroupDto;
import com.vmware.vshield.vsm.snmp.dto.SnmpManagerDto;

import org.junit.Test;

/**
 * The REST API's XML names the classes of every base package the scanner is given by their
 * aliases, the upgrade coordinator's DTOs (com.vmware.nsxapi) beside the manager's own.
 */
public class XstreamAnnotationScannerTest {

    @Test
    public void theClassesOfEachBasePackageAreReadAndWrittenUnderTheirAliases() throws Exception {
        VsmMarshaller marshaller = new VsmMarshaller();
        XstreamAnnotationScanner scanner = new XstreamAnnotationScanner();
        // Assigned before afterPropertiesSet, which runs the scan, as injection would do.
        scanner.vsmMarshaller = marshaller;
        scanner.setBasePackage("com.vmware.vshield.vsm.snmp,com.vmware.nsxapi");
        scanner.afterPropertiesSet();

        UpgradeUnitGroupDto group = (UpgradeUnitGroupDto) marshaller.getXStream(UpgradeUnitGroupDto.class)
                .fromXML("<UpgradeUnitGroup><displayName>edge-group-1</displayName><type>EDGE</type></UpgradeUnitGroup>");
        assertEquals("edge-group-1", group.getDisplayName());
        assertEquals("EDGE", group.getType());
        // The root element written back is the alias, not the class name.
        assertTrue(marshaller.getXStream(UpgradeUnitGroupDto.class).toXML(group).startsWith("<UpgradeUnitGroup>"));

        SnmpManagerDto manager = (SnmpManagerDto) marshaller.getXStream(SnmpManagerDto.class)
                .fromXML("<snmpManager><ip>snmp.example</ip><port>162</port></snmpManager>");
        assertEquals("snmp.example", manager.getIp());
    }
}
