/*
 * Holds the request that picks a storage pod for virtual machines: the outer object keeps an array
 * of per-VM entries plus one pod reference, each VmPodConfigImpl entry keeps its own pod
 * reference, disk locators, VM config and rules, and each DiskLocatorImpl describes one disk.
 * Constructors and setters store the given references as they are, with no checks or copies, so
 * arrays stay shared with the caller. Each toString builds a multi-line text dump and nests child
 * objects by calling their own toString and passing the text through StringUtil.indent. A null
 * field prints as the word null, and array elements are separated by commas.
 */
package com.vmware.vim.binding.impl.vim.storageDrs;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.storageDrs.PodSelectionSpec;
import com.vmware.vim.binding.vim.storageDrs.VmConfigInfo;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 ** PodSelectionSpec
 **/
public
class PodSelectionSpecImpl extends DynamicDataImpl
   implements PodSelectionSpec
{
   /**
    * Fixed serialization id; changing it makes Java reject instances serialized under the old
    * value.
    */
   private final static long serialVersionUID = 1L;

   /**
    * Null when unset, which toString prints as "null"; an empty array prints as an opened and
    * closed bracket instead.
    */
   private VmPodConfig[] initialVmConfig;

   /**
    * Pod reference for the whole spec, separate from the storagePod field each VmPodConfigImpl
    * carries.
    */
   private ManagedObjectReference storagePod;

   /**
    ** Constructs PodSelectionSpec
    **/
   public PodSelectionSpecImpl() {
   }

   /**
    ** Constructs PodSelectionSpec
    **/
   public PodSelectionSpecImpl(
      VmPodConfig[] initialVmConfig,
      ManagedObjectReference storagePod
   ) {
      // Arrays are assigned by reference, so later writes to the caller's array show up in this
      // object.
      this.initialVmConfig = initialVmConfig;
      this.storagePod = storagePod;
   }

   /**
    * One VM's entry in the initialVmConfig array; its fields are set through its constructor or
    * setters and read back unchanged.
    */
   public static
   class VmPodConfigImpl extends DynamicDataImpl
      implements VmPodConfig
   {
      private final static long serialVersionUID = 1L;

      private ManagedObjectReference storagePod;

      /**
       * One locator per disk; may be null, which toString prints as "null" rather than an empty
       * list.
       */
      private DiskLocator[] disk;

      private VmConfigInfo vmConfig;

      /**
       * Rule objects are kept as passed; toString renders each one through its own toString.
       */
      private RuleInfo[] interVmRule;

      /**
       ** Constructs VmPodConfig
       **/
      public VmPodConfigImpl() {
      }

      /**
       ** Constructs VmPodConfig
       **/
      public VmPodConfigImpl(
         ManagedObjectReference storagePod,
         DiskLocator[] disk,
         VmConfigInfo vmConfig,
         RuleInfo[] interVmRule
      ) {
         this.storagePod = storagePod;
         this.disk = disk;
         this.vmConfig = vmConfig;
         this.interVmRule = interVmRule;
      }

      public ManagedObjectReference getStoragePod() {
         return this.storagePod;
      }

      public void setStoragePod(ManagedObjectReference storagePod) {
         this.storagePod = storagePod;
      }

      public DiskLocator[] getDisk() {
         return this.disk;
      }

      public void setDisk(DiskLocator[] disk) {
         this.disk = disk;
      }

      public VmConfigInfo getVmConfig() {
         return this.vmConfig;
      }

      public void setVmConfig(VmConfigInfo vmConfig) {
         this.vmConfig = vmConfig;
      }

      /**
       ** Get Property for VM specific DRS rules.
       **/
      public RuleInfo[] getInterVmRule() {
         return this.interVmRule;
      }

      /**
       ** Set Property for VM specific DRS rules.
       **/
      public void setInterVmRule(RuleInfo[] interVmRule) {
         this.interVmRule = interVmRule;
      }

      /**
       * The capacity of 240 is only a starting size, and the builder grows as needed. For a
       * two-element disk array the output is "disk = (vim.storageDrs.DiskLocator) [", then each
       * element on its own line with six leading spaces, a comma after the first only, then "
       * ]".
       */
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.storageDrs.VmPodConfig)").append(" {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         // Null and empty arrays print differently: null gives "null", and a zero-length array
         // gives the type header and a closing bracket with nothing between them.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty)").append(" [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               // Adds a comma after every element except the last, so an array of length 1 gets
               // none.
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("storagePod").append(" = ");
         if (this.getStoragePod() == null) {
            objString.append("null");
         }
         else {
            // Single nested objects pass false to indent, while array elements pass true.
            objString.append(StringUtil.indent(""+this.getStoragePod(), false));
         }
         objString.append(",").append("\n");
         objString.append("   ").append("disk").append(" = ");
         if (this.getDisk() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.storageDrs.DiskLocator)").append(" [\n");
            for (int i=0; i<this.getDisk().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDisk()[i], true));
               if (i < this.getDisk().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         objString.append("   ").append("vmConfig").append(" = ");
         if (this.getVmConfig() == null) {
            objString.append("null");
         }
         else {
            objString.append(StringUtil.indent(""+this.getVmConfig(), false));
         }
         objString.append(",").append("\n");
         objString.append("   ").append("interVmRule").append(" = ");
         if (this.getInterVmRule() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.cluster.RuleInfo)").append(" [\n");
            for (int i=0; i<this.getInterVmRule().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getInterVmRule()[i], true));
               if (i < this.getInterVmRule().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // The last field gets no trailing comma, so the closing brace follows a bare newline.
         objString.append("\n").append("}");
         return objString.toString();
      }
   }

   /**
    * One disk's placement details, identified by an int id within the VM's entry.
    */
   public static
   class DiskLocatorImpl extends DynamicDataImpl
      implements DiskLocator
   {
      private final static long serialVersionUID = 1L;

      /**
       * A primitive int, so the no-arg constructor leaves it at 0, and an unset id cannot be told
       * apart from id 0.
       */
      private int diskId;

      /**
       * Stored and printed as given; a null value prints as "null" through StringBuilder.append.
       */
      private String diskMoveType;

      private VirtualDevice.BackingInfo diskBackingInfo;

      private ProfileSpec[] profile;

      /**
       ** Constructs DiskLocator
       **/
      public DiskLocatorImpl() {
      }

      /**
       ** Constructs DiskLocator
       **/
      public DiskLocatorImpl(
         int diskId,
         String diskMoveType,
         VirtualDevice.BackingInfo diskBackingInfo,
         ProfileSpec[] profile
      ) {
         this.diskId = diskId;
         this.diskMoveType = diskMoveType;
         this.diskBackingInfo = diskBackingInfo;
         this.profile = profile;
      }

      /**
       ** Get Disk ID
       **/
      public int getDiskId() {
         return this.diskId;
      }

      /**
       ** Set Disk ID
       **/
      public void setDiskId(int diskId) {
         this.diskId = diskId;
      }

      /**
       ** Get Disk move type
       **/
      public String getDiskMoveType() {
         return this.diskMoveType;
      }

      /**
       ** Set Disk move type
       **/
      public void setDiskMoveType(String diskMoveType) {
         this.diskMoveType = diskMoveType;
      }

      /**
       ** Get Disk's virtual device backing info
       **/
      public VirtualDevice.BackingInfo getDiskBackingInfo() {
         return this.diskBackingInfo;
      }

      /**
       ** Set Disk's virtual device backing info
       **/
      public void setDiskBackingInfo(VirtualDevice.BackingInfo diskBackingInfo) {
         this.diskBackingInfo = diskBackingInfo;
      }

      /**
       ** Get Disk's profile
       **/
      public ProfileSpec[] getProfile() {
         return this.profile;
      }

      /**
       ** Set Disk's profile
       **/
      public void setProfile(ProfileSpec[] profile) {
         this.profile = profile;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.storageDrs.DiskLocator)").append(" {\n");
         objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",").append("\n");
         objString.append("   ").append("dynamicProperty").append(" = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vmodl.DynamicProperty)").append(" [\n");
            for (int i=0; i<this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",").append("\n");
         // The int id and the move-type string are appended inline with no indentation, unlike the
         // nested backing and profile objects.
         objString.append("   ").append("diskId").append(" = ").append(this.getDiskId()).append(",").append("\n");
         objString.append("   ").append("diskMoveType").append(" = ").append(this.getDiskMoveType()).append(",").append("\n");
         objString.append("   ").append("diskBackingInfo").append(" = ");
         if (this.getDiskBackingInfo() == null) {
            objString.append("null");
         }
         else {
            // The backing object's own multi-line text is re-indented here so it nests under this
            // field.
            objString.append(StringUtil.indent(""+this.getDiskBackingInfo(), false));
         }
         objString.append(",").append("\n");
         objString.append("   ").append("profile").append(" = ");
         if (this.getProfile() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.vm.ProfileSpec)").append(" [\n");
            for (int i=0; i<this.getProfile().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+this.getProfile()[i], true));
               if (i < this.getProfile().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n").append("}");
         return objString.toString();
      }
   }

   /**
    ** Get Property defining initial virtual machine configuration
    **/
   public VmPodConfig[] getInitialVmConfig() {
      return this.initialVmConfig;
   }

   /**
    ** Set Property defining initial virtual machine configuration
    **/
   public void setInitialVmConfig(VmPodConfig[] initialVmConfig) {
      this.initialVmConfig = initialVmConfig;
   }

   /**
    ** Get Property that encapsulates the storage pod the virtual machine
    ** should be placed in.
    **/
   public ManagedObjectReference getStoragePod() {
      return this.storagePod;
   }

   /**
    ** Set Property that encapsulates the storage pod the virtual machine
    ** should be placed in.
    **/
   public void setStoragePod(ManagedObjectReference storagePod) {
      this.storagePod = storagePod;
   }

   /**
    * Same layout as the nested toString methods, with a smaller starting capacity of 160 that the
    * builder enlarges if needed.
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.storageDrs.PodSelectionSpec)").append(" {\n");
      objString.append("   ").append("dynamicType").append(" = ").append(this.getDynamicType()).append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty)").append(" [\n");
         for (int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("initialVmConfig").append(" = ");
      if (this.getInitialVmConfig() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.storageDrs.VmPodConfig)").append(" [\n");
         for (int i=0; i<this.getInitialVmConfig().length; i++) {
            // Embeds each VmPodConfigImpl's full multi-line dump, so output size grows with disks
            // and rules per VM.
            objString.append("      ").append(StringUtil.indent(""+this.getInitialVmConfig()[i], true));
            if (i < this.getInitialVmConfig().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",").append("\n");
      objString.append("   ").append("storagePod").append(" = ");
      if (this.getStoragePod() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(""+this.getStoragePod(), false));
      }
      // storagePod is the last field, so no comma is written before the closing brace.
      objString.append("\n").append("}");
      return objString.toString();
   }
}
