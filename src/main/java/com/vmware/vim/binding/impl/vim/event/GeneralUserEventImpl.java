/*
 * Extends GeneralEventImpl with one extra reference, entity, which is set by the full constructor
 * or by setEntity and read by getEntity. toString prints all the inherited properties in a fixed
 * order and then entity, in a brace-delimited block labeled vim.event.GeneralUserEvent. Because
 * entity comes after message, message here ends with a comma, unlike the sibling event types.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.GeneralUserEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.ManagedEntityEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * <code>GeneralUserEvent</code> implementation.
 * 
 * @see com.vmware.vim.binding.vim.event.GeneralUserEvent
 */
public class GeneralUserEventImpl extends GeneralEventImpl implements GeneralUserEvent {
   /**
    * Serialization version; entity is the only state declared here and is serialized alongside the
    * superclass state.
    */
   private static final long serialVersionUID = 1L;
   /**
    * The only state this class adds; it stays null after the no-argument constructor until
    * setEntity is called.
    */
   private ManagedEntityEventArgument entity;
   public GeneralUserEventImpl() {
   }
   /**
    * Takes the fourteen superclass arguments in the parent's order plus entity last. The first
    * fourteen go to super, and entity is stored afterwards because Java requires the super call to
    * come first.
    */
   public GeneralUserEventImpl(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter, 
         ComputeResourceEventArgument computeResource, 
         HostEventArgument host, 
         VmEventArgument vm, 
         DatastoreEventArgument ds, 
         NetworkEventArgument net, 
         DvsEventArgument dvs, 
         String fullFormattedMessage, 
         String changeTag,
         String message,
         ManagedEntityEventArgument entity) {
      super(
            key,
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
            message);
      // Stored by reference with no null check, so a null entity is allowed and prints as null.
      this.entity = entity;
   }

   @Override
   public ManagedEntityEventArgument getEntity() {
      return this.entity;
   }
   /**
    * Replaces the reference outright; the previous value is simply dropped, and null is accepted.
    */
   @Override
   public void setEntity(ManagedEntityEventArgument newEntity) {
      entity = newEntity;
   }

   @Override
   public String toString() {
      // 680 rather than 640 leaves room for the extra entity line; it is only an initial capacity.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.GeneralUserEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(
            getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, whereas an empty array prints its header and "   ]", so the
      // two stay distinguishable.
      if ( getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element is printed on a line indented six spaces, via "" + element, which renders
         // a null element as null, and StringUtil.indent with true.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + getDynamicProperty()[i], true));
            // The comma goes after every element but the last; with two elements, only the first
            // line ends in a comma.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   "
               ).append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(
            getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(
            getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(
            getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(
            getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Argument objects print null when absent and otherwise go through StringUtil.indent with
      // false; this repeats for each argument field below and for entity.
      if ( getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if ( getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if ( getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if ( getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if ( getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if ( getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if ( getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(
            getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(
            getChangeTag()).append(",\n");
      // Unlike the sibling event types, message is not last here, so it ends with a comma before
      // the entity line.
      objString.append("   ").append("message = ").append(
            getMessage()).append(",\n");
      objString.append("   ").append("entity = ");
      // Entity is printed like the other argument objects: null, or its string form through
      // StringUtil.indent with false.
      if ( getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(
            "" + getEntity(), false));
      }
      // The closing newline comes after entity, the final property, so no comma trails it.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
