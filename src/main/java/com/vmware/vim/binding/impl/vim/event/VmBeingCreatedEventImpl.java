/*
 * Holds the data of an event about a virtual machine being created: the fields common to VM events
 * live in VmEventImpl, and this class adds one ConfigSpec reference. An instance is built either
 * empty and then filled through setters, or in one step by the full constructor, which hands its
 * first fourteen values to the superclass and keeps the last one. toString reads every value back
 * through the getters, so a subclass that overrides a getter also changes the printed text.
 */
package com.vmware.vim.binding.impl.vim.event;

public class VmBeingCreatedEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmBeingCreatedEvent  {
   /**
    * Fixed serialization version; changing it makes instances serialized earlier fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The only state added over VmEventImpl; it stays null until the full constructor or
    * setConfigSpec assigns it.
    */
   private com.vmware.vim.binding.vim.vm.ConfigSpec configSpec;
   /**
    * Leaves configSpec null and every inherited field at whatever VmEventImpl's no-argument
    * constructor gives it.
    */
   public VmBeingCreatedEventImpl () { 
   }
   public VmBeingCreatedEventImpl ( 
         int key,
         int chainId,
         java.util.Calendar createdTime,
         java.lang.String userName,
         com.vmware.vim.binding.vim.event.DatacenterEventArgument datacenter,
         com.vmware.vim.binding.vim.event.ComputeResourceEventArgument computeResource,
         com.vmware.vim.binding.vim.event.HostEventArgument host,
         com.vmware.vim.binding.vim.event.VmEventArgument vm,
         com.vmware.vim.binding.vim.event.DatastoreEventArgument ds,
         com.vmware.vim.binding.vim.event.NetworkEventArgument net,
         com.vmware.vim.binding.vim.event.DvsEventArgument dvs,
         java.lang.String fullFormattedMessage,
         java.lang.String changeTag,
         boolean template,
         com.vmware.vim.binding.vim.vm.ConfigSpec configSpec
   ) { 
      // Java runs the superclass constructor first, so the base fields are set before configSpec.
      // The argument order must match VmEventImpl's signature exactly, because neighbours share a
      // type (key and chainId are both int, fullFormattedMessage and changeTag are both String),
      // and a swap would still compile.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag,template);
      this.configSpec = configSpec;
   }
   @Override
   public com.vmware.vim.binding.vim.vm.ConfigSpec getConfigSpec () { 
      return configSpec;
   }
   @Override
   public void setConfigSpec ( 
         com.vmware.vim.binding.vim.vm.ConfigSpec o
   ) { 
      // Stores the caller's reference as it is, so later changes made to that ConfigSpec object
      // show through getConfigSpec.
      this.configSpec = o;
   }
   
   /** 
    * @return A string representation of the object.
    */
   @Override
   public String toString () {
      // 680 is only the starting capacity; the builder grows by itself when the text is longer.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmBeingCreatedEvent) {\n");
      // dynamicType and dynamicProperty are not constructor arguments, so they print whatever the
      // inherited state holds.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // With two properties, element 0 is followed by "," and a newline, and element 1 by a
         // newline only. An empty array prints the opening line and the closing bracket with
         // nothing between them.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i],true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      // A null String is appended by StringBuilder as the text "null", so plain values need no
      // check. Object-valued fields below are checked for null before their text goes through
      // StringUtil.indent.
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
        objString.append("null");
      } else {
         // The nested object's own toString text goes through StringUtil.indent with false, while
         // the dynamicProperty elements above use true.
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      objString.append("   ").append("configSpec = ");
      if (getConfigSpec() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getConfigSpec(),false));
      }
      // configSpec is the last field, so it gets no trailing comma, and the text ends with a
      // newline and a closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
