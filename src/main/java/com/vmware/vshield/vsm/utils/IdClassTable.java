/*
 * Keeps two process-wide concurrent maps keyed by object id, one to the domain object's runtime
 * class and one to its universal flag. Writes use putIfAbsent, so the first value recorded for an
 * id stays until remove drops both entries.
 */
package com.vmware.vshield.vsm.utils;

import com.vmware.vshield.vsm.model.DomainObject;

import java.util.concurrent.ConcurrentHashMap;

/**
 * This class can be used to store the mapping of id moid to the DO class
 *
 */
public class IdClassTable {

   /*
    * Mapping of id moid to the DO class
    */
   private static final ConcurrentHashMap<String, Class<? extends DomainObject>> idClassTable = new ConcurrentHashMap<>();
   private static final ConcurrentHashMap<String, Boolean> idIsUniversalTable = new ConcurrentHashMap<>();

   public static <E extends DomainObject> void add(E domainObject) {
      if (domainObject != null) {
         idClassTable.putIfAbsent(domainObject.getObjectId(), domainObject.getClass());
         idIsUniversalTable.putIfAbsent(domainObject.getObjectId(), domainObject.isUniversal());
      }
   }

   public static void addIsUniversalEntry(String objectId, boolean isUniversal) {
      if (objectId != null) {
         idIsUniversalTable.putIfAbsent(objectId, isUniversal);
      }
   }

   /**
    * Records only the class, so the universal flag for this id stays unset unless
    * addIsUniversalEntry is called.
    */
   public static <E extends DomainObject> void add(String objectId, Class<? extends DomainObject> clazz) {
      if (objectId != null) {
         idClassTable.putIfAbsent(objectId, clazz);
      }
   }

   public static <E extends DomainObject> void remove(E domainObject) {
      if (domainObject != null) {
         idClassTable.remove(domainObject.getObjectId());
         idIsUniversalTable.remove(domainObject.getObjectId());
      }
   }

   /**
    * Returns null for a null id or an id never added.
    */
   public static Class<? extends DomainObject> getClass(String objectId) {
      if (objectId != null) {
         return idClassTable.get(objectId);
      } else {
         return null;
      }
   }

   /**
    * Returns null when no flag was recorded for the id.
    */
   public static Boolean isUniversal(String objectId) {
      return idIsUniversalTable.get(objectId);
   }
}
