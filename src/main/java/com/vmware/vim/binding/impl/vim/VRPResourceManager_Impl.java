/*
 * Four serializable data holders describe virtual resource pools (VRPs) for the VRPResourceManager
 * interfaces, nested as static classes in one container class. VrpResourceAllocationInfoImpl adds
 * a reservation limit to the inherited allocation settings. VirtualResourcePoolSpecImpl and
 * VRPEditSpecImpl each hold two such allocation objects, for CPU and memory, beside identifiers,
 * managed-object reference arrays and a change version. VirtualResourcePoolUsageImpl reports
 * reserved and used amounts as plain numbers. None of the classes validates its input:
 * constructors and setters only store values, and each toString reads the fields back through the
 * getters to build an indented, multi-line description.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.VRPResourceManager;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The outer class has no fields or methods of its own and only groups the four nested
 * implementations, so each is created by its qualified nested name.
 */
public class VRPResourceManager_Impl
{
   /**
    * Adds one boxed field to the five that ResourceAllocationInfoImpl keeps, and these objects are
    * what the spec classes below store as their CPU and memory allocations.
    */
   public static class VrpResourceAllocationInfoImpl extends ResourceAllocationInfoImpl
      implements VRPResourceManager.VrpResourceAllocationInfo
   {

      /**
       * A fixed serial version keeps the serialized form readable across builds as long as the
       * field layout stays compatible, and the other three classes below use the same value.
       */
      private static final long serialVersionUID = 1L;

      /**
       * Boxed so that null can mean the limit was not given, while any Long value, including zero
       * or a negative number, is stored unchecked.
       */
      private Long reservationLimit;

      /**
       * Leaves reservationLimit and every inherited field unset, so a caller fills them through
       * the setters afterwards.
       */
      public VrpResourceAllocationInfoImpl()
      {
      }

      /**
       * The parameter order matters: the first five go to the superclass in the same order, and
       * only the sixth is kept here.
       */
      public VrpResourceAllocationInfoImpl(
         Long reservation,
         Boolean expandableReservation,
         Long limit,
         SharesInfo shares,
         Long overheadLimit,
         Long reservationLimit)
      {
         // The super call must come first in a Java constructor, so the inherited fields are set
         // before reservationLimit.
         super(
            reservation,
            expandableReservation,
            limit,
            shares,
            overheadLimit);
         this.reservationLimit = reservationLimit;
      }

      // Property accessors

      @Override
      public Long getReservationLimit()
      {
         return this.reservationLimit;
      }

      @Override
      public void setReservationLimit(
         Long reservationLimit)
      {
         this.reservationLimit = reservationLimit;
      }

      // toString

      @Override
      public String toString()
      {
         // The capacity of 320 only sizes the builder's first buffer, which grows when the text is
         // longer, so it never limits the output.
         final StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.VrpResourceAllocationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamicProperty array prints as the word null, while an empty array prints the
         // bracket pair with nothing between it.
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            // For two entries this prints the label and an opening bracket, then each entry on its
            // own line with a comma after the first only, and finally a closing bracket indented
            // by three spaces.
            for (int i=0; i < this.getDynamicProperty().length; i++) {
               // Concatenating with an empty string turns a null element into the text null
               // instead of throwing, and StringUtil.indent shifts any multi-line element text so
               // that it lines up under this field.
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Boxed values such as reservation and limit print as null when unset, since
         // StringBuilder.append writes null for a null object.
         objString.append("   ").append("reservation = ").append(this.getReservation()).append(",\n");
         objString.append("   ").append("expandableReservation = ").append(this.isExpandableReservation()).append(",\n");
         objString.append("   ").append("limit = ").append(this.getLimit()).append(",\n");
         objString.append("   ").append("shares = ");
         if (this.getShares() == null) {
            objString.append("null");
         } else {
            // The nested shares object is indented with the flag set to false, unlike array
            // elements, which pass true.
            objString.append(StringUtil.indent("" + this.getShares(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("overheadLimit = ").append(this.getOverheadLimit()).append(",\n");
         // The last field has no trailing comma, and the closing brace follows on its own line;
         // any new field must go before this one, and the comma must move with it.
         objString.append("   ").append("reservationLimit = ").append(this.getReservationLimit());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Carries every setting of a virtual resource pool in one object: the identifiers, the two
    * allocations, two lists of references and the flags.
    */
   public static class VirtualResourcePoolSpecImpl extends DynamicDataImpl
      implements VRPResourceManager.VirtualResourcePoolSpec
   {

      private static final long serialVersionUID = 1L;

      private String vrpId;
      private String vrpName;
      private String description;
      /**
       * Holds the interface type, so any VrpResourceAllocationInfo implementation can be stored
       * here, not only the class above.
       */
      private VRPResourceManager.VrpResourceAllocationInfo cpuAllocation;
      private VRPResourceManager.VrpResourceAllocationInfo memoryAllocation;
      /**
       * The array reference is stored as given, so later changes the caller makes to the same
       * array show through getRpList and toString.
       */
      private ManagedObjectReference[] rpList;
      private ManagedObjectReference[] hubList;
      private Boolean rootVRP;
      private Boolean staticVRP;
      private Long changeVersion;

      /**
       * All fields start null, and toString prints each of them as null until it is set.
       */
      public VirtualResourcePoolSpecImpl()
      {
      }

      /**
       * Each argument is assigned directly without checks, so null, empty or duplicate arrays and
       * strings are kept exactly as passed.
       */
      public VirtualResourcePoolSpecImpl(
         String vrpId,
         String vrpName,
         String description,
         VRPResourceManager.VrpResourceAllocationInfo cpuAllocation,
         VRPResourceManager.VrpResourceAllocationInfo memoryAllocation,
         ManagedObjectReference[] rpList,
         ManagedObjectReference[] hubList,
         Boolean rootVRP,
         Boolean staticVRP,
         Long changeVersion)
      {
         this.vrpId = vrpId;
         this.vrpName = vrpName;
         this.description = description;
         this.cpuAllocation = cpuAllocation;
         this.memoryAllocation = memoryAllocation;
         this.rpList = rpList;
         this.hubList = hubList;
         this.rootVRP = rootVRP;
         this.staticVRP = staticVRP;
         this.changeVersion = changeVersion;
      }

      // Property accessors

      @Override
      public String getVrpId()
      {
         return this.vrpId;
      }

      @Override
      public void setVrpId(
         String vrpId)
      {
         this.vrpId = vrpId;
      }

      @Override
      public String getVrpName()
      {
         return this.vrpName;
      }

      @Override
      public void setVrpName(
         String vrpName)
      {
         this.vrpName = vrpName;
      }

      @Override
      public String getDescription()
      {
         return this.description;
      }

      @Override
      public void setDescription(
         String description)
      {
         this.description = description;
      }

      @Override
      public VRPResourceManager.VrpResourceAllocationInfo getCpuAllocation()
      {
         return this.cpuAllocation;
      }

      @Override
      public void setCpuAllocation(
         VRPResourceManager.VrpResourceAllocationInfo cpuAllocation)
      {
         this.cpuAllocation = cpuAllocation;
      }

      @Override
      public VRPResourceManager.VrpResourceAllocationInfo getMemoryAllocation()
      {
         return this.memoryAllocation;
      }

      @Override
      public void setMemoryAllocation(
         VRPResourceManager.VrpResourceAllocationInfo memoryAllocation)
      {
         this.memoryAllocation = memoryAllocation;
      }

      @Override
      public ManagedObjectReference[] getRpList()
      {
         return this.rpList;
      }

      @Override
      public void setRpList(
         ManagedObjectReference[] rpList)
      {
         this.rpList = rpList;
      }

      @Override
      public ManagedObjectReference[] getHubList()
      {
         return this.hubList;
      }

      @Override
      public void setHubList(
         ManagedObjectReference[] hubList)
      {
         this.hubList = hubList;
      }

      /**
       * isRootVRP and getRootVRP both return the same boxed field, so the two stay in step, and
       * either may return null when rootVRP was never set.
       */
      @Override
      public Boolean isRootVRP()
      {
         return this.rootVRP;
      }

      @Override
      public Boolean getRootVRP()
      {
         return this.rootVRP;
      }

      @Override
      public void setRootVRP(
         Boolean rootVRP)
      {
         this.rootVRP = rootVRP;
      }

      /**
       * As with rootVRP, both accessors read the one staticVRP field, and callers that unbox the
       * result must handle null.
       */
      @Override
      public Boolean isStaticVRP()
      {
         return this.staticVRP;
      }

      @Override
      public Boolean getStaticVRP()
      {
         return this.staticVRP;
      }

      @Override
      public void setStaticVRP(
         Boolean staticVRP)
      {
         this.staticVRP = staticVRP;
      }

      /**
       * The change version is carried unchecked, so any comparison against a server-side version
       * happens outside this class.
       */
      @Override
      public Long getChangeVersion()
      {
         return this.changeVersion;
      }

      @Override
      public void setChangeVersion(
         Long changeVersion)
      {
         this.changeVersion = changeVersion;
      }

      // toString

      @Override
      public String toString()
      {
         // The larger starting capacity of 480 reflects the longer field list, but, as above, it
         // is only a first sizing of the buffer.
         final StringBuilder objString = new StringBuilder(480);
         objString.append("(vim.VirtualResourcePoolSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vrpId = ").append(this.getVrpId()).append(",\n");
         objString.append("   ").append("vrpName = ").append(this.getVrpName()).append(",\n");
         objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
         // Nested allocation objects print through their own toString, so a non-null cpuAllocation
         // of the class above expands into its full multi-line block, indented under this field.
         objString.append("   ").append("cpuAllocation = ");
         if (this.getCpuAllocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getCpuAllocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("memoryAllocation = ");
         if (this.getMemoryAllocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getMemoryAllocation(), false));
         }
         objString.append(",\n");
         // Both reference arrays follow the same layout as dynamicProperty, with one element per
         // line and commas between elements, but under the label vim.ManagedEntity.
         objString.append("   ").append("rpList = ");
         if (this.getRpList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i=0; i < this.getRpList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getRpList()[i], true));
               if (i < this.getRpList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("hubList = ");
         if (this.getHubList() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i=0; i < this.getHubList().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getHubList()[i], true));
               if (i < this.getHubList().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // toString uses the is-forms of the two flags, which return the same fields as the
         // get-forms.
         objString.append("   ").append("rootVRP = ").append(this.isRootVRP()).append(",\n");
         objString.append("   ").append("staticVRP = ").append(this.isStaticVRP()).append(",\n");
         objString.append("   ").append("changeVersion = ").append(this.getChangeVersion());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Describes a change to an existing pool, named by vrpId, with hubs listed as references to add
    * and to remove.
    */
   public static class VRPEditSpecImpl extends DynamicDataImpl
      implements VRPResourceManager.VRPEditSpec
   {

      private static final long serialVersionUID = 1L;

      private String vrpId;
      private String description;
      private VRPResourceManager.VrpResourceAllocationInfo cpuAllocation;
      private VRPResourceManager.VrpResourceAllocationInfo memoryAllocation;
      /**
       * addedHubs and removedHubs are kept independently, so nothing here rejects a reference that
       * appears in both arrays or twice in one.
       */
      private ManagedObjectReference[] addedHubs;
      private ManagedObjectReference[] removedHubs;
      private Long changeVersion;

      public VRPEditSpecImpl()
      {
      }

      /**
       * Like the other constructors, this one copies references without checks, leaving any later
       * validation to code that reads the spec.
       */
      public VRPEditSpecImpl(
         String vrpId,
         String description,
         VRPResourceManager.VrpResourceAllocationInfo cpuAllocation,
         VRPResourceManager.VrpResourceAllocationInfo memoryAllocation,
         ManagedObjectReference[] addedHubs,
         ManagedObjectReference[] removedHubs,
         Long changeVersion)
      {
         this.vrpId = vrpId;
         this.description = description;
         this.cpuAllocation = cpuAllocation;
         this.memoryAllocation = memoryAllocation;
         this.addedHubs = addedHubs;
         this.removedHubs = removedHubs;
         this.changeVersion = changeVersion;
      }

      // Property accessors

      @Override
      public String getVrpId()
      {
         return this.vrpId;
      }

      @Override
      public void setVrpId(
         String vrpId)
      {
         this.vrpId = vrpId;
      }

      @Override
      public String getDescription()
      {
         return this.description;
      }

      @Override
      public void setDescription(
         String description)
      {
         this.description = description;
      }

      @Override
      public VRPResourceManager.VrpResourceAllocationInfo getCpuAllocation()
      {
         return this.cpuAllocation;
      }

      @Override
      public void setCpuAllocation(
         VRPResourceManager.VrpResourceAllocationInfo cpuAllocation)
      {
         this.cpuAllocation = cpuAllocation;
      }

      @Override
      public VRPResourceManager.VrpResourceAllocationInfo getMemoryAllocation()
      {
         return this.memoryAllocation;
      }

      @Override
      public void setMemoryAllocation(
         VRPResourceManager.VrpResourceAllocationInfo memoryAllocation)
      {
         this.memoryAllocation = memoryAllocation;
      }

      @Override
      public ManagedObjectReference[] getAddedHubs()
      {
         return this.addedHubs;
      }

      @Override
      public void setAddedHubs(
         ManagedObjectReference[] addedHubs)
      {
         this.addedHubs = addedHubs;
      }

      @Override
      public ManagedObjectReference[] getRemovedHubs()
      {
         return this.removedHubs;
      }

      @Override
      public void setRemovedHubs(
         ManagedObjectReference[] removedHubs)
      {
         this.removedHubs = removedHubs;
      }

      @Override
      public Long getChangeVersion()
      {
         return this.changeVersion;
      }

      @Override
      public void setChangeVersion(
         Long changeVersion)
      {
         this.changeVersion = changeVersion;
      }

      // toString

      @Override
      public String toString()
      {
         // The text follows the same layout as the spec class, with a header, dynamic fields, then
         // the own fields in declaration order.
         final StringBuilder objString = new StringBuilder(360);
         objString.append("(vim.VRPEditSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vrpId = ").append(this.getVrpId()).append(",\n");
         objString.append("   ").append("description = ").append(this.getDescription()).append(",\n");
         objString.append("   ").append("cpuAllocation = ");
         if (this.getCpuAllocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getCpuAllocation(), false));
         }
         objString.append(",\n");
         objString.append("   ").append("memoryAllocation = ");
         if (this.getMemoryAllocation() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + this.getMemoryAllocation(), false));
         }
         objString.append(",\n");
         // A null array prints null, an empty one prints only its label and brackets, and null
         // entries inside print as null.
         objString.append("   ").append("addedHubs = ");
         if (this.getAddedHubs() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i=0; i < this.getAddedHubs().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getAddedHubs()[i], true));
               if (i < this.getAddedHubs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("removedHubs = ");
         if (this.getRemovedHubs() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.ManagedEntity) [\n");
            for (int i=0; i < this.getRemovedHubs().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getRemovedHubs()[i], true));
               if (i < this.getRemovedHubs().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // changeVersion closes the block without a comma, and the closing brace is appended right
         // after it.
         objString.append("   ").append("changeVersion = ").append(this.getChangeVersion());
         objString.append("\n}");
         return objString.toString();
      }
   }

   /**
    * Reports, for one pool id, reserved CPU and memory alongside the portion of each reservation
    * in use.
    */
   public static class VirtualResourcePoolUsageImpl extends DynamicDataImpl
      implements VRPResourceManager.VirtualResourcePoolUsage
   {

      private static final long serialVersionUID = 1L;

      private String vrpId;
      /**
       * These four values are primitive longs, so unlike the boxed fields elsewhere they default
       * to 0 and can never be null.
       */
      private long cpuReservationMhz;
      private long memReservationMB;
      private long cpuReservationUsedMhz;
      private long memReservationUsedMB;

      public VirtualResourcePoolUsageImpl()
      {
      }

      /**
       * No relation between reserved and used amounts is enforced, so a used value above its
       * reservation, or a negative one, is stored as given.
       */
      public VirtualResourcePoolUsageImpl(
         String vrpId,
         long cpuReservationMhz,
         long memReservationMB,
         long cpuReservationUsedMhz,
         long memReservationUsedMB)
      {
         this.vrpId = vrpId;
         this.cpuReservationMhz = cpuReservationMhz;
         this.memReservationMB = memReservationMB;
         this.cpuReservationUsedMhz = cpuReservationUsedMhz;
         this.memReservationUsedMB = memReservationUsedMB;
      }

      // Property accessors

      @Override
      public String getVrpId()
      {
         return this.vrpId;
      }

      @Override
      public void setVrpId(
         String vrpId)
      {
         this.vrpId = vrpId;
      }

      /**
       * The Mhz and MB suffixes name the units, and the getters return the stored numbers without
       * any conversion.
       */
      @Override
      public long getCpuReservationMhz()
      {
         return this.cpuReservationMhz;
      }

      @Override
      public void setCpuReservationMhz(
         long cpuReservationMhz)
      {
         this.cpuReservationMhz = cpuReservationMhz;
      }

      @Override
      public long getMemReservationMB()
      {
         return this.memReservationMB;
      }

      @Override
      public void setMemReservationMB(
         long memReservationMB)
      {
         this.memReservationMB = memReservationMB;
      }

      @Override
      public long getCpuReservationUsedMhz()
      {
         return this.cpuReservationUsedMhz;
      }

      @Override
      public void setCpuReservationUsedMhz(
         long cpuReservationUsedMhz)
      {
         this.cpuReservationUsedMhz = cpuReservationUsedMhz;
      }

      @Override
      public long getMemReservationUsedMB()
      {
         return this.memReservationUsedMB;
      }

      @Override
      public void setMemReservationUsedMB(
         long memReservationUsedMB)
      {
         this.memReservationUsedMB = memReservationUsedMB;
      }

      // toString

      @Override
      public String toString()
      {
         // With no nested objects besides dynamicProperty, the output is a short flat list, for
         // example cpuReservationMhz = 0 for a default instance.
         final StringBuilder objString = new StringBuilder(280);
         objString.append("(vim.VirtualResourcePoolUsage) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(vmodl.DynamicProperty) [\n");
            for (int i=0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("vrpId = ").append(this.getVrpId()).append(",\n");
         objString.append("   ").append("cpuReservationMhz = ").append(this.getCpuReservationMhz()).append(",\n");
         objString.append("   ").append("memReservationMB = ").append(this.getMemReservationMB()).append(",\n");
         objString.append("   ").append("cpuReservationUsedMhz = ").append(this.getCpuReservationUsedMhz()).append(",\n");
         // The final usage value ends the list without a comma, matching the layout of the other
         // three classes.
         objString.append("   ").append("memReservationUsedMB = ").append(this.getMemReservationUsedMB());
         objString.append("\n}");
         return objString.toString();
      }
   }
}
