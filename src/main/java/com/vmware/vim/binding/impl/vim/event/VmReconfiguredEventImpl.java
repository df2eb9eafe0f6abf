/*
 * Holds one event record that adds a ConfigSpec and a ChangesInfoEventArgument to the base VM
 * event fields from VmEventImpl, and formats the whole record as indented text. The full
 * constructor forwards the fourteen base values to the superclass, then stores configSpec and then
 * configChanges. The no-argument constructor leaves both extra fields null until their setters
 * run. toString prints the base fields in the same order as the other event types, then
 * configSpec, then configChanges last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.VmReconfiguredEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmReconfiguredEventImpl extends VmEventImpl implements
         VmReconfiguredEvent {
   /**
    * Fixed at 1. Changing it makes Java reject previously serialized instances of this class.
    */
   private static final long         serialVersionUID = 1L;

   // Event Properties
   private com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;
/**
 * Independent of configSpec. Either may be null while the other is set, and toString handles each
 * separately.
 */
private com.vmware.vim.binding.vim.event.ChangesInfoEventArgument configChanges;

   // Events Constructor
   public VmReconfiguredEventImpl() {
   }

   // Events Constructor
   public VmReconfiguredEventImpl(int key,int chainId,Calendar createdTime,String userName,com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,com.vmware.vim.binding.vim.event.HostEventArgument host,com.vmware.vim.binding.vim.event.VmEventArgument vm,com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,com.vmware.vim.binding.vim.event.NetworkEventArgument net,com.vmware.vim.binding.vim.event.DvsEventArgument dvs,String fullFormattedMessage,String changeTag,boolean template ,
   com.vmware.vim.binding.vim.vm.ConfigSpec configSpec,
com.vmware.vim.binding.vim.event.ChangesInfoEventArgument configChanges)
   {
         // Java runs the superclass constructor first, so the two extra fields are assigned after
         // all base state is in place.
         super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag,template);

       // References are stored without copying, so later changes to the passed objects show up
       // through the getters and toString.
       this.configSpec=configSpec;

       this.configChanges=configChanges;
   }

   // Event Methods.
   @Override
   public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec() {
      // Returns the stored reference. This is null if the object came from the no-argument
      // constructor and setConfigSpec was never called.
      return this.configSpec;
   }

   @Override
   public void setConfigSpec(com.vmware.vim.binding.vim.vm.ConfigSpec configSpec ) {
      this.configSpec = configSpec;
   }
   
   // Event Methods.
   @Override
public com.vmware.vim.binding.vim.event.ChangesInfoEventArgument getConfigChanges() {
      // Null until set, through either the full constructor or setConfigChanges.
      return this.configChanges;
   }

   @Override
public void setConfigChanges(com.vmware.vim.binding.vim.event.ChangesInfoEventArgument configChanges ) {
      // Null is allowed and prints as null in toString.
      this.configChanges = configChanges;
   }

   // Events toString methods impl
   @Override
   public String toString() {

      // 720 is a starting capacity, a bit larger than the other event types with fewer fields. The
      // builder grows if the text runs longer, so output is unaffected.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.VmReconfiguredEvent) {" + "\n");

      // Each field line has a three-space indent, name, " = ", value, comma and newline. Only
      // configChanges, the last field, drops the comma.
      objString.append("   ").append("dynamicType").append(" = ").append(getDynamicType())
               .append(",").append("\n");
      objString.append("   ").append("dynamicProperty").append(" = ");
      // A null array prints as null. Otherwise each element goes on its own line inside brackets.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [").append("\n");
         // The comma is skipped for the final index. For a single-element array, no comma is
         // written at all.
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
      // Ends the dynamicProperty line whether it printed null or a list.
      objString.append(",").append("\n");
      objString.append("   ").append("key").append(" = ").append(getKey()).append(",")
               .append("\n");
      objString.append("   ").append("chainId").append(" = ").append(getChainId()).append(",")
               .append("\n");
      objString.append("   ").append("createdTime").append(" = ").append(getCreatedTime())
               .append(",").append("\n");
      objString.append("   ").append("userName").append(" = ").append(getUserName()).append(",")
               .append("\n");
      objString.append("   ").append("datacenter").append(" = ");
      // Each nested argument prints as null or as its toString passed to StringUtil.indent with
      // false. Array elements use true.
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
      // Always true or false. It is followed by a comma because configSpec and configChanges come
      // after it.
      objString.append("   ").append("template").append(" = ").append(isTemplate()).append(",")
               .append("\n");
      objString.append("   ").append("configSpec").append(" = ");
      // configSpec uses the same null-or-indent pattern as the nested event arguments.
      if (getConfigSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigSpec(), false));
      }
      // Comma because configChanges still follows.
      objString.append(",").append("\n");
      objString.append("   ").append("configChanges").append(" = ");
      // The last field takes the same null-or-indent path but gets no trailing comma.
      if (getConfigChanges() == null) {
          objString.append("null");
       } else {
          objString.append(StringUtil.indent("" + getConfigChanges(), false));
       }

      // Only a newline after configChanges, then the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }


}
