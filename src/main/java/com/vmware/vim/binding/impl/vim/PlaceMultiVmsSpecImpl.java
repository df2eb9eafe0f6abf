/*
 * Carries a set of VM configuration specs together with managed-object references for one resource
 * pool, one folder, and lists of hosts and datastores, as a plain mutable data object. Each value
 * is set either through the five-argument constructor or through its setter. Each getter returns
 * the stored reference as is, so arrays are shared with whoever passed or fetched them. toString
 * writes the inherited dynamic fields first, then each own field in declaration order, as an
 * indented, multi-line text form.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.PlaceMultiVmsSpec;
import com.vmware.vim.binding.vim.vm.ConfigSpec;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public
class PlaceMultiVmsSpecImpl extends DynamicDataImpl implements PlaceMultiVmsSpec
{
   private static final long               serialVersionUID = 1L;

   private ConfigSpec []                   configSpecs;
   private ManagedObjectReference          resourcePool;
   private ManagedObjectReference          vmFolder;
   private ManagedObjectReference []       hosts;
   private ManagedObjectReference []       datastores;

   public
   PlaceMultiVmsSpecImpl()
   {
      super();
   }

   /**
    * Stores every argument directly, with no null checks and no copying. Any of them may be null,
    * and toString prints such a field as null.
    */
   public
   PlaceMultiVmsSpecImpl(
         ConfigSpec []                   configSpecs,
         ManagedObjectReference          resourcePool,
         ManagedObjectReference          vmFolder,
         ManagedObjectReference []       hosts,
         ManagedObjectReference []       datastores)
   {
      this.configSpecs      = configSpecs;
      this.resourcePool     = resourcePool;
      this.vmFolder         = vmFolder;
      this.hosts            = hosts;
      this.datastores       = datastores;
   }

   @Override
   public ConfigSpec[]
   getConfigSpecs()
   {
      // Returns the array held by this object, not a copy, so changing its elements changes this
      // spec.
      return this.configSpecs;
   }

   @Override
   public void
   setConfigSpecs(ConfigSpec[] configSpecs)
   {
      // Keeps the caller's array itself, so later edits the caller makes to it show up here.
      this.configSpecs = configSpecs;
   }

   @Override
   public ManagedObjectReference
   getResourcePool()
   {
      return this.resourcePool;
   }

   @Override
   public void
   setResourcePool(ManagedObjectReference resourcePool)
   {
      this.resourcePool = resourcePool;
   }

   @Override
   public ManagedObjectReference
   getVmFolder()
   {
      return this.vmFolder;
   }

   @Override
   public void
   setVmFolder(ManagedObjectReference vmFolder)
   {
      this.vmFolder = vmFolder;
   }

   @Override
   public ManagedObjectReference[]
   getHosts()
   {
      return this.hosts;
   }

   @Override
   public void
   setHosts(ManagedObjectReference[] hosts)
   {
      this.hosts = hosts;
   }

   @Override
   public ManagedObjectReference[]
   getDatastores()
   {
      return this.datastores;
   }

   @Override
   public void
   setDatastores(ManagedObjectReference[] datastores)
   {
      this.datastores = datastores;
   }

   @Override
   public String
   toString()
   {
      // 280 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(280);

      objString.append("(vim.PlaceMultiVmsSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null. An empty one prints an opening bracket line followed
      // directly by the indented closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            // Commas go only between elements, so the last one has none. With two elements, index
            // 0 gets a comma and index 1 (length-1) does not.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("configSpecs = ");
      if (getConfigSpecs() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.ConfigSpec) [\n");
         for (int i=0; i < getConfigSpecs().length; ++i) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null instead
            // of throwing.
            objString.append(StringUtil.indent(
                  "" + getConfigSpecs()[i], true));
            if (i < getConfigSpecs().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("resourcePool = ");
      if (getResourcePool() == null) {
         objString.append("null");
      } else {
         // Single references go through StringUtil.indent with false rather than true, and get no
         // bracketed list header like the array fields.
         objString.append(StringUtil.indent(
               "" + getResourcePool(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vmFolder = ");
      if (getVmFolder() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
               "" + getVmFolder(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("hosts = ");
      if (getHosts() == null) {
         objString.append("null");
      } else {
         // The header label differs per list: hosts and datastores both hold
         // ManagedObjectReference values but are printed with different type labels.
         objString.append("(vim.HostSystem) [\n");
         for (int i=0; i < getHosts().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getHosts()[i], true));
            if (i < getHosts().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("datastores = ");
      if (getDatastores() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.Datastore) [\n");
         for (int i=0; i < getDatastores().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(
                  "" + getDatastores()[i], true));
            if (i < getDatastores().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // The last field gets no trailing comma, and the closing brace starts on its own line.
      objString.append("\n}");
      return objString.toString();
   }
}
