/*
 * Calls VirtualWireServiceImpl directly, with no container. The first test reaches its non-public
 * port group name builder by reflection. The second wires a real VirtualWireDao to an
 * EntityManager proxy and checks getAvailableVirtualWires. Both take their wires from wire(), so
 * every expected name carries virtualwire-7 and segment 5001 unless a test resets the object id.
 */
package com.vmware.vshield.vsm.vdn.service;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.model.VdnSegmentModel;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.Test;

/**
 * The backing port group of a virtual wire is named "vxw-<switch>-<wire>-sid-<segment>-<name>",
 * with '/', '\', '%' and control characters escaped, cut to at most 80 characters.
 */
public class VirtualWireServiceImplTest {

    /**
     * Invokes the builder on a fresh service whose dependencies are all unset, so the name must
     * come only from the switch id and the wire passed in.
     */
    private String pgName(String switchId, VirtualWire vw) throws Exception {
        Method m = VirtualWireServiceImpl.class.getDeclaredMethod("constructVWPgName", String.class, VirtualWire.class);
        // Without setAccessible, invoke on a private method throws IllegalAccessException even
        // though getDeclaredMethod found it.
        m.setAccessible(true);
        return (String) m.invoke(new VirtualWireServiceImpl(), switchId, vw);
    }

    /**
     * Every wire gets vdn id 5001 and object id virtualwire-7, which become the sid-5001 and
     * virtualwire-7 parts of the expected names; a test that needs a second, distinct wire resets
     * the object id.
     */
    private VirtualWire wire(String name) {
        VdnSegmentModel segment = new VdnSegmentModel();
        segment.setVdnId(5001);
        VirtualWire vw = new VirtualWire();
        vw.setObjectId("virtualwire-7");
        vw.setName(name);
        vw.setSegment(segment);
        return vw;
    }

    @Test
    public void escapesReservedCharactersAndCutsTheNameAtEightyCharacters() throws Exception {
        // The prefix vxw- plus dvs-21- plus virtualwire-7- plus sid- plus 5001- is 4+7+14+4+5 = 34
        // characters; then '/' becomes %2f and '%' becomes %25, in lower-case hex.
        assertEquals("vxw-dvs-21-virtualwire-7-sid-5001-web%2fapp%25",
                pgName("dvs-21", wire("web/app%")));

        StringBuilder longName = new StringBuilder();
        for (int i = 0; i < 60; i++) {
            longName.append('a');
        }
        // Before the cut this name is 34 + 60 + 3 + 4 = 101 characters, so 21 must be removed to
        // reach 80.
        String name = pgName("dvs-21", wire(longName.toString() + "/tail"));
        assertEquals(80, name.length());
        assertEquals("vxw-dvs-21-virtualwire-7-sid-5001-", name.substring(0, 34));
        // 34 characters of prefix leave 46 for the name; the escape after them is dropped whole.
        assertEquals(longName.substring(0, 46), name.substring(34));
    }

    @Test
    public void availableWiresWithOnlyExclusionsAreAllWiresButTheExcluded() throws Exception {
        VirtualWire kept = wire("kept");
        kept.setObjectId("virtualwire-8");
        // Whatever the DAO asks of this query, it gets both wires back, so dropping virtualwire-7
        // has to happen on the returned list, not in the query.
        Object query = answering(TypedQuery.class, Arrays.asList(wire("excluded"), kept));
        // The declared constructor plus setAccessible lets newInstance work even if the
        // no-argument constructor is not public.
        Constructor<VirtualWireDao> daoConstructor = VirtualWireDao.class.getDeclaredConstructor();
        daoConstructor.setAccessible(true);
        VirtualWireDao dao = daoConstructor.newInstance();
        set(dao, "entityManager", answering(EntityManager.class, query));
        VirtualWireServiceImpl service = new VirtualWireServiceImpl();
        set(service, "virtualWireDao", dao);

        // Copying into an ArrayList makes List.equals apply, which compares elements in order
        // whatever collection type the service returns.
        assertEquals(Collections.singletonList(kept), new ArrayList<VirtualWire>(
                service.getAvailableVirtualWires(Collections.singletonList("virtualwire-7"))));
    }

    /** Every method of the returned object returns the given result. */
    private static Object answering(Class<?> type, Object result) {
        // The handler ignores the method and arguments, so even hashCode or equals answer with the
        // result; where the return type cannot hold it, the proxy throws ClassCastException.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> result);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        // getDeclaredField looks only at the runtime class, so a field inherited from a superclass
        // gives NoSuchFieldException.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
