/*
 * Holds the answer to a runtime information query as an array of per-object entries, with the
 * entry type nested inside as RuntimeInfoImpl. Each entry pairs a VSLM object ID with its used
 * capacity in MB and an Exception field, so a result can carry an error for one object while other
 * entries carry capacities. Neither class enforces that pairing: both values, one or neither may
 * be set. The outer toString prints each entry by calling that entry's own toString, so the nested
 * block appears inside the result's list.
 */
package com.vmware.vim.binding.impl.vim.vslm;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.RuntimeInfoResult;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Runtime information of VSLM objects.
 */
public class RuntimeInfoResultImpl extends DynamicDataImpl implements RuntimeInfoResult {
   private static final long serialVersionUID = 1L;
   /**
    * Typed by the RuntimeInfo interface, so any implementation can be stored here, not only the
    * nested RuntimeInfoImpl.
    */
   private com.vmware.vim.binding.vim.vslm.RuntimeInfoResult.RuntimeInfo[] entries;


   /**
    * RuntimeInfo type represents the runtime information of a VSLM object.
    */
   public static class RuntimeInfoImpl extends DynamicDataImpl implements com.vmware.vim.binding.vim.vslm.RuntimeInfoResult.RuntimeInfo {
      private static final long serialVersionUID = 1L;
      private com.vmware.vim.binding.vim.vslm.ID id;
      /**
       * Boxed Long: null means no capacity was recorded, which is distinct from a value of 0 MB.
       */
      private Long usedCapacityInMB;
      /**
       * Only stored and printed; nothing in this class throws the exception held here.
       */
      private Exception error;

      public RuntimeInfoImpl() { }
      /**
       * Arguments are taken in the order id, used capacity, error; any of them may be null.
       */
      public RuntimeInfoImpl(com.vmware.vim.binding.vim.vslm.ID id, Long usedCapacityInMB, Exception error) { this.id = id; this.usedCapacityInMB = usedCapacityInMB; this.error = error; }

      /**
       * VSLM object id.
       */
      @Override
      public com.vmware.vim.binding.vim.vslm.ID getId() { return id; }
      @Override
      public void setId(com.vmware.vim.binding.vim.vslm.ID id) { this.id = id; }

      /**
       * Used capacity of the VSLM object, in MB.
       */
      @Override
      public Long getUsedCapacityInMB() { return usedCapacityInMB; }
      @Override
      public void setUsedCapacityInMB(Long usedCapacityInMB) { this.usedCapacityInMB = usedCapacityInMB; }

      /**
       * Provides the exception if any to capture error while querying info for an individual vslm object.
       */
      @Override
      public Exception getError() { return error; }
      @Override
      public void setError(Exception error) { this.error = error; }

      @Override
      public String toString() {
         // 200 is just the builder's starting size; the nested id and error text can make the
         // output longer.
         final StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.vslm.RuntimeInfo) {\n");
         objString.append("   ").append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ").append("dynamicProperty = ");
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
         objString.append("   ").append("id = ");
         if (getId() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getId(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("usedCapacityInMB = ");
         // A null Long appends the text null through StringBuilder, so this field needs no
         // explicit check.
         objString.append(getUsedCapacityInMB());
         objString.append(",\n");
         objString.append("   ").append("error = ");
         if (getError() == null) {
            objString.append("null");
         } else {
            // Printed through the exception's toString, which for a standard Throwable gives the
            // class name and message rather than a stack trace.
            objString.append(StringUtil.indent("" + getError(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }
   }

   public RuntimeInfoResultImpl() { }
   /**
    * Stores the caller's array itself, so later edits to its elements are visible through
    * getEntries.
    */
   public RuntimeInfoResultImpl(com.vmware.vim.binding.vim.vslm.RuntimeInfoResult.RuntimeInfo[] entries) { this.entries = entries;  }

   /**
    * Array of runtime information entries for the VSLM objects queried.
    * @see RuntimeInfoResult.RuntimeInfo
    */
   @Override
   public com.vmware.vim.binding.vim.vslm.RuntimeInfoResult.RuntimeInfo[] getEntries() { return entries; }

   @Override
   public void setEntries(com.vmware.vim.binding.vim.vslm.RuntimeInfoResult.RuntimeInfo[] entries) { this.entries = entries; }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.vslm.RuntimeInfoResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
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
      objString.append("   ").append("entries = ");
      if (getEntries() == null) {
         objString.append("null");
      } else {
         // After this list header, each element prints its own text from its toString, so a
         // RuntimeInfoImpl entry adds its own type header and fields inside the list.
         objString.append("(vim.vslm.RuntimeInfo) [\n");
         for (int i = 0; i < getEntries().length; i++) {
            // A null entry prints as null; a full entry contributes its multi-line block, passed
            // through StringUtil.indent with true.
            objString.append("      ").append(StringUtil.indent("" + getEntries()[i], true));
            if (i < getEntries().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
