/*
 * Caches, per class name, notification metadata read from each class's public methods and serves
 * it in three forms: a list per field name, one entry per notification name, and a full list per
 * class. Each lookup first unwraps a proxied object to its real class, builds the cache for that
 * class on first use, then reads the maps. Building uses double-checked locking on the scanner,
 * keyed on mapByFieldName.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;
import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationOnDelete;
import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Component;

@Component
public class DomainObjectAnnotationScanner implements Serializable {
    private static final long serialVersionUID = 8411414259509409746L;
    /**
     * Class name to field name to the UPDATE entries whose fields list that field; DELETE entries
     * never appear here.
     */
    Map<String, Map<String, List<DomainObjectAnnotationData>>> mapByFieldName =
            new ConcurrentHashMap<String, Map<String, List<DomainObjectAnnotationData>>>();
    /**
     * Class name to notification name to entry; a later entry with the same name replaces an
     * earlier one.
     */
    Map<String, Map<String, DomainObjectAnnotationData>> mapByPropertyName =
            new ConcurrentHashMap<String, Map<String, DomainObjectAnnotationData>>();
    /**
     * Class name to every entry found on that class, UPDATE and DELETE alike.
     */
    Map<String, List<DomainObjectAnnotationData>> mapByClassName =
            new ConcurrentHashMap<String, List<DomainObjectAnnotationData>>();

    public <E extends Identifiable> Map<String, List<DomainObjectAnnotationData>> getAnnotation(
            E object) {
        // Unwrapping makes a proxy and its real class share one cache key.
        object = Utils.initializeAndUnproxy(object);
        this.buildMapping(object);
        // A field named by no annotation gives null from the returned map.
        return this.mapByFieldName.get(object.getClass().getName());
    }

    public <E extends Identifiable> List<DomainObjectAnnotationData> getAnnotations(E object) {
        object = Utils.initializeAndUnproxy(object);
        this.buildMapping(object);
        return this.mapByClassName.get(object.getClass().getName());
    }

    /**
     * The class is used as given, not unwrapped, so a proxy class gets its own cache entry.
     */
    public <E extends Identifiable> List<DomainObjectAnnotationData> getAnnotations(Class<E> cls) {
        this.buildMapping(cls);
        return this.mapByClassName.get(cls.getName());
    }

    public <E extends Identifiable> DomainObjectAnnotationData getAnnotationByName(E object,
            String name) {
        object = Utils.initializeAndUnproxy(object);
        this.buildMapping(object);
        // Gives null when no annotation on the class uses that name.
        DomainObjectAnnotationData data =
                this.mapByPropertyName.get(object.getClass().getName()).get(name);
        return data;
    }

    public <E extends Identifiable> DomainObjectAnnotationData getAnnotationByName(Class<E> cls,
            String name) {
        this.buildMapping(cls);
        DomainObjectAnnotationData data = this.mapByPropertyName.get(cls.getName()).get(name);
        return data;
    }

    private <E extends Identifiable> void buildMapping(E object) {
        object = Utils.initializeAndUnproxy(object);
        this.buildMapping(object.getClass());
    }

    private <E extends Identifiable> void buildMapping(Class<E> cls) {
        // The unlocked check skips the lock once a class is cached; the second check inside the
        // lock stops two threads from both building it.
        if (!this.mapByFieldName.containsKey(cls.getName())) {
            synchronized (this) {
                if (!this.mapByFieldName.containsKey(cls.getName())) {
                    Map<String, List<DomainObjectAnnotationData>> newMapByField =
                            new ConcurrentHashMap<String, List<DomainObjectAnnotationData>>();
                    Map<String, DomainObjectAnnotationData> newMapByProperty =
                            new ConcurrentHashMap<String, DomainObjectAnnotationData>();

                    List<DomainObjectAnnotationData> annotations =
                            new ArrayList<DomainObjectAnnotationData>();
                    // These two maps are registered before they are filled, which works only
                    // because readers wait for the mapByFieldName key.
                    mapByPropertyName.put(cls.getName(), newMapByProperty);
                    mapByClassName.put(cls.getName(), annotations);

                    // getMethods covers public methods, inherited ones included; non-public
                    // methods are not scanned.
                    for (Method method : cls.getMethods()) {
                        if (method.isAnnotationPresent(VsmNotificationKeyName.class)) {
                            DomainObjectAnnotationData data =
                                    new DomainObjectAnnotationData(method.getName(),
                                            method.getAnnotation(VsmNotificationKeyName.class));
                            annotations.add(data);
                            newMapByProperty.put(data.getName(), data);
                            // For example, fields {"a","b"} adds this entry to both the "a" list
                            // and the "b" list, creating each list the first time.
                            for (String field : data.getFields()) {
                                if (!newMapByField.containsKey(field)) {
                                    List<DomainObjectAnnotationData> affectedProperties =
                                            new ArrayList<DomainObjectAnnotationData>();
                                    newMapByField.put(field, affectedProperties);
                                }
                                newMapByField.get(field).add(data);
                            }
                        }
                        // A method with both annotations adds two entries; if they share a name,
                        // the DELETE entry replaces the UPDATE one in the name map.
                        if (method.isAnnotationPresent(VsmNotificationOnDelete.class)) {
                            DomainObjectAnnotationData data =
                                    new DomainObjectAnnotationData(method.getName(),
                                            method.getAnnotation(VsmNotificationOnDelete.class));
                            annotations.add(data);
                            newMapByProperty.put(data.getName(), data);
                        }
                    }
                    // Written last because its key marks the class as fully built for both the
                    // unlocked check and the readers.
                    mapByFieldName.put(cls.getName(), newMapByField);
                }
            }
        }
    }

}
