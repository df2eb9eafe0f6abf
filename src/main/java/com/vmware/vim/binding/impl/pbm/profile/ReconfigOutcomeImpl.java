/*
 * Records a target entity reference, a task identifier string and an exception value as one
 * serializable data object. The fields are filled by the three-argument constructor or by the
 * setters. toString summarizes them before appending the inherited representation.
 */
package com.vmware.vim.binding.impl.pbm.profile;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.profile.ReconfigOutcome;

/**
 * ReconfigOutcome
 *
 */
public class ReconfigOutcomeImpl extends DynamicDataImpl implements ReconfigOutcome {

   private static final long serialVersionUID = 1L;

   private ServerObjectRef entity;
   /**
    * Kept as a plain string; nothing here resolves it to a task object.
    */
   private String taskMoid;
   private Exception fault;

   public ReconfigOutcomeImpl() {
      super();
   }

   /**
    * Assigns all three values as given, with no checks, so any of them may be null.
    */
   public ReconfigOutcomeImpl(ServerObjectRef entity,
                              String taskMoid,
                              Exception fault) {
      super();
      this.entity = entity;
      this.taskMoid = taskMoid;
      this.fault = fault;
   }

   /**
    * Target entity
    */
   public ServerObjectRef getEntity() {
      return entity;
   }

   /**
    * @see #getEntity
    */
   public void setEntity(ServerObjectRef entity) {
      this.entity = entity;
   }

   /**
    * Moid of the task object for performing reconfig
    */
   public String getTaskMoid() {
      return taskMoid;
   }

   /**
    * @see #getTaskMoid
    */
   public void setTaskMoid(String taskMoid) {
      this.taskMoid = taskMoid;
   }

   /**
    * Fault object
    */
   public Exception getFault() {
      return fault;
   }

   /**
    * @see #getFault
    */
   public void setFault(Exception fault) {
      this.fault = fault;
   }

   /**
    * entity and fault appear as class name, "@" and hexadecimal hashCode, or as "null" when unset,
    * so their own toString is never invoked. taskMoid is appended as text and prints "null" when
    * unset.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append( "com.vmware.vim.binding.impl.pbm.profile.ReconfigOutcomeImpl");
      objString.append( ":\n");
      objString.append( "entity = ");
      if (this.entity == null) {
          objString.append( "null");
      } else {
          objString.append( this.entity.getClass().getName());
          objString.append( "@");
          objString.append( Integer.toHexString(this.entity.hashCode()));
      }
      objString.append( ",\n");
      objString.append( "taskMoid = ");
      objString.append( this.taskMoid);
      objString.append( ",\n");
      objString.append( "fault = ");
      if (this.fault == null) {
          objString.append( "null");
      } else {
          objString.append( this.fault.getClass().getName());
          objString.append( "@");
          objString.append( Integer.toHexString(this.fault.hashCode()));
      }
      objString.append( "\ninherited from ");
      objString.append( super.toString());
      return objString.toString();
   }
}
