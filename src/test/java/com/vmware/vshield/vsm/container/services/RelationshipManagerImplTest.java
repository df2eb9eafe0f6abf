/*
 * Checks RelationshipManagerImpl.getOrphansByClass against a proxy DomainObjectDao whose data is a
 * map from each stored object to its parent's id. Two agents are stored, agent-1 without a parent
 * and agent-2 under it, and the proxy is written into the manager's private dao field by
 * reflection. Only agent-1 may come back.
 */
package com.vmware.vshield.vsm.container.services;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The relationship manager as the agent service calls it for its orphaned agents, over an
 * in-memory object store: the agents recorded without a parent are returned.
 */
public class RelationshipManagerImplTest {

    @Test
    public void orphansOfAClassAreTheObjectsWithoutParent() throws Exception {
        VSMAgent orphan = new VSMAgent();
        orphan.setObjectId("agent-1");
        VSMAgent child = new VSMAgent();
        child.setObjectId("agent-2");
        // Each stored object with the id of its parent, null for none.
        final Map<DomainObject, String> stored = new LinkedHashMap<DomainObject, String>();
        stored.put(orphan, null);
        stored.put(child, "agent-1");

        DomainObjectDao dao = (DomainObjectDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {DomainObjectDao.class}, (proxy, method, args) -> {
                    // The second argument is compared with each object's id, and null is returned
                    // when none matches.
                    if ("findByIdentifier".equals(method.getName())) {
                        for (DomainObject object : stored.keySet()) {
                            if (object.getObjectId().equals(args[1])) {
                                return object;
                            }
                        }
                        return null;
                    }
                    if ("getOrphansByClass".equals(method.getName())) {
                        List<DomainObject> orphans = new ArrayList<DomainObject>();
                        for (DomainObject object : stored.keySet()) {
                            // An object counts as an orphan when it is an instance of the
                            // requested class and its recorded parent id is null; with this data
                            // only agent-1 qualifies, since agent-2's parent is "agent-1".
                            if (((Class<?>) args[0]).isInstance(object) && stored.get(object) == null) {
                                orphans.add(object);
                            }
                        }
                        return orphans;
                    }
                    // Any other DAO method fails by name, so the test notices if the manager uses
                    // more than these two.
                    throw new UnsupportedOperationException(method.getName());
                });
        RelationshipManagerImpl manager = new RelationshipManagerImpl();
        // The dao field is private and has to be set before the first call on the manager.
        Field field = RelationshipManagerImpl.class.getDeclaredField("dao");
        field.setAccessible(true);
        field.set(manager, dao);

        List<VSMAgent> orphans = manager.getOrphansByClass(VSMAgent.class);

        assertEquals(1, orphans.size());
        assertEquals("agent-1", orphans.get(0).getObjectId());
    }
}
