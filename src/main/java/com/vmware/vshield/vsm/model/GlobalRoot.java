/*
 * Persistent, groupable domain object for the root of the object tree; the id constructor tags it
 * with the GlobalRoot object type.
 */
package com.vmware.vshield.vsm.model;

import com.vmware.vshield.vsm.container.services.DomainObjectType;

import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType = "GlobalRoot")
public class GlobalRoot extends GroupableDomainObject {

   private static final long serialVersionUID = 1L;

   public GlobalRoot() {
      super();
   }

   public GlobalRoot(String id) {

      super(id, ObjectType.getType("GlobalRoot"));
      // Checked only when the JVM runs with assertions enabled; otherwise any id is accepted.
      assert ("globalroot-0".equals(id));
   }

   /**
    * Returns the object id held by the superclass.
    */
   public String getId() {
      return getObjectId();
   }

}
