/*
 * Keeps a process-wide, thread-safe registry from domain object id to the object's concrete class,
 * so code that holds only an id can find which entity class it belongs to. The first writer wins
 * through putIfAbsent, entries are removed by id, and looking up an unknown id returns null.
 * ConcurrentHashMap rejects a null id or class.
 */
package com.vmware.vshield.vsm.dashboard.store;

import com.vmware.vshield.vsm.dashboard.model.DashboardDomainObject;

import java.util.concurrent.ConcurrentHashMap;

public class DashboardIdClassTable {
    private static final ConcurrentHashMap<String, Class<? extends DashboardDomainObject>> idClassTable =
            new ConcurrentHashMap<String, Class<? extends DashboardDomainObject>>();

    public static <E extends DashboardDomainObject> void add(E domainObject) {
        idClassTable.putIfAbsent(domainObject.getObjectId(), domainObject.getClass());
    }

    public static <E extends DashboardDomainObject> void add(String objectId,
            Class<? extends DashboardDomainObject> domainClass) {
        idClassTable.putIfAbsent(objectId, domainClass);
    }

    public static <E extends DashboardDomainObject> void remove(E domainObject) {
        idClassTable.remove(domainObject.getObjectId());
    }

    public static Class<? extends DashboardDomainObject> getClass(String objectId) {
        return idClassTable.get(objectId);
    }
}
