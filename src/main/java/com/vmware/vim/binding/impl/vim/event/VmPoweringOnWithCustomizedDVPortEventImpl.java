/*
 * Holds one event record made of the base VM event fields inherited from VmEventImpl plus an array
 * of VnicPortArgument entries, and renders the whole record as indented text. The full constructor
 * passes the fourteen base values to the superclass and then stores the array. The no-argument
 * constructor leaves vnic null until setVnic is called. toString reads every value back through
 * getters, base fields first and vnic last, so its text shows whatever the setters last stored.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmPoweringOnWithCustomizedDVPortEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmPoweringOnWithCustomizedDVPortEventImpl extends VmEventImpl implements
         VmPoweringOnWithCustomizedDVPortEvent {
   /**
    * Kept at 1 so serialized instances stay readable. Changing it makes Java reject data written
    * under the old value.
    */
   private static final long         serialVersionUID = 1L;

   // Event Properties
   private com.vmware.vim.binding.vim.event.VnicPortArgument[] vnic;

   // Events Constructor
   public VmPoweringOnWithCustomizedDVPortEventImpl() {
   }

   // Events Constructor
   public VmPoweringOnWithCustomizedDVPortEventImpl(int key,int chainId,Calendar createdTime,String userName,com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,com.vmware.vim.binding.vim.event.HostEventArgument host,com.vmware.vim.binding.vim.event.VmEventArgument vm,com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,com.vmware.vim.binding.vim.event.NetworkEventArgument net,com.vmware.vim.binding.vim.event.DvsEventArgument dvs,String fullFormattedMessage,String changeTag,boolean template ,
   com.vmware.vim.binding.vim.event.VnicPortArgument[] vnic)
   {
         // Java requires the superclass call first, so the base fields are set before vnic is
         // assigned.
         super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag,template);

       // The caller's array reference is kept as is, not copied, so later edits to that array
       // appear in getVnic and toString.
       this.vnic=vnic;
   }

   // Event Methods.
   @Override
   public com.vmware.vim.binding.vim.event.VnicPortArgument[] getVnic() {
      // Returns the stored reference itself. This is null after the no-argument constructor until
      // setVnic runs.
      return this.vnic;
   }

   @Override
   public void setVnic(com.vmware.vim.binding.vim.event.VnicPortArgument[] vnic ) {
      // Null is accepted and prints as the word null in toString.
      this.vnic = vnic;
   }

   // Events toString methods impl
   @Override
   public String toString() {

      // 680 is only the starting capacity. The builder grows as needed, so this number affects
      // allocation and never the output.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmPoweringOnWithCustomizedDVPortEvent) {" + "\n");

      // Each field line starts with three spaces and ends with a comma and newline. Only the last
      // field, vnic, ends without the comma.
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType())
               .append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as null. An empty array prints the opening bracket line and a closing
      // bracket with nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         // Each element gets six spaces and then its text passed through StringUtil.indent with
         // true. With two elements, only the first is followed by a comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil
                     .indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This comma ends the dynamicProperty line in both the null and the array branch.
      objString.append(",").append("\n");
      objString.append("   ").append("key").append(" = ").append(getKey()).append(",")
               .append("\n");
      objString.append("   ").append("chainId").append(" = ").append(getChainId()).append(",")
               .append("\n");
      objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime())
               .append(",").append("\n");
      objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",")
               .append("\n");
      // Single nested arguments print as null or as their toString passed through
      // StringUtil.indent with false. Array elements use true instead.
      objString.append("   ").append("datacenter").append(" = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("computeResource").append(" = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("host").append(" = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("vm").append(" = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("ds").append(" = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("net").append(" = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("dvs").append(" = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",").append("\n");
      objString.append("   ").append("fullFormattedMessage").append(" = ").append(getFullFormattedMessage())
               .append(",").append("\n");
      objString.append("   ").append("changeTag").append(" = ").append(getChangeTag())
               .append(",").append("\n");
      // A boolean, so it always prints true or false.
      objString.append("   ").append("template").append(" = ").append(isTemplate()).append(",")
               .append("\n");
      objString.append("   ").append("vnic").append(" = ");
      // Same layout as dynamicProperty, but the label inside the brackets names VnicPortArgument.
      if (getVnic() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.event.VnicPortArgument) [").append("\n");
         // For a one-element array, the loop writes six spaces, the indented element and a
         // newline, with no comma, because 0 is not less than 1 - 1.
         for (int i = 0; i < getVnic().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getVnic()[i], true));
            if (i < getVnic().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // No comma here, since vnic is the final field before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }


}
