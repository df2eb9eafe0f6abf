/*
 * Records a clash over a static MAC address. It pairs the inherited virtual-machine event data
 * with two fields of its own: the other machine involved and the address itself. The full
 * constructor first hands fourteen values to VmEventImpl and only then stores the two extras. The
 * getters and setters read and replace those two fields directly. toString dumps every inherited
 * property in the same layout as the other event types, then appends conflictedVm and mac, under
 * the header vim.event.VmStaticMacConflictEvent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The event posted whenever there is a conflict of static MAC address.
 */
public class VmStaticMacConflictEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmStaticMacConflictEvent
{

   /**
    * The fixed serialization version keeps it from being recomputed whenever members change,
    * including the two fields below.
    */
   private static final long serialVersionUID = 1L;
   /**
    * May be null; toString then prints it as the word null.
    */
   private com.vmware.vim.binding.vim.event.VmEventArgument conflictedVm;
   /**
    * Held as a plain String; this class applies no format check to it.
    */
   private String mac;

   public VmStaticMacConflictEventImpl()
   {
      // Both extra fields start as null, and inherited properties keep VmEventImpl's defaults.
      super();
   }

   public VmStaticMacConflictEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
      com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
      com.vmware.vim.binding.vim.event.HostEventArgument host,
      com.vmware.vim.binding.vim.event.VmEventArgument vm,
      com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
      com.vmware.vim.binding.vim.event.NetworkEventArgument net,
      com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      boolean template,
      com.vmware.vim.binding.vim.event.VmEventArgument conflictedVm,
      String mac)
   {
      // The first fourteen arguments must keep the superclass's order. Neighbouring ints and
      // Strings share types, so a swap compiles but misplaces values.
      super(key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            template);
      // These assignments follow super because Java requires the superclass call first. The two
      // values are never passed to VmEventImpl.
      this.conflictedVm = conflictedVm;
      this.mac = mac;
   }

   @Override
   public com.vmware.vim.binding.vim.event.VmEventArgument getConflictedVm()
   {
      // Returns the stored reference itself, not a copy.
      return this.conflictedVm;
   }

   @Override
   public void setConflictedVm(com.vmware.vim.binding.vim.event.VmEventArgument conflictedVm)
   {
      // Replaces the reference with no validation; null is accepted.
      this.conflictedVm = conflictedVm;
   }

   @Override
   public String getMac()
   {
      return this.mac;
   }

   @Override
   public void setMac(String mac)
   {
      // Any string, including null, is stored as given.
      this.mac = mac;
   }

   @Override
   public String toString()
   {
      // The starting capacity is 720 rather than the 640 used for events without extra fields. It
      // is only a hint, so longer output still fits.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.VmStaticMacConflictEvent) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null; an empty one prints only the header and the closing bracket
      // line.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenation prints a null element as null before it is indented.
            objString.append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            // For an array of length n, a comma follows indexes 0 through n-2 only.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ").append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ").append("createdTime = ");
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ").append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ").append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ").append("template = ");
      objString.append(isTemplate());
      // Unlike the sibling events, template is not last here, so a comma separator follows it.
      objString.append(",\n");
      objString.append("   ").append("conflictedVm = ");
      // Same null handling and indentation as the inherited event arguments.
      if (getConflictedVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+ getConflictedVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("mac = ");
      // mac is now the last field and a null value prints as null; the closing brace follows
      // without a comma.
      objString.append(getMac());
      objString.append("\n}");
      return objString.toString();
   }
}
