/*
 * Holds the data of an event about a virtual machine being hot migrated, adding three destination
 * references (a host, a datacenter and a datastore) to the VM-event fields kept in VmEventImpl.
 * The full constructor passes its first fourteen arguments to the superclass and stores the three
 * destination values; the empty constructor leaves everything to the setters. The destination
 * fields are independent of one another: each getter and setter touches only its own field, and
 * any of them may be null. toString prints the inherited fields first and then the destinations in
 * declaration order.
 */
package com.vmware.vim.binding.impl.vim.event;

public class VmBeingHotMigratedEventImpl extends com.vmware.vim.binding.impl.vim.event.VmEventImpl implements com.vmware.vim.binding.vim.event.VmBeingHotMigratedEvent  {
   /**
    * Fixed serialization version; changing it makes instances serialized before the change fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   /**
    * destHost has the same type as the inherited host field, and destDatastore the same type as
    * ds; each stays null until it is set.
    */
   private com.vmware.vim.binding.vim.event.HostEventArgument destHost;
   private com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter;
   private com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore;
   /**
    * All three destination fields stay null, and the inherited ones keep what VmEventImpl's
    * no-argument constructor gives them.
    */
   public VmBeingHotMigratedEventImpl () { 
   }
   public VmBeingHotMigratedEventImpl ( 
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
         com.vmware.vim.binding.vim.event.HostEventArgument destHost,
         com.vmware.vim.binding.vim.event.DatacenterEventArgument destDatacenter,
         com.vmware.vim.binding.vim.event.DatastoreEventArgument destDatastore
   ) { 
      // The superclass constructor has to run before the destination fields are assigned. destHost
      // and host share a type, as do destDatacenter and datacenter, and destDatastore and ds, so a
      // swapped argument would compile and end up in the wrong field.
      super(key,chainId,createdTime,userName,datacenter,computeResource,host,vm,ds,net,dvs,fullFormattedMessage,changeTag,template);
      this.destHost = destHost;
      this.destDatacenter = destDatacenter;
      this.destDatastore = destDatastore;
   }
   @Override
   public com.vmware.vim.binding.vim.event.HostEventArgument getDestHost () { 
      return destHost;
   }
   @Override
   public void setDestHost ( 
         com.vmware.vim.binding.vim.event.HostEventArgument o
   ) { 
      // Each setter stores the given reference without copying it, so changes the caller later
      // makes to that object are visible through the matching getter.
      this.destHost = o;
   }
   @Override
   public com.vmware.vim.binding.vim.event.DatacenterEventArgument getDestDatacenter () { 
      return destDatacenter;
   }
   @Override
   public void setDestDatacenter ( 
         com.vmware.vim.binding.vim.event.DatacenterEventArgument o
   ) { 
      this.destDatacenter = o;
   }
   @Override
   public com.vmware.vim.binding.vim.event.DatastoreEventArgument getDestDatastore () { 
      return destDatastore;
   }
   @Override
   public void setDestDatastore ( 
         com.vmware.vim.binding.vim.event.DatastoreEventArgument o
   ) { 
      this.destDatastore = o;
   }
   
   /** 
    * @return A string representation of the object.
    */
   @Override
   public String toString () {
      // 760 is only an initial capacity, larger than the 680 used with one extra field; the
      // builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.VmBeingHotMigratedEvent) {\n");
      // dynamicType and dynamicProperty come from the inherited state, not from the constructor,
      // and print whatever it holds.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
        objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For two properties, only element 0 is followed by a comma, so the list never ends with
         // a dangling comma. An empty array prints the opening line and the closing bracket with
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
      // A null String is appended as the text "null" by StringBuilder itself; object-valued fields
      // are null-checked before their text goes through StringUtil.indent.
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
        objString.append("null");
      } else {
         // Nested objects pass through StringUtil.indent with false, unlike the dynamicProperty
         // elements, which use true.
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
      // Destinations print after template in the order destHost, destDatacenter, destDatastore,
      // matching the constructor parameters.
      objString.append("   ").append("destHost = ");
      if (getDestHost() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDestHost(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("destDatacenter = ");
      if (getDestDatacenter() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDestDatacenter(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("destDatastore = ");
      if (getDestDatastore() == null) {
        objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDestDatastore(),false));
      }
      // destDatastore is last, so it gets no trailing comma, and the output closes with a newline
      // and a brace.
      objString.append("\n}");
      return objString.toString();
   }
}
