/*
 * Holds a type string and a target managed object reference as a serializable data object built on
 * DynamicDataImpl. Its toString renders the inherited dynamic fields first and then both of its
 * own fields as one indented block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class ActionImpl extends DynamicDataImpl implements Action {
   /**
    * Fixed at 1L; changing it makes Java refuse to deserialize instances that were written with
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   private String type;

   private ManagedObjectReference target;

   /**
    * Leaves both fields null; a caller can fill them later through the setters.
    */
   public ActionImpl() {
   }

   public ActionImpl(
         String type,
         ManagedObjectReference target) {
      this.type = type;
      this.target = target;
   }

   public String getType() {
      return this.type;
   }

   public void setType(String type) {
      this.type = type;
   }

   public ManagedObjectReference getTarget() {
      return this.target;
   }

   public void setTarget(ManagedObjectReference target) {
      this.target = target;
   }

   @Override
   public String toString() {
      // 160 is only a starting capacity, and the builder grows as needed when the dynamic property
      // list is long.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.Action) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints the word null. An empty array still prints the label line and the
      // closing bracket, with nothing between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("type = ").append(getType());
      objString.append(",\n");
      objString.append("   ").append("target = ");
      // The null check keeps a missing target out of StringUtil.indent. A present target is first
      // turned into text by its own toString and then indented.
      if (getTarget() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTarget(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
