/*
 * Represents a virtual-machine migration event: the shared event fields passed to VmEventImpl,
 * plus three references to where the machine came from, its source host, source datacenter and
 * source datastore. Fields are filled either by the full constructor or by the setters after the
 * no-argument constructor, and are stored exactly as given. toString prints the inherited fields
 * first and then the three source fields, each either as null or as its own text passed through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmMigratedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class VmMigratedEventImpl
   extends VmEventImpl
   implements VmMigratedEvent
{
   /**
    * Fixed serialization version; changing it makes instances serialized under the old value fail
    * to deserialize.
    */
   private static final long serialVersionUID = 1;

   private HostEventArgument sourceHost;
   private DatacenterEventArgument sourceDatacenter;
   /**
    * Each source field may be null; the getters return it unchanged and toString prints null for
    * it.
    */
   private DatastoreEventArgument sourceDatastore;

   /**
    * All three source fields stay null until a setter assigns them.
    */
   public VmMigratedEventImpl() {
   }

   public VmMigratedEventImpl(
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
      boolean template,
      HostEventArgument sourceHost,
      DatacenterEventArgument sourceDatacenter,
      DatastoreEventArgument sourceDatastore)
   {
      // The first fourteen arguments are passed through to VmEventImpl unchanged and in order; the
      // last three are kept here.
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
         template);
      this.sourceHost = sourceHost;
      this.sourceDatacenter = sourceDatacenter;
      // References are kept, not copied, so the caller and this event share the same argument
      // objects.
      this.sourceDatastore = sourceDatastore;
   }

     /**
    * @inheritDoc
    */
   public HostEventArgument getSourceHost() {
      // Returns the stored reference, or null if it was never set.
      return this.sourceHost;
   }

     public void setSourceHost(HostEventArgument sourceHost) {
      this.sourceHost = sourceHost;
   }

     /**
    * @inheritDoc
    */
   public DatacenterEventArgument getSourceDatacenter() {
      return this.sourceDatacenter;
   }

     public void setSourceDatacenter(DatacenterEventArgument sourceDatacenter) {
      this.sourceDatacenter = sourceDatacenter;
   }

     /**
    * @inheritDoc
    */
   public DatastoreEventArgument getSourceDatastore() {
      return this.sourceDatastore;
   }

     public void setSourceDatastore(DatastoreEventArgument sourceDatastore) {
      this.sourceDatastore = sourceDatastore;
   }

     @Override
   public String toString()
   {
      // 760 is only a starting capacity, larger than in the sibling event classes because three
      // more fields are printed.
      StringBuilder objString = new StringBuilder(760);
      objString.append("(vim.event.VmMigratedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints as null, while a zero-length one prints as an opening
      // line followed by a closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Concatenating with the empty string gives each element's text, and gives null for a
            // null element, before StringUtil.indent is called with true, the flag this method
            // uses for array elements.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element except the last. With two elements, only index 0 gets
            // one.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      // createdTime is appended through the Calendar's own text form, or null.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // Single-valued arguments are passed to StringUtil.indent with false instead of true.
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("template = ").append(isTemplate()).append(",\n");
      // The source fields are printed after template, so every inherited field comes before them.
      objString.append("   ").append("sourceHost = ");
      if (getSourceHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sourceDatacenter = ");
      if (getSourceDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("sourceDatastore = ");
      if (getSourceDatastore() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSourceDatastore(), false));
      }
      // sourceDatastore is the last field, so it is followed by the closing newline and brace
      // rather than a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
