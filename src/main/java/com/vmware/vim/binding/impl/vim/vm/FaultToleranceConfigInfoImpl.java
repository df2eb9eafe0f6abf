/*
 * Holds a role number, two string arrays and a nullable Boolean flag, with plain getters and
 * setters over them and a toString that prints every field in a nested, indented layout. The
 * no-argument constructor leaves role at 0 and the other fields null, so callers fill them through
 * setters; the four-argument constructor sets all of them at once. The primary and secondary
 * subclasses set these fields through that constructor and repeat the same printing steps for them
 * in their own toString.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultToleranceConfigInfoImpl extends DynamicDataImpl
                                    implements FaultToleranceConfigInfo {

   private static final long serialVersionUID = 1L;

   /**
    * Kept as a primitive int, so it is never null and prints as a number, 0 if never set.
    */
   private int role;
   private String[] instanceUuids;
   private String[] configPaths;
   private Boolean orphaned;

   public FaultToleranceConfigInfoImpl() {
   }

   public FaultToleranceConfigInfoImpl(
         int role,
         String[] instanceUuids,
         String[] configPaths,
         Boolean orphaned) {
      super();
      this.role = role;
      // Arrays are stored as given, not copied, so later writes to the caller's array are seen
      // here and in toString.
      this.instanceUuids = instanceUuids;
      this.configPaths = configPaths;
      this.orphaned = orphaned;
   }

   @Override
   public int getRole() {
      return this.role;
   }

   @Override
   public void setRole(int role) {
      this.role = role;
   }

   @Override
   public String[] getInstanceUuids() {
      return this.instanceUuids;
   }

   @Override
   public void setInstanceUuids(String[] instanceUuids) {
      this.instanceUuids = instanceUuids;
   }

   @Override
   public String[] getConfigPaths() {
      return this.configPaths;
   }

   @Override
   public void setConfigPaths(String[] configPaths) {
      this.configPaths = configPaths;
   }

   /**
    * isOrphaned and getOrphaned read the same field; both may return null because the flag is a
    * boxed Boolean.
    */
   @Override
   public Boolean isOrphaned() {
      return this.orphaned;
   }

   @Override
   public Boolean getOrphaned() {
      return this.orphaned;
   }

   @Override
   public void setOrphaned(Boolean orphaned) {
      this.orphaned = orphaned;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vm.FaultToleranceConfigInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ")
                     .append(StringUtil.indent("" + (this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("role = ").append(this.getRole()).append(",\n");
      objString.append("   ").append("instanceUuids = ");
      if (this.getInstanceUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getInstanceUuids().length; i++) {
            // Strings are appended directly, without StringUtil.indent, and a null element prints
            // as the word null.
            objString.append("      ")
                     .append(this.getInstanceUuids()[i]);
            if (i < this.getInstanceUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("configPaths = ");
      if (this.getConfigPaths() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getConfigPaths().length; i++) {
            objString.append("      ")
                     .append(this.getConfigPaths()[i]);
            if (i < this.getConfigPaths().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null flag prints as null. This is the last field, so the line ends without a comma
      // before the closing brace.
      objString.append("   ").append("orphaned = ").append(this.isOrphaned()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
