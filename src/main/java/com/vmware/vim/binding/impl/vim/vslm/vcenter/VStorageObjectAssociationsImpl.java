/*
 * Carries, for one ID, a list of VM disk associations and an optional Exception in a mutable bean
 * built on DynamicDataImpl. Each association is a nested VmDiskAssociationsImpl that pairs a
 * string VM id with an int disk key. Both the outer and the nested type render themselves in
 * toString as brace-delimited blocks. The outer toString embeds each nested block through
 * StringUtil.indent, so the nested output appears inside the outer listing. Fields are plain
 * references set by constructors or setters, with nothing checked between them, so an instance may
 * hold associations and a fault at the same time.
 */
package com.vmware.vim.binding.impl.vim.vslm.vcenter;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.vslm.ID;
import com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This data object type describe the VM disk associations to vStorageObject.
 */
public class VStorageObjectAssociationsImpl extends DynamicDataImpl implements VStorageObjectAssociations {
   private static final long serialVersionUID = 1L;

   private ID id;
   /**
    * Null and an empty array are both allowed, and toString prints them differently: null as the
    * word null, empty as a header followed by an empty bracket pair.
    */
   private VmDiskAssociations[] vmDiskAssociations;
   /**
    * Holds a failure as a value rather than throwing it; no code in this class throws it.
    */
   private Exception fault;

   /**
    * VM Disk Associations for a given VStorageObject. 
    */
   public static class VmDiskAssociationsImpl extends DynamicDataImpl implements VmDiskAssociations {
      private static final long serialVersionUID = 1L;

      private String vmId;
      /**
       * Primitive, so the no-argument constructor leaves it at 0, and that cannot be told apart
       * from an explicit key of 0.
       */
      private int diskKey;

      /**
       * Default constructor of the class
       */
      public VmDiskAssociationsImpl() {
         super();
      }

      /**
       * Constructor that sets all properties of the class
       * @param vmId
       * @param diskKey
       */
      public VmDiskAssociationsImpl(String vmId, int diskKey) {
         super();
         this.vmId = vmId;
         this.diskKey = diskKey;
      }

      /* (non-Javadoc)
       * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations.VmDiskAssociations#getVmId()
       */
      public String getVmId() {
         return this.vmId;
      }

      /* (non-Javadoc)
       * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations.VmDiskAssociations#setVmId(java.lang.String)
       */
      public void setVmId( String vmId) {
         this.vmId = vmId;
      }

      /* (non-Javadoc)
       * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations.VmDiskAssociations#getDiskKey()
       */
      public int getDiskKey() {
         return this.diskKey;
      }

      /* (non-Javadoc)
       * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations.VmDiskAssociations#setDiskKey(int)
       */
      public void setDiskKey( int diskKey) {
         this.diskKey = diskKey;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.vslm.vcenter.VmDiskAssociations) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null){
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
               if (i < (getDynamicProperty().length - 1)) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vmId = ");
         // vmId goes straight to the builder without indent; StringBuilder appends a null String
         // as the text null, so no null branch is needed here.
         objString.append(getVmId());
         objString.append(",\n");
         objString.append("   ").append("diskKey = ");
         // The int is appended as decimal text, for example diskKey 2000 prints as diskKey = 2000.
         objString.append(getDiskKey());
         objString.append("\n}");
         return objString.toString();
      }   
   }

   /**
    * Default constructor of the class
    */
   public VStorageObjectAssociationsImpl() {
      super();
   }

   /**
    * Constructor that sets all properties of the class
    * @param id
    * @param vmDiskAssociations
    * @param fault
    */
   public VStorageObjectAssociationsImpl(ID id, VmDiskAssociations[] vmDiskAssociations, Exception fault) {
      super();
      this.id = id;
      // The caller's array is stored, not copied, so later changes the caller makes to its
      // elements show up in this object and in toString.
      this.vmDiskAssociations = vmDiskAssociations;
      this.fault = fault;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations#getId()
    */
   public ID getId() {
      return this.id;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations#setId(com.vmware.vim.binding.vim.vslm.ID)
    */
   public void setId( ID id) {
      this.id = id;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations#getVmDiskAssociations()
    */
   public VmDiskAssociations[] getVmDiskAssociations() {
      return this.vmDiskAssociations;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations#setVmDiskAssociations(com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations.VmDiskAssociations[])
    */
   public void setVmDiskAssociations( VmDiskAssociations[] vmDiskAssociations) {
      this.vmDiskAssociations = vmDiskAssociations;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations#getFault()
    */
   public Exception getFault() {
      return this.fault;
   }

   /* (non-Javadoc)
    * @see com.vmware.vim.binding.vim.vslm.vcenter.VStorageObjectAssociations#setFault(java.lang.Exception)
    */
   public void setFault( Exception fault) {
      this.fault = fault;
   }

   @Override
   public String toString() {
      // Capacity 200 instead of 160 leaves room for the extra array and fault sections; the
      // builder still grows past it as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vslm.vcenter.VStorageObjectAssociations) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i],true));
            if (i < (getDynamicProperty().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("id = ");
      if(getId() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getId(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("vmDiskAssociations = ");
      if (getVmDiskAssociations() == null){
         objString.append("null");
      } else {
         objString.append("(vim.vslm.vcenter.VmDiskAssociations) [\n");
         // Each association is rendered by its own toString and then indented; with three entries,
         // commas follow only the first two.
         for (int i = 0; i < getVmDiskAssociations().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getVmDiskAssociations()[i],true));
            if (i < (getVmDiskAssociations().length - 1)) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("fault = ");
      if(getFault() == null) {
         objString.append("null");
      } else {
         // The fault appears through its string form, which for a Throwable that does not override
         // toString is its class name followed by its message.
         objString.append(StringUtil.indent("" + getFault(),false));
      }
      objString.append("\n}");
      return objString.toString();
   }   
}
