package com.vmware.vshield.vsm.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.snmp.model.SnmpManager;
import com.vmware.vshield.vsm.snmp.service.SnmpManagerConfigService;
import com.vmware.vshield.vsm.snmp.service.impl.SnmpTrapServiceImpl;
import com.vmware.vshield.vsm.snmp.utils.SnmpConstants;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

/**
 * The appliance's SNMP settings file as the manager ships it (vsm/snmp.xml, which .ci/run puts at
 * /common/db/snmp/snmp.xml) is read and rewritten after a change of the SNMP managers.
 */
public class SnmpConfigXmlTest {

    private final String path = SnmpConstants.PATH_SNMP;

    @After
    public void tearDown() {
        SnmpConstants.PATH_SNMP = path;
    }

    @Test
    public void theShippedSettingsFileIsRewrittenWithTheServiceState() throws Exception {
        File file = File.createTempFile("snmp", ".xml");
        file.deleteOnExit();
        try (InputStream shipped = getClass().getResourceAsStream("/vsm/snmp.xml")) {
            Files.copy(shipped, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        SnmpConstants.PATH_SNMP = file.getPath();
        final List<Object> statuses = new ArrayList<Object>();
        SnmpManagerConfigService managers = (SnmpManagerConfigService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { SnmpManagerConfigService.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("getAllSnmpManagers")) {
                        return new ArrayList<SnmpManager>();
                    }
                    statuses.add(args[0]);
                    return Boolean.TRUE;
                });
        SnmpTrapServiceImpl service = new SnmpTrapServiceImpl();
        new DirectFieldAccessor(service).setPropertyValue("snmpManagerConfigService", managers);

        service.updateSnmpConfigXml();

        // Without managers the service is switched off, in the manager and in the file.
        assertEquals(1, statuses.size());
        assertEquals(Boolean.FALSE, statuses.get(0));
        String xml = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(xml, xml.contains("<enable>false</enable>"));
        assertTrue(xml, xml.contains("<targets/>") || xml.contains("<targets></targets>"));
    }
}
