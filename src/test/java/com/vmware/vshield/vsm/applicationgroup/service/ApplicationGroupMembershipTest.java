/*
 * Tests ApplicationGroupServiceImpl.add against dynamic-proxy collaborators whose state lives in
 * two collections of this test: an id-to-object map that answers lookups, and a list of recorded
 * relationships that answers membership queries. setUp builds the proxies, initializes
 * LifecycleManagerHelper with the lifecycle proxy, and writes the collaborators by reflection into
 * private fields of the service's superclasses. Each test puts groups or an IP set under the
 * global root into the map and calls add. It then checks either the single recorded relationship
 * and the group's resulting layer, or that an InvalidMemberException left the list empty.
 */
package com.vmware.vshield.vsm.applicationgroup.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.vmware.vshield.vsm.applicationgroup.model.ApplicationGroup;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.LifecycleManagerHelper;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidMemberException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.GlobalRoot;
import com.vmware.vshield.vsm.model.IPSet;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.vsmcontainer.service.GroupContainerServiceImpl;
import com.vmware.vshield.vsm.vsmcontainer.service.VsmContainerBaseServiceImpl;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

/**
 * Membership of application groups through the group container service: a member must be an
 * application or application group of a scope the group may bind, and a Layer 7 group takes only
 * Layer 7 members, while a group without a layer takes the layer of its first layered member.
 * The lifecycle and relationship managers are in-memory stand-ins.
 */
public class ApplicationGroupMembershipTest {

    /**
     * Keyed by objectId; findByIdentifier reads it, and so does related, to turn stored ids back
     * into objects.
     */
    private final Map<String, DomainObject> objects = new HashMap<String, DomainObject>();
    /** source id, target id, relationship name */
    private final List<String[]> relationships = new ArrayList<String[]>();
    /**
     * The parent of every object the tests create; its id is fixed in setUp.
     */
    private final GlobalRoot scope = new GlobalRoot();
    /**
     * Built anew for each test, like the collections, because JUnit creates a new instance of this
     * class for each test method.
     */
    private ApplicationGroupServiceImpl service;

    @Before
    public void setUp() throws Exception {
        scope.setObjectId("globalroot-0");
        // Only three methods are answered; any other call throws UnsupportedOperationException
        // naming the method, so a test fails at once if the service starts relying on something
        // else.
        LifecycleManager lifecycleManager = (LifecycleManager) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {LifecycleManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "findByIdentifier":
                        // The id is taken from the last argument, so both the id-only form and the
                        // class-and-id form are served.
                        DomainObject found = objects.get((String) args[args.length - 1]);
                        // With two arguments, the first is a class filter, and an object of
                        // another type counts as absent; for example, asking for ApplicationGroup
                        // with "ipset-1" gives null.
                        return args.length == 2 && !((Class<?>) args[0]).isInstance(found) ? null : found;
                    case "isLoaded":
                        return true;
                    case "update":
                        // update hands back the object it was given, so changes the service makes
                        // to a group, such as its layer, stay visible in the map.
                        return args[0];
                    default:
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
        RelationshipManager relationshipManager = (RelationshipManager) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {RelationshipManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "addRelationship":
                        // Records source id, target id and relationship name, the three-slot form
                        // that related and the assertions read.
                        relationships.add(new String[] {(String) args[0], (String) args[1],
                                ((Relationship) args[2]).getName()});
                        return null;
                    case "getRelatedObjectsByClass":
                        // Forward lookup: the given id is matched in slot 0, and the objects in
                        // slot 1 are returned.
                        return related((String) args[0], (Relationship) args[1], (Class<?>) args[2], 0, 1);
                    case "getInverseRelatedObjectsByClass":
                        // Inverse lookup swaps the slots, returning the objects whose relationship
                        // points at the given id.
                        return related((String) args[0], (Relationship) args[1], (Class<?>) args[2], 1, 0);
                    default:
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
        ReplicationConfigurationService configService = (ReplicationConfigurationService) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {ReplicationConfigurationService.class},
                (proxy, method, args) -> false);
        ScopeRegistry scopeRegistry = (ScopeRegistry) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ScopeRegistry.class}, (proxy, method, args) -> true);

