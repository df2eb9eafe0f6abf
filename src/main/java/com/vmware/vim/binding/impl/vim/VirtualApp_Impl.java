/*
 * Provides two data objects, each storing constructor or setter arguments as given and exposing
 * them through getters. SummaryImpl extends ResourcePool_Impl.SummaryImpl and adds product, state,
 * suspended, boot and instanceUuid fields to the five values its superclass takes. LinkInfoImpl
 * pairs a ManagedObjectReference key with a destroyWithParent flag. Each Boolean field has both an
 * is and a get accessor that read the same field. Each toString prints inherited values first and
 * then its own, indenting nested objects through StringUtil.indent and writing null fields as
 * null.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.ResourceConfigSpec;
import com.vmware.vim.binding.vim.ResourcePool;
import com.vmware.vim.binding.vim.VirtualApp;
import com.vmware.vim.binding.vim.vApp.ProductInfo;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The Impl class for type VirtualApp.
 *
 */
public class VirtualApp_Impl {

   /**
    * Inherits name, config, runtime, quickStats and configuredMemoryMB, and reads them back
    * through the inherited getters in toString. A change to those accessors therefore changes this
    * output too.
    */
   public static class SummaryImpl extends ResourcePool_Impl.SummaryImpl
         implements VirtualApp.Summary {

      /**
       * Serialization class version identifier.
       */
      private static final long serialVersionUID = 1L;

      private ProductInfo product;
      private VirtualApp.VAppState vAppState;
      /**
       * Boolean wrappers allow three states: true, false, or null when the value was never set.
       */
      private Boolean suspended;
      private Boolean installBootRequired;
      private String instanceUuid;

      /**
       * Constructor for binding.
       */
      public SummaryImpl() {}

      /**
       * Java requires the super call to come first, so the superclass stores the five inherited
       * values before this constructor assigns its own five. The first five arguments must keep
       * the superclass constructor's order.
       */
      public SummaryImpl(
            String name,
            ResourceConfigSpec config,
            ResourcePool.RuntimeInfo runtime,
            ResourcePool.Summary.QuickStats quickStats,
            Integer configuredMemoryMB,
            ProductInfo product,
            VirtualApp.VAppState vAppState,
            Boolean suspended,
            Boolean installBootRequired,
            String instanceUuid) {
         super(
               name,
               config,
               runtime,
               quickStats,
               configuredMemoryMB);
         this.product = product;
         this.vAppState = vAppState;
         this.suspended = suspended;
         this.installBootRequired = installBootRequired;
         this.instanceUuid = instanceUuid;
      }

      public ProductInfo getProduct() {
         return product;
      }

      public void setProduct(
            ProductInfo product) {
         this.product = product;
      }

      public VirtualApp.VAppState getVAppState() {
         return vAppState;
      }

      public void setVAppState(
            VirtualApp.VAppState vAppState) {
         this.vAppState = vAppState;
      }

      /**
       * isSuspended and getSuspended read the same field, and both return null when it is unset.
       * Unboxing that null into a boolean would throw NullPointerException.
       */
      public Boolean isSuspended() {
         return suspended;
      }

      public Boolean getSuspended() {
         return suspended;
      }

      public void setSuspended(
            Boolean suspended) {
         this.suspended = suspended;
      }

      /**
       * Same pairing as suspended: both accessors return the one installBootRequired field, and
       * either may give null.
       */
      public Boolean isInstallBootRequired() {
         return installBootRequired;
      }

      public Boolean getInstallBootRequired() {
         return installBootRequired;
      }

      public void setInstallBootRequired(
            Boolean installBootRequired) {
         this.installBootRequired = installBootRequired;
      }

      public String getInstanceUuid() {
         return instanceUuid;
      }

      public void setInstanceUuid(
            String instanceUuid) {
         this.instanceUuid = instanceUuid;
      }

      /**
       * Returns a string representation of this object, primarily for
       * debugging.
       *
       * @return string representation
       */
      public String toString() {
         // Capacity 480 is only the starting size. Long nested config, runtime or quickStats text
         // makes the builder grow.
         StringBuilder objString = new StringBuilder(480);
         objString.append("(vim.Summary) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i],
                     true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
         objString.append("   ");
         objString.append("config = ");
         // Nested objects are printed through their own toString and indented with false. A null
         // one is written directly as null.
         if (getConfig() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getConfig(),
                  false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("runtime = ");
         if (getRuntime() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getRuntime(),
                  false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("quickStats = ");
         if (getQuickStats() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getQuickStats(),
                  false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("configuredMemoryMB = ");
         // Appended exactly as the inherited getter returns it, with no null check.
         objString.append(getConfiguredMemoryMB());
         objString.append(",\n");
         objString.append("   ");
         objString.append("product = ");
         if (getProduct() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getProduct(),
                  false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("vAppState = ");
         // An enum value appends through its toString, and a null state prints as null.
         objString.append(getVAppState());
         objString.append(",\n");
         objString.append("   ");
         objString.append("suspended = ");
         // Appending the Boolean object writes true, false or null, so no unboxing happens and an
         // unset flag does not throw.
         objString.append(isSuspended());
         objString.append(",\n");
         objString.append("   ");
         objString.append("installBootRequired = ");
         objString.append(isInstallBootRequired());
         objString.append(",\n");
         objString.append("   ");
         objString.append("instanceUuid = ");
         objString.append(getInstanceUuid());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

   /**
    * Holds a reference to another managed object plus a flag. The reference object is stored as
    * given and never resolved here.
    */
   public static class LinkInfoImpl extends DynamicDataImpl
         implements VirtualApp.LinkInfo {

      /**
       * Serialization class version identifier.
       */
      private static final long serialVersionUID = 1L;

      private ManagedObjectReference key;
      /**
       * Null means the flag was never set, which is different from false.
       */
      private Boolean destroyWithParent;

      /**
       * Constructor for binding.
       */
      public LinkInfoImpl() {}

      /**
       * Stores both arguments without checks, so either may be null.
       */
      public LinkInfoImpl(
            ManagedObjectReference key,
            Boolean destroyWithParent) {
         this.key = key;
         this.destroyWithParent = destroyWithParent;
      }

      public ManagedObjectReference getKey() {
         return key;
      }

      public void setKey(
            ManagedObjectReference key) {
         this.key = key;
      }

      /**
       * isDestroyWithParent and getDestroyWithParent return the same field, and both are null when
       * it is unset.
       */
      public Boolean isDestroyWithParent() {
         return destroyWithParent;
      }

      public Boolean getDestroyWithParent() {
         return destroyWithParent;
      }

      public void setDestroyWithParent(
            Boolean destroyWithParent) {
         this.destroyWithParent = destroyWithParent;
      }

      /**
       * Returns a string representation of this object, primarily for
       * debugging.
       *
       * @return string representation
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.LinkInfo) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(
                     "" + getDynamicProperty()[i],
                     true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("key = ");
         // A null key is written as null. Otherwise the reference's own text is indented with
         // false, like other single nested objects.
         if (getKey() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(
                  "" + getKey(),
                  false));
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("destroyWithParent = ");
         // Appends the Boolean object, so an unset flag prints as null instead of throwing.
         objString.append(isDestroyWithParent());
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }

   }

}
