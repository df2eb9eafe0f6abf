/*
 * Carries the data of an event about a virtual machine being deployed: VmEventImpl holds the
 * shared VM-event fields, and this class adds srcTemplate, an event argument of the same
 * VmEventArgument type as the inherited vm field. Values arrive either through the full
 * constructor, which forwards its first fourteen arguments to the superclass and stores the
 * fifteenth, or through setters after the empty constructor. toString reads everything back
 * through the getters in constructor order, ending with srcTemplate.
 */
package com.vmware.vim.binding.impl.vim.event;

public class VmBeingDeployedEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmBeingDeployedEvent  {
   /**
    * Fixed serialization version; altering it makes streams written by earlier instances fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Same type as the inherited vm argument; null until the full constructor or setSrcTemplate
    * sets it.
    */
   private com.vmware.vim.binding.vim.event.VmEventArgument srcTemplate;
   /**
    * Leaves srcTemplate null and the inherited fields as VmEventImpl's no-argument constructor
    * sets them.
    */
   public VmBeingDeployedEventImpl () { 
   }
   public VmBeingDeployedEventImpl ( 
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
         com.vmware.vim.binding.vim.event.VmEventArgument srcTemplate
   ) { 
      // The superclass call must come first in a Java constructor. Since vm and srcTemplate share
      // a type, as do key/chainId and fullFormattedMessage/changeTag, a misordered argument list
      // would compile and silently store values in the wrong fields.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag,template);
      this.srcTemplate = srcTemplate;
   }
   @Override
   public com.vmware.vim.binding.vim.event.VmEventArgument getSrcTemplate () { 
      return srcTemplate;
   }
   @Override
   public void setSrcTemplate ( 
         com.vmware.vim.binding.vim.event.VmEventArgument o
   ) { 
      // Keeps the given reference without copying it, so the caller and this event share one
      // VmEventArgument.
      this.srcTemplate = o;
   }
   
   /** 
    * @return A string representation of the object.
    */
   @Override
   public String toString () {
      // 680 is a starting capacity only; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.VmBeingDeployedEvent) {\n");
      // dynamicType and dynamicProperty are not constructor arguments and print whatever the
      // inherited state holds.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For three properties, elements 0 and 1 are followed by a comma, and element 2 is not,
         // so no comma comes before the closing bracket. An empty array prints just the opening
         // and closing lines.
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
      // Strings and primitives are appended directly; StringBuilder writes a null String as
      // "null", so only object fields need an explicit check.
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
        objString.append("null");
      } else {
         // Non-null nested objects contribute their toString text through StringUtil.indent with
         // false, whereas the dynamicProperty elements use true.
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
      objString.append("   ").append("srcTemplate = ");
      if (getSrcTemplate() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getSrcTemplate(),false));
      }
      // srcTemplate is the final field, so no comma follows it before the closing newline and
      // brace.
      objString.append("\n}");
      return objString.toString();
   }
}