        LifecycleManagerHelper helper = new LifecycleManagerHelper();
        // The field is set before postConstruct, the same order as injection followed by the init
        // callback.
        inject(helper, LifecycleManagerHelper.class, "wiredLifecycleManager", lifecycleManager);
        helper.postConstruct();

        service = new ApplicationGroupServiceImpl();
        // Each field is looked up on the class that declares it, because getDeclaredField does not
        // search superclasses.
        inject(service, VsmContainerBaseServiceImpl.class, "lifecycleManager", lifecycleManager);
        inject(service, VsmContainerBaseServiceImpl.class, "relationshipManager", relationshipManager);
        inject(service, VsmContainerBaseServiceImpl.class, "configService", configService);
        inject(service, GroupContainerServiceImpl.class, "scopeRegistry", scopeRegistry);
    }

    @Test
    public void groupWithoutLayerTakesTheLayerOfItsLayer7Member() {
        group("applicationgroup-1", null);
        group("applicationgroup-2", "layer7");

        service.add("applicationgroup-1", "applicationgroup-2");

        assertEquals(1, relationships.size());
        assertEquals("applicationgroup-1", relationships.get(0)[0]);
        assertEquals("applicationgroup-2", relationships.get(0)[1]);
        assertEquals(Relationship.APPLICATION_GROUP_MEMBERSHIP.getName(), relationships.get(0)[2]);
        // The layer is read from the object in the map, which the service changed through the
        // group returned by findByIdentifier.
        assertEquals("layer7", ((ApplicationGroup) objects.get("applicationgroup-1")).getLayer());
    }

    @Test
    public void layer7GroupRefusesAMemberOfAnotherLayer() {
        group("applicationgroup-1", "layer7");
        group("applicationgroup-2", "layer3");

        try {
            service.add("applicationgroup-1", "applicationgroup-2");
            fail("a layer 3 member was added to a layer 7 group");
        } catch (InvalidMemberException expected) {
            assertTrue(relationships.isEmpty());
        }
    }

    @Test
    public void groupRefusesAMemberThatIsNeitherApplicationNorGroup() {
        group("applicationgroup-1", null);
        IPSet ipset = new IPSet();
        ipset.setObjectId("ipset-1");
        ipset.setParent(scope);
        objects.put("ipset-1", ipset);

        try {
            service.add("applicationgroup-1", "ipset-1");
            fail("an IP set was added to an application group");
        } catch (InvalidMemberException expected) {
            assertTrue(relationships.isEmpty());
        }
    }

    /**
     * Creates a group whose id is both the constructor argument and its objectId, sets the given
     * layer (null for none), places it under the global root and registers it for lookups.
     */
    private void group(String id, String layer) {
        ApplicationGroup group = new ApplicationGroup(id);
        group.setObjectId(id);
        group.setLayer(layer);
        group.setParent(scope);
        objects.put(id, group);
    }

    /**
     * Keeps relationships with the given name whose slot from equals id, and returns the objects
     * in slot to that are instances of cls, in recording order; an id missing from the map yields
     * null, which isInstance rejects.
     */
    private List<DomainObject> related(String id, Relationship type, Class<?> cls, int from, int to) {
        List<DomainObject> result = new ArrayList<DomainObject>();
        for (String[] relationship : relationships) {
            DomainObject other = objects.get(relationship[to]);
            if (relationship[from].equals(id) && relationship[2].equals(type.getName()) && cls.isInstance(other)) {
                result.add(other);
            }
        }
        return result;
    }

    /**
     * Sets a private field by reflection, looking it up on declaringClass rather than on the
     * runtime class of target.
     */
    private static void inject(Object target, Class<?> declaringClass, String name, Object value) throws Exception {
        Field field = declaringClass.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
