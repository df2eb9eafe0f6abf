package com.vmware.vcloud.api.presentation.entity.common;

/**
 * Which tasks a task query returns: those of a target entity, and only the active ones if asked.
 */
public class TaskFilterParams {

   private EntityRef target;
   private boolean active;

   public EntityRef getTarget() {
      return target;
   }

   public void setTarget(EntityRef target) {
      this.target = target;
   }

   public boolean isActive() {
      return active;
   }

   public void setActive(boolean active) {
      this.active = active;
   }
}
