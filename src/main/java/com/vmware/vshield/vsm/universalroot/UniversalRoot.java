/*
 * Persistent entity for the single universal root, filed under the "UniversalRoot" object type;
 * the id constructor expects exactly "universalroot-0".
 */
package com.vmware.vshield.vsm.universalroot;

import com.vmware.vshield.vsm.container.services.DomainObjectType;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.Entity;

@Entity
@DomainObjectType(objectType = "UniversalRoot")
public class UniversalRoot extends DomainObject {
   private static final long serialVersionUID = 1L;

   public UniversalRoot() {
   }

   /**
    * The assert checks the id only when assertions are enabled; otherwise any id is accepted.
    */
   public UniversalRoot(String id) {
      super(id, ObjectType.getType("UniversalRoot"));
      assert "universalroot-0".equals(id);
   }

   public String getId() {
      return getObjectId();
   }
}
