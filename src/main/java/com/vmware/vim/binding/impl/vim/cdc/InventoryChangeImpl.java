/*
 * Describes one change to an inventory object: a kind string, a reference to the object, and an
 * array of property path strings. Fields are set through the full constructor or setters without
 * checks and returned as stored. toString lists the properties one per line under a PROPPATH
 * label.
 */
package com.vmware.vim.binding.impl.vim.cdc;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cdc.InventoryChange;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class InventoryChangeImpl extends DynamicDataImpl implements InventoryChange {
   private static final long serialVersionUID = 1L;
   private String kind;
   private ManagedObjectReference object;
   private String[] properties;

   public InventoryChangeImpl() {
   }

   /**
    * Keeps the given properties array itself, so later edits to it by the caller show here.
    */
   public InventoryChangeImpl(String kind, ManagedObjectReference object, String[] properties) {
      this.kind = kind;
      this.object = object;
      this.properties = properties;
   }

   @Override
   public String getKind() {
      return this.kind;
   }

   @Override
   public void setKind(String kind) {
      this.kind = kind;
   }

   @Override
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @Override
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   @Override
   public String[] getProperties() {
      return this.properties;
   }

   @Override
   public void setProperties(String[] properties) {
      this.properties = properties;
   }


   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.cdc.InventoryChange) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(("" + getDynamicProperty()[i]), true));
            objString.append((i < (getDynamicProperty().length - 1)) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("kind = ").append(getKind()).append(",\n");
      // object is null-checked before StringUtil.indent, so a missing reference prints as null.
      objString.append("   ").append("object = ").append((getObject() == null) ? "null" : StringUtil.indent(("" + getObject()), false)).append(",\n");
      objString.append("   ").append("properties = ");
      if (getProperties() == null) {
         objString.append("null");
      } else {
         objString.append("(PROPPATH) [\n");
         for (int i = 0; i < getProperties().length; i++) {
            // Property paths are plain strings, so they are appended directly without
            // StringUtil.indent; a null entry prints as null.
            objString.append("      ").append( getProperties()[i]);
            // Same separator rule as above: with a single property no comma is written.
            objString.append((i < (getProperties().length - 1)) ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
