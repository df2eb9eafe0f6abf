/*
 * Carries the context of one operation as plain mutable state: a method name, a target reference,
 * instance and operation ids, a migration id, a move priority, pool and host references, key/value
 * data and a fault. The ten fields are filled by the constructor or by setters, and the getters
 * return them unchanged, with no checks or copies, so any field may be null. toString prints the
 * inherited dynamic type and properties, then every field in declaration order. Nested objects go
 * through StringUtil.indent, and arrays are listed one element per line.
 */
package com.vmware.vim.binding.impl.vim.modularity;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.VirtualMachine;
import com.vmware.vim.binding.vim.modularity.Context;
import com.vmware.vim.binding.vmodl.KeyAnyValue;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

@SuppressWarnings("all")
public class ContextImpl extends DynamicDataImpl implements Context {
   private static final long serialVersionUID = 1L;

   private String wsdlMethodName;

   private ManagedObjectReference target;

   private String instanceId;

   private String opId;

   /**
    * Boxed so that it can be null; toString then prints "null" for it.
    */
   private Long migrationId;

   /**
    * The enum value is held as given and may be null.
    */
   private VirtualMachine.MovePriority priority;

   private ManagedObjectReference pool;

   private ManagedObjectReference host;

   /**
    * Stored by reference, so a caller that keeps the array passed to the constructor or to setData
    * can change elements that this object then reports.
    */
   private KeyAnyValue[] data;

   /**
    * Held as a value rather than thrown; toString shows it through its own toString.
    */
   private Exception fault;

   /**
    * Every field starts null.
    */
   public ContextImpl() {
   }

   /**
    * Arguments are assigned in parameter order with no validation, so argument positions must
    * match this order exactly.
    */
   public ContextImpl(final String wsdlMethodName,
            final ManagedObjectReference target,
            final String instanceId,
            final String opId,
            final Long migrationId,
            final VirtualMachine.MovePriority priority,
            final ManagedObjectReference pool,
            final ManagedObjectReference host,
            final KeyAnyValue[] data,
            final Exception fault) {
      this.wsdlMethodName = wsdlMethodName;
      this.target = target;
      this.instanceId = instanceId;
      this.opId = opId;
      this.migrationId = migrationId;
      this.priority = priority;
      this.pool = pool;
      this.host = host;
      this.data = data;
      this.fault = fault;
   }

   public String getWsdlMethodName() {
      return this.wsdlMethodName;
   }

   public void setWsdlMethodName(final String wsdlMethodName) {
      this.wsdlMethodName = wsdlMethodName;
   }

   public ManagedObjectReference getTarget() {
      return this.target;
   }

   public void setTarget(final ManagedObjectReference target) {
      this.target = target;
   }

   public String getInstanceId() {
      return this.instanceId;
   }

   public void setInstanceId(final String instanceId) {
      this.instanceId = instanceId;
   }

   public String getOpId() {
      return this.opId;
   }

   public void setOpId(final String opId) {
      this.opId = opId;
   }

   public Long getMigrationId() {
      return this.migrationId;
   }

   public void setMigrationId(final Long migrationId) {
      this.migrationId = migrationId;
   }

   public VirtualMachine.MovePriority getPriority() {
      return this.priority;
   }

   public void setPriority(final VirtualMachine.MovePriority priority) {
      this.priority = priority;
   }

   public ManagedObjectReference getPool() {
      return this.pool;
   }

   public void setPool(final ManagedObjectReference pool) {
      this.pool = pool;
   }

   public ManagedObjectReference getHost() {
      return this.host;
   }

   public void setHost(final ManagedObjectReference host) {
      this.host = host;
   }

   public KeyAnyValue[] getData() {
      return this.data;
   }

   public void setData(final KeyAnyValue[] data) {
      this.data = data;
   }

   public Exception getFault() {
      return this.fault;
   }

   public void setFault(final Exception fault) {
      this.fault = fault;
   }


   @Override
   public String toString() {
      // Output opens with "(vim.modularity.Context) {" and ends with "}" on its own line; 480 is
      // only the starting capacity.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.modularity.Context) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // dynamicProperty comes from the superclass. Each element is turned into text with "" +
      // element, so a null element becomes "null" before it is indented.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(
                     StringUtil.indent("" + getDynamicProperty()[i], true));
             // A comma follows every element except the last, so a three-element array gets commas
             // after the first two only.
             if (i < getDynamicProperty().length - 1 ) {
                 objString.append(",");
             }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("wsdlMethodName = ");
      objString.append(getWsdlMethodName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("target = ");
      // Reference fields are passed to StringUtil.indent with false as the second argument, while
      // array elements use true. The null check means StringUtil.indent is not called at all for a
      // missing reference.
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent("" + getTarget(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("instanceId = ");
      objString.append(getInstanceId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("opId = ");
      objString.append(getOpId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("migrationId = ");
      // A null Long is appended as "null" through StringBuilder.append(Object).
      objString.append(getMigrationId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("priority = ");
      // The enum is appended through its toString, or as "null" when unset.
      objString.append(getPriority());
      objString.append(",\n");
      objString.append("   ");
      objString.append("pool = ");
      if (getPool() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent("" + getPool(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("data = ");
      // data uses the same element layout as dynamicProperty under the header "(vmodl.KeyAnyValue)
      // ["; an empty array yields the header and "   ]" with no element lines.
      if (getData() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.KeyAnyValue) [\n");
         for (int i = 0; i < getData().length; i++) {
            objString.append("      ");
            objString.append(
                     StringUtil.indent("" + getData()[i], true));
             if (i < getData().length - 1 ) {
                 objString.append(",");
             }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fault = ");
      // fault is the last entry, so no ",\n" follows it before the closing "\n}".
      if (getFault() == null) {
         objString.append("null");
      } else {
         objString.append(
                  StringUtil.indent("" + getFault(), false));
      }

      objString.append("\n}");

      return objString.toString();
   }
}
