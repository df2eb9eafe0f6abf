/*
 * Runs DhcpStarvWhitelistServiceImpl over stubbed inventory, virtual wire and switch services and
 * a DAO whose EntityManager keeps rows in a map. It whitelists vm-1 on virtualwire-1, then deletes
 * the entry by the generated id. Each test chooses the portgroup the vnic sits on and compares the
 * switch calls recorded with the row ids left. When the portgroup id is one the inventory stub
 * does not find, no switch call is made and the row is still removed.
 */
package com.vmware.vshield.vsm.messaging.hostevents.service;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.inventory.model.DistributedVirtualPortgroup;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.messaging.hostevents.dao.DhcpStarvWhitelistDao;
import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelist;
import com.vmware.vshield.vsm.messaging.hostevents.model.DhcpStarvWhitelistEntry;
import com.vmware.vshield.vsm.modelsupport.UniqueIdGenerator;
import com.vmware.vshield.vsm.vdn.service.VirtualWireService;
import com.vmware.vshield.vsm.vdn.service.XvsService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.Test;
import org.springframework.objenesis.ObjenesisStd;

/**
 * Whitelisting a VM's vnics and deleting the entry again sets and then unsets the switch property
 * on each vnic's port.
 */
public class DhcpStarvWhitelistServiceImplTest {

    /** Answers a call by its method name, followed by ":" and its first argument if it has one. */
    private static <T> T stub(Class<T> type, Map<String, Object> answers) {
        // A key missing from the map returns null, so the stub only suits methods that return
        // objects; a primitive return type would throw NullPointerException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (p, method, args) -> answers.get(method.getName() + (args == null ? "" : ":" + args[0]))));
    }

    /**
     * Finds the field on the target's own class, so a field declared by a superclass cannot be set
     * this way.
     */
    private static void inject(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** Whitelists vm-1's vnic on the given portgroup, deletes the entry and gives the xvs calls and rows left. */
    private List<Object> whitelistAndDelete(String portgroupId) throws Exception {
        Map<String, Object> vnicAnswers = new HashMap<String, Object>();
        vnicAnswers.put("getId", "vm-1.000");
        vnicAnswers.put("getVnicUuid", "vnic-uuid-1");
        // Port key 17, together with dvs-1 from dvportgroup-1, is what the switch calls receive,
        // giving for example setDhcpWhitelistProperty dvs-1 17.
        vnicAnswers.put("getPortKey", "17");
        vnicAnswers.put("getPortgroupId", portgroupId);
        Vnic vnic = stub(Vnic.class, vnicAnswers);
        Map<String, Object> inventory = new HashMap<String, Object>();
        // find:vm-1 gives a VM whose only vnic is the stub above; find with any id not listed here
        // returns null.
        inventory.put("find:vm-1", stub(VirtualMachine.class,
                Collections.<String, Object>singletonMap("getVnics", Collections.singletonList(vnic))));
        // Only dvportgroup-1 resolves to a distributed portgroup, on dvs-1; find:network-1 returns
        // null.
        inventory.put("find:dvportgroup-1", stub(DistributedVirtualPortgroup.class,
                Collections.<String, Object>singletonMap("getDvsId", "dvs-1")));
        // The same vnic is also found by its uuid, for lookups made through getVnicByVnicUuid.
        inventory.put("getVnicByVnicUuid:vnic-uuid-1", vnic);
        List<String> xvsCalls = new ArrayList<String>();
        XvsService xvs = (XvsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {XvsService.class}, (p, method, args) -> {
                    // Each switch call is recorded as its name followed by its first and second
                    // arguments, such as unsetDhcpWhitelistProperty dvs-1 17.
                    xvsCalls.add(method.getName() + " " + args[0] + " " + args[1]);
                    return null;
                });
        // The table, by id: the lookup by vm, wire and vnic finds nothing.
        Map<Object, DhcpStarvWhitelistEntry> rows = new HashMap<Object, DhcpStarvWhitelistEntry>();
        EntityManager em = (EntityManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {EntityManager.class}, (p, method, args) -> {
                    if ("persist".equals(method.getName())) {
                        // persist stores the entry under its own id, which the generator below
                        // fixes as dhcpwhitelist-1.
                        rows.put(((DhcpStarvWhitelistEntry) args[0]).getId(), (DhcpStarvWhitelistEntry) args[0]);
                    } else if ("remove".equals(method.getName())) {
                        // remove drops the first entry equal to the argument, whatever key it is
                        // held under.
                        rows.values().remove(args[0]);
                    } else if ("createNamedQuery".equals(method.getName())) {
                        // Only the query named getDhcpStarvWhitelistEntryById can return a row;
                        // every other named query returns an empty list.
                        boolean byId = "getDhcpStarvWhitelistEntryById".equals(args[0]);
                        List<Object> params = new ArrayList<Object>();
                        return Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {TypedQuery.class},
                                (q, m, a) -> {
                                    if ("setParameter".equals(m.getName())) {
                                        // Parameter values are kept in the order they are set, and
                                        // the by-id query uses the first one as the row id.
                                        params.add(a[1]);
                                        return q;
                                    }
                                    return byId && rows.containsKey(params.get(0))
                                            ? Collections.singletonList(rows.get(params.get(0)))
                                            : Collections.emptyList();
                                });
                    }
                    return null;
                });
        // Objenesis creates the DAO without running any constructor, so the injected entity
        // manager is the only field set on it.
        DhcpStarvWhitelistDao dao = new ObjenesisStd().newInstance(DhcpStarvWhitelistDao.class);
        inject(dao, "entityManager", em);
        DhcpStarvWhitelistServiceImpl service = new DhcpStarvWhitelistServiceImpl();
        inject(service, "dhcpStarvWhitelistDao", dao);
        inject(service, "inventoryService", stub(InventoryService.class, inventory));
        // The empty answer map makes every virtual wire call return null.
        inject(service, "virtualWireService", stub(VirtualWireService.class, Collections.<String, Object>emptyMap()));
        inject(service, "xvsService", xvs);
        // Every id this generator gives is dhcpwhitelist-1, the id the delete below asks for.
        inject(service, "uniqueIdGenerator", new UniqueIdGenerator() {
            @Override
            public String getUniqueIdentifier(String objectType) {
                return "dhcpwhitelist-1";
            }
        });
        DhcpStarvWhitelistEntry entry = new DhcpStarvWhitelistEntry();
        entry.setVmId("vm-1");
        entry.setVirtualWire("virtualwire-1");
        DhcpStarvWhitelist request = new DhcpStarvWhitelist();
        request.addWhitelistEntry(entry);

        service.setWhitelistEntries(request);
        service.deleteWhitelistEntry("dhcpwhitelist-1", false);
        // Returns [switch calls, remaining row ids]; an empty second list means the delete removed
        // the row.
        return Arrays.<Object>asList(xvsCalls, rows.keySet());
    }

    @Test
    public void entryWithoutVnicUuidUnsetsThePropertyOnDelete() throws Exception {
        // The property is set on port 17 of dvs-1 when the entry is added and unset when it is
        // deleted, and no row remains.
        assertEquals("[[setDhcpWhitelistProperty dvs-1 17, unsetDhcpWhitelistProperty dvs-1 17], []]",
                whitelistAndDelete("dvportgroup-1").toString());
    }

    @Test
    public void entryOfAVnicOutsideADistributedPortgroupIsDeleted() throws Exception {
        // A vnic on network-1 gets no switch call, yet its row is still deleted.
        assertEquals("[[], []]", whitelistAndDelete("network-1").toString());
    }
}
