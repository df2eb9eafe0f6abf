/*
 * Persistent container entity that forwards its identifier and object type to VsmContainer and
 * adds no state of its own.
 */
package com.vmware.vshield.vsm.model;

import javax.persistence.Entity;

@Entity
public class GroupContainer extends VsmContainer {
   private static final long serialVersionUID = 1L;

   public GroupContainer(String identifier, ObjectType type) {
      super(identifier, type);
   }

   public GroupContainer() {
      super();
   }
}
