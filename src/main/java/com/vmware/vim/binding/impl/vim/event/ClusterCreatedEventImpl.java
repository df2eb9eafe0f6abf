/*
 * Holds the data of a cluster event about a cluster being created, adding a FolderEventArgument
 * named parent to the thirteen constructor values forwarded to ClusterEventImpl, and renders the
 * whole object as indented text. It can be built empty and filled through setters, or in one call
 * through the full constructor, which forwards the inherited values to the superclass before
 * storing parent. toString reads each value through its getter in a fixed order, printing parent
 * last as a nested argument.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ClusterCreatedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.FolderEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@SuppressWarnings("all")
public class ClusterCreatedEventImpl extends ClusterEventImpl implements ClusterCreatedEvent {

   /**
    * Version ID for serialization.
    *
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves parent null and the inherited values at what ClusterEventImpl's no-argument
    * constructor sets.
    */
   public ClusterCreatedEventImpl() {
      super();
   }

   /**
    * Stored by reference as given; neither the constructor nor setParent copies it or rejects
    * null.
    */
   private FolderEventArgument parent;

   /**
    * Standard constructor for ClusterCreatedEvent that takes all fields as parameters.
    *
    * @param key   Inherited parameter from <code>vim.event.Event</code>
    * @param chainId   Inherited parameter from <code>vim.event.Event</code>
    * @param createdTime   Inherited parameter from <code>vim.event.Event</code>
    * @param userName   Inherited parameter from <code>vim.event.Event</code>
    * @param datacenter   Inherited parameter from <code>vim.event.Event</code>
    * @param computeResource   Inherited parameter from <code>vim.event.Event</code>
    * @param host   Inherited parameter from <code>vim.event.Event</code>
    * @param vm   Inherited parameter from <code>vim.event.Event</code>
    * @param ds   Inherited parameter from <code>vim.event.Event</code>
    * @param net   Inherited parameter from <code>vim.event.Event</code>
    * @param dvs   Inherited parameter from <code>vim.event.Event</code>
    * @param fullFormattedMessage   Inherited parameter from <code>vim.event.Event</code>
    * @param changeTag   Inherited parameter from <code>vim.event.Event</code>
    * @param parent   Initialization parameter for this object's field: <code>vim.event.ClusterCreatedEvent#parent</code>
    */
   public ClusterCreatedEventImpl(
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
      FolderEventArgument parent) {
      // Values reach ClusterEventImpl in the order of the parameters; because key and chainId, or
      // userName, fullFormattedMessage and changeTag, share types, swapping two of them would
      // compile and mislabel them.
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
         changeTag);
      this.parent = parent;
   }

   public FolderEventArgument getParent() {
      return this.parent;
   }

   /**
    * A null parent is accepted and shows up in toString as the word null.
    */
   public void setParent(FolderEventArgument parent) {
      this.parent = parent;
   }

   /**
    * Get a string representation of this object.
    *
    * @return string representation of this object.
    **/
   @Override
   public String toString() {
      // The 640 passed here sets only the starting buffer size; the builder enlarges itself when
      // the text runs longer, so output is unaffected.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.ClusterCreatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null; an empty array prints the opening line and then the indented
      // closing bracket, with no elements between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element but the last is followed by a comma; for a single element the test i < 0
         // fails, so no comma appears.
         for(int i = 0; i < getDynamicProperty().length; i++){
            objString.append("      ");
            // The empty-string concatenation renders a null element as null instead of throwing,
            // and StringUtil.indent receives true here but false for the nested single arguments.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // Calendar is appended via its toString; StringBuilder prints null for a null reference, so
      // createdTime and the string values are written without a check.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Every nested argument, from datacenter through dvs, is null-checked before concatenation
      // and StringUtil.indent with false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("parent = ");
      // parent takes the same null check and indentation, and as the final entry it is followed by
      // the closing brace instead of a comma.
      if (getParent() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getParent(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }

}
