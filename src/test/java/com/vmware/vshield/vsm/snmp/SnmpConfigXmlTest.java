/*
 * Two tests of the SNMP services, each against JDK dynamic proxies. The first copies the shipped
 * settings file to a temporary file and points the static SnmpConstants.PATH_SNMP at that copy. It
 * then has updateSnmpConfigXml rewrite the copy while the manager-config proxy reports no
 * managers. The second has updateTrapOids give a stored trap config a new OID, where the stored
 * config is found through a proxy DAO. PATH_SNMP is shared by the whole JVM, so its value is saved
 * when the test instance is built and restored after each test.
 */
package com.vmware.vshield.vsm.snmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vmware.vshield.vsm.eventing.model.EventCode;
import com.vmware.vshield.vsm.snmp.dao.TrapConfigDao;
import com.vmware.vshield.vsm.snmp.model.SnmpManager;
import com.vmware.vshield.vsm.snmp.model.TrapConfig;
import com.vmware.vshield.vsm.snmp.service.SnmpManagerConfigService;
import com.vmware.vshield.vsm.snmp.service.impl.SnmpTrapConfigServiceImpl;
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

    /**
     * JUnit builds a new instance for each test, so this captures the value before the test
     * changes it, and tearDown puts that value back.
     */
    private final String path = SnmpConstants.PATH_SNMP;

    @After
    public void tearDown() {
        // This runs even when an assertion has failed, so later tests do not read the temporary
        // file.
        SnmpConstants.PATH_SNMP = path;
    }

    @Test
    public void theShippedSettingsFileIsRewrittenWithTheServiceState() throws Exception {
        File file = File.createTempFile("snmp", ".xml");
        // deleteOnExit removes the copy only when the JVM exits, not at the end of this test.
        file.deleteOnExit();
        // getResourceAsStream returns null if /vsm/snmp.xml is not on the test classpath, and
        // Files.copy then throws NullPointerException.
        try (InputStream shipped = getClass().getResourceAsStream("/vsm/snmp.xml")) {
            Files.copy(shipped, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // From here on the service reads and rewrites the temporary copy, so the shipped resource
        // stays untouched.
        SnmpConstants.PATH_SNMP = file.getPath();
        final List<Object> statuses = new ArrayList<Object>();
        SnmpManagerConfigService managers = (SnmpManagerConfigService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] { SnmpManagerConfigService.class },
                (proxy, method, args) -> {
                    // Only getAllSnmpManagers is answered, with an empty list. Every other call
                    // counts as a status update: its first argument is recorded and it returns
                    // TRUE.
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
        // With an empty manager list, the single update passes FALSE.
        assertEquals(Boolean.FALSE, statuses.get(0));
        String xml = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        // The rewritten file is read back as UTF-8, and the whole text is put in the failure
        // message.
        assertTrue(xml, xml.contains("<enable>false</enable>"));
        // An empty targets element may be written in either its short or its long form, so both
        // are accepted.
        assertTrue(xml, xml.contains("<targets/>") || xml.contains("<targets></targets>"));
    }

    @Test
    public void changedTrapOidReplacesTheStoredOne() {
        final EventCode eventCode = new EventCode();
        final TrapConfig stored = new TrapConfig();
        stored.setEventCode(eventCode);
        stored.setTrapOid("1.3.6.1.4.1.6876.90.1.2.1.0.1");
        TrapConfigDao dao = (TrapConfigDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { TrapConfigDao.class }, (proxy, method, args) -> {
                    // update returns its argument. findByEventCode finds the stored config only
                    // for the very same EventCode instance. Any other call is taken as a lookup by
                    // OID and finds the stored config only for the old OID.
                    if (method.getName().equals("update")) {
                        return args[0];
                    }
                    if (method.getName().equals("findByEventCode")) {
                        // This compares by identity, so an equal but different EventCode object
                        // would get null.
                        return args[0] == eventCode ? stored : null;
                    }
                    return "1.3.6.1.4.1.6876.90.1.2.1.0.1".equals(args[0]) ? stored : null;
                });
        SnmpTrapConfigServiceImpl service = new SnmpTrapConfigServiceImpl();
        new DirectFieldAccessor(service).setPropertyValue("dao", dao);
        // the config of the same event, with the OID that the properties now give it
        TrapConfig changed = new TrapConfig();
        changed.setEventCode(eventCode);
        changed.setTrapOid("1.3.6.1.4.1.6876.90.1.2.1.0.9");

        service.updateTrapOids(changed);

        // The stored object itself must now hold the new OID, which shows that the service changed
        // the existing config in place.
        assertEquals("1.3.6.1.4.1.6876.90.1.2.1.0.9", stored.getTrapOid());
    }
}
