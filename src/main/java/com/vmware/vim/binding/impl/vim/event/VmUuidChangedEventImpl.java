/*
 * Holds a virtual machine event that records a UUID change: the previous and current UUID strings,
 * on top of the event fields inherited from VmEventImpl. An instance is either built empty and
 * filled through the setters, or built in one step by the full constructor, which hands the shared
 * fields to the superclass and keeps the two UUIDs itself. toString reads every value back through
 * its getter, so it shows whatever was last stored, and renders the event as an indented,
 * multi-line block.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.event.VmUuidChangedEvent;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Notification that the UUID of VM has changed.
 */
public class VmUuidChangedEventImpl extends VmEventImpl implements VmUuidChangedEvent {

   /**
    * Fixed version identifier for Java serialization; changing it makes previously serialized
    * instances fail to deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * UUID before the change; null until the full constructor or setOldUuid stores a value, and
    * kept exactly as given with no format check.
    */
   private String oldUuid;

   /**
    * UUID after the change; same lifecycle as oldUuid, and independent of it, so the two may hold
    * equal or null values.
    */
   private String newUuid;

   /**
    * Leaves both UUID fields null and defers the inherited fields to the superclass no-arg
    * constructor; callers then populate the event through the setters.
    */
   public VmUuidChangedEventImpl() {
      super();
   }

   public VmUuidChangedEventImpl(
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
      String oldUuid,
      String newUuid
   ) {
      // Arguments must stay in the superclass's parameter order: key and chainId are both int and
      // userName, fullFormattedMessage and changeTag are all String, so a swap still compiles but
      // stores values in the wrong fields.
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
         template
      );
      // Own fields are assigned only after super returns, because Java requires the superclass
      // constructor call to come first.
      this.oldUuid = oldUuid;
      this.newUuid = newUuid;
   }

   @Override
   public String getOldUuid() {
      return this.oldUuid;
   }

   @Override
   public void setOldUuid(String oldUuid) {
      this.oldUuid = oldUuid;
   }

   @Override
   public String getNewUuid() {
      return this.newUuid;
   }

   @Override
   public void setNewUuid(String newUuid) {
      this.newUuid = newUuid;
   }

   @Override
   public String toString() {
      // 720 is only the starting capacity; StringBuilder grows on its own if the rendered event is
      // longer.
      final StringBuilder objString = new StringBuilder(720);
      // Header names the event type, then each field follows on its own line as three spaces,
      // name, " = " and value, separated by ",\n".
      objString.append("(vim.event.VmUuidChangedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A missing array prints the plain word null instead of an empty bracket pair.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // For two properties this emits "      p0," then "      p1" then "   ]", with the comma
         // only before the last element; an empty array yields the opening line followed directly
         // by "   ]".
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null before indent runs, so
            // a null entry does not throw here.
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // append(Object) goes through String.valueOf, so a null Calendar prints null and a set one
      // prints its own toString.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Nested arguments are checked for null explicitly and otherwise passed through indent with
      // false, unlike array elements, which use true.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("template = ");
      // Prints true or false from the inherited flag.
      objString.append(this.isTemplate());
      objString.append(",\n");
      objString.append("   ");
      objString.append("oldUuid = ");
      objString.append(this.getOldUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("newUuid = ");
      // The last field gets no trailing comma, and the closing brace goes on its own line.
      objString.append(this.getNewUuid());
      objString.append("\n}");
      return objString.toString();
   }
}
