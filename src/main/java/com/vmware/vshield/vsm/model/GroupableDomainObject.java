/*
 * Persistent domain object base that reports name changes for notifications. The annotated
 * getNameChange receives old and new field values and returns TRUE only when the name field
 * differs, using a null-safe equality helper.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.dcn.annotations.VsmNotificationKeyName;

import javax.persistence.Entity;

@Entity
public class GroupableDomainObject extends DomainObject {

   private static final long serialVersionUID = 1L;

   public GroupableDomainObject(String identifier, ObjectType type) {
      super(identifier, type);

   }

   public GroupableDomainObject() {
      super();
   }

   /**
    * Null-safe equality: two nulls are equal, a single null is not, and otherwise old.equals
    * decides.
    */
   protected static boolean objectsEqual(Object old, Object newval) {
      if (old == null) {
         if (newval == null)
            return true;
         return false;
      } else if (newval == null) {
         return false;
      } else {
         return old.equals(newval);
      }
   }

   @VsmNotificationKeyName(name = "nameChange", fields = "name", propagateToParent = false)
   public Boolean getNameChange(Object oldval, Object newval, String fieldName) {
      // Returns null rather than FALSE when nothing changed, for example a name going from "a" to
      // "a", or any field other than name.
      if (fieldName.equals("name") && !objectsEqual(oldval, newval))
         return Boolean.TRUE;
      else
         return null;
   }
}
