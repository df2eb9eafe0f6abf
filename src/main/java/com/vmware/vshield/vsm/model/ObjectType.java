/*
 * Names the kind of a domain object, stored as the OBJECTTYPE column of the embedding entity. The
 * static getType methods intern instances in a shared map keyed by type name, so repeated calls
 * with the same name return the same object. Equality and hashing depend on the name alone.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.utils.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ObjectType implements Serializable {
       private static final long serialVersionUID = 1L;
       private static Map<String, ObjectType> mapOfObjectTypes =
           new HashMap<String, ObjectType>();
       private static Logger logger = Logger.getLogger();
       /**
        * Written on insert but never updated, so an object's stored type is fixed once saved.
        */
       @Column(name = "OBJECTTYPE", insertable = true, updatable = false, nullable = false)
       private String typeName;

       public static ObjectType getType(final DomainObject domainObject) {
           return getType(domainObject.getClass());
       }

       public static ObjectType getType(
           final Class<? extends Identifiable> identifiableClass) {
           final String typeName = Utils.getTypeName(identifiableClass);
           return ObjectType.getType(typeName);
       }

       /**
        * Synchronized because the cache is a plain HashMap shared by all callers; the first call
        * for a name creates and stores the instance.
        */
       public static synchronized ObjectType getType(final String typeName) {
           ObjectType objectType = mapOfObjectTypes.get(typeName);
           if (objectType == null) {
               objectType = new ObjectType(typeName);
               mapOfObjectTypes.put(objectType.getName(), objectType);
           }
           return objectType;
       }

       private ObjectType(final String typeName) {
           this.typeName = typeName;
       }

       /**
        * Sets an empty name; JPA requires a no-argument constructor for embeddables, and instances
        * built this way bypass the getType cache.
        */
       public ObjectType() {
           typeName = "";
       }

       public String getName() {
           return typeName;
       }

       public void setName(final String name) {
           this.typeName = name;
       }

       @Override
       public int hashCode() {
           final int prime = 31;
           int result = 1;
           result = prime * result + (typeName == null ? 0 : typeName.hashCode());
           return result;
       }

       @Override
       public boolean equals(final Object o) {
           if (!(o instanceof ObjectType)) {
               return false;
           }
           return this.typeName.equals(((ObjectType) o).getName());
       }

       @Override
       public String toString() {
           return this.getName();
       }
   }
