/*
 * Builds IPSetFacadeImpl over an IPSetService proxy backed by a map, with real converters wired by
 * reflection and an auditing proxy that collects AuditLogs. The test then drives create, get, list
 * and delete through the facade. The service proxy logs each call's name and arguments, so the
 * test can check exactly what the facade passed down. setUp must set the converters, the audit
 * utilities and the static VsmUuid fields before the facade is used.
 */
package com.vmware.vshield.vsm.ipset.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.vmware.vshield.vsm.auditing.model.AuditLog;
import com.vmware.vshield.vsm.auditing.service.AuditingService;
import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.converter.GroupableDomainObjectDtoConverter;
import com.vmware.vshield.vsm.converter.IPSetDtoConverter;
import com.vmware.vshield.vsm.dto.IPSetDto;
import com.vmware.vshield.vsm.dto.QueryOperator;
import com.vmware.vshield.vsm.exceptions.ObjectNotFoundException;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.utils.AuditMessageUtils;
import com.vmware.vshield.vsm.utils.VsmUuid;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * The IP set facade as the REST controller calls it, over an in-memory IP set service: the
 * addresses, range and subnet of the text value are stored as elements and read back, each change
 * is audited under the IP set module, the controller's operator symbol reaches the service as its
 * QueryOperator, and an unknown id is refused before anything is deleted.
 */
public class IPSetFacadeImplTest {

    /**
     * IP sets held by the service proxy, keyed by the object id that create gives them.
     */
    private final Map<String, IPSet> stored = new HashMap<String, IPSet>();
    /**
     * Each service call as {method name, argument array}; the test clears it between phases, so
     * indexes count from the start of each phase.
     */
    private final List<Object[]> serviceCalls = new ArrayList<Object[]>();
    /**
     * AuditLogs received by the auditing proxy, in arrival order.
     */
    private final List<AuditLog> audits = new ArrayList<AuditLog>();
    private IPSetFacadeImpl facade;

    @Before
    public void setUp() throws Exception {
        IPSetService service = (IPSetService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IPSetService.class}, (proxy, method, args) -> {
                    // Recorded before the switch, so calls that fall through to the default case
                    // are counted as well.
                    serviceCalls.add(new Object[] {method.getName(), args});
                    switch (method.getName()) {
                    case "create":
                        IPSet ipSet = (IPSet) args[1];
                        // Ids follow the number already stored: the first create gives ipset-1,
                        // the second ipset-2.
                        ipSet.setObjectId("ipset-" + (stored.size() + 1));
                        stored.put(ipSet.getObjectId(), ipSet);
                        return ipSet.getObjectId();
                    case "get":
                        return stored.get(args[0]);
                    case "list":
                        // Returns a new list of every stored set whatever filter or operator was
                        // passed; the operator is checked through serviceCalls instead.
                        return new ArrayList<IPSet>(stored.values());
                    default:
                        // Any other method returns null, which only works for methods returning an
                        // object or void; a primitive return type would make the proxy throw
                        // NullPointerException.
                        return null;
                    }
                });
        ReplicationConfigurationService replication = (ReplicationConfigurationService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ReplicationConfigurationService.class},
                (proxy, method, args) -> false);
        AuditingService auditing = (AuditingService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {AuditingService.class}, (proxy, method, args) -> {
                    // Casts the first argument of every auditing call to AuditLog; an auditing
                    // method called with anything else throws ClassCastException.
                    audits.add((AuditLog) args[0]);
                    return null;
                });

        DomainObjectConverter domainObjectConverter = new DomainObjectConverter();
        inject(domainObjectConverter, DomainObjectConverter.class, "replicationConfigurationService", replication);
        IPSetDtoConverter converter = new IPSetDtoConverter();
        // The field is looked up on GroupableDomainObjectDtoConverter, the class that declares it,
        // because getDeclaredField does not see inherited fields.
        inject(converter, GroupableDomainObjectDtoConverter.class, "domainObjectConverter", domainObjectConverter);
        AuditMessageUtils auditMessageUtils = new AuditMessageUtils();
        inject(auditMessageUtils, AuditMessageUtils.class, "wiredAuditLogService", auditing);
        // Called by hand after the auditing service is set, since no container runs init here.
        auditMessageUtils.init();

        // the manager's identity, which DomainObjectConverter reads, as the start stores it
        inject(null, VsmUuid.class, "cachedVsmUuid", "vsm-uuid-1");
        // These are static fields, so the null target is accepted by Field.set.
        inject(null, VsmUuid.class, "cachedNodeId", "node-1");

        facade = new IPSetFacadeImpl();
        facade.setIPSetService(service);
        // The converter is set by reflection on IPSetFacadeImpl itself, because it has no setter
        // call here.
        inject(facade, IPSetFacadeImpl.class, "converter", converter);
    }

    @Test
    public void createdIpSetIsReadBackAuditedListedAndRefusedWhenUnknown() {
        IPSetDto dto = new IPSetDto();
        dto.setName("web-servers");
        dto.setValue("10.0.0.5, 10.0.1.1-10.0.1.9,10.0.2.0/24");

        // The empty first argument and the scope globalroot-0 should reach the service unchanged,
        // as the next asserts check.
        String id = facade.create("", dto, "globalroot-0");

        assertEquals("ipset-1", id);
        // The second recorded service call carries create's first argument and scope, unchanged,
        // as its first and third arguments.
        assertEquals("", ((Object[]) serviceCalls.get(1)[1])[0]);
        assertEquals("globalroot-0", ((Object[]) serviceCalls.get(1)[1])[2]);
        IPSetDto read = facade.get(id);
        assertEquals("web-servers", read.getName());
        assertEquals(3, stored.get(id).getElements().size());
        // Read back, the value again splits into three comma-separated parts.
        assertEquals(3, read.getValue().split(",").length);
        // Only the create is audited; the get adds no entry.
        assertEquals(1, audits.size());
        assertEquals(IPSet.MODULE_NAME, audits.get(0).getModule());
        assertEquals("CREATE", audits.get(0).getOperation());
        assertEquals(id, audits.get(0).getResourceId());

        serviceCalls.clear();
        // The filter map has one entry, isHidden=true, and the stub returns every stored set, so
        // the size 1 is the set created above.
        assertEquals(1, facade.list("globalroot-0", Collections.singletonMap("isHidden", "true"),
                QueryOperator.EQUAL.toString()).size());
        // After the clear, index 0 is this list call, and its third argument is the operator.
        assertEquals(QueryOperator.EQUAL, ((Object[]) serviceCalls.get(0)[1])[2]);
        facade.list("globalroot-0", null, null);
        // A null operator string reaches the service as a null operator, in the second call since
        // the clear.
        assertNull(((Object[]) serviceCalls.get(1)[1])[2]);

        serviceCalls.clear();
        try {
            // ipset-9 was never created, so the stub's get returns null for it.
            facade.delete("ipset-9", false);
            fail("an unknown IP set was deleted");
        } catch (ObjectNotFoundException expected) {
            // Exactly one service call and still one audit entry, so the facade stopped after a
            // single call and audited nothing.
            assertEquals(1, serviceCalls.size());
            assertEquals(1, audits.size());
        }
    }

    /**
     * Sets a field declared on owner even if it is private; a null target works only for static
     * fields, otherwise Field.set throws NullPointerException.
     */
    private static void inject(Object target, Class<?> owner, String name, Object value) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
