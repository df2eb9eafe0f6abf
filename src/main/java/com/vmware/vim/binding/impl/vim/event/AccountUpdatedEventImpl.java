/*
 * Holds the data of a host-level event about an updated local account: the inherited event fields
 * plus an account specification, a group flag and a previous description. An instance is filled in
 * one of two ways. The long constructor hands the common fields to HostEventImpl and keeps the
 * three extra ones here. The no-arg constructor leaves them empty, and the setters fill them
 * afterwards. toString reads every value back through its getter and lays them out as one indented
 * block, with the inherited fields first in a fixed order and this type's three fields last.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AccountUpdatedEvent;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.binding.vim.host.LocalAccountManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class AccountUpdatedEventImpl extends HostEventImpl
      implements AccountUpdatedEvent {

   /**
    * Java serialization checks this value against the one in a stored stream; it is fixed at 1
    * rather than computed from the class shape.
    */
   private static final long serialVersionUID = 1L;
   /**
    * May be null; toString then prints the text null instead of passing it to StringUtil.indent.
    */
   private LocalAccountManager.AccountSpecification spec;
   /**
    * Primitive, so it stays false unless the long constructor or setGroup sets it; toString prints
    * it as true or false.
    */
   private boolean group;
   private String prevDescription;

   /**
    * Leaves spec and prevDescription null and group false; only the setters can fill them
    * afterwards.
    */
   public AccountUpdatedEventImpl() {
   }

   public AccountUpdatedEventImpl(int key, int chainId, Calendar createdTime,
         String userName, DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource, HostEventArgument host,
         VmEventArgument vm, DatastoreEventArgument ds,
         NetworkEventArgument net, DvsEventArgument dvs,
         String fullFormattedMessage, String changeTag,
         LocalAccountManager.AccountSpecification spec,
         boolean group, String prevDescription) {
      // The first thirteen arguments go to HostEventImpl in the order received. userName,
      // fullFormattedMessage and changeTag are all String, so swapping two of them at a call site
      // still compiles but stores them under the wrong field.
      super(key, chainId, createdTime, userName, datacenter, computeResource,
            host, vm, ds, net, dvs, fullFormattedMessage, changeTag);
      this.spec = spec;
      this.group = group;
      this.prevDescription = prevDescription;
   }

   @Override
public LocalAccountManager.AccountSpecification getSpec() {
      return this.spec;
   }

   @Override
public void setSpec(LocalAccountManager.AccountSpecification spec) {
      this.spec = spec;
   }

   @Override
public boolean isGroup() {
      return this.group;
   }

   @Override
public void setGroup(boolean group) {
      this.group = group;
   }

   @Override
public String getPrevDescription() {
      return this.prevDescription;
   }

   @Override
public void setPrevDescription(String prevDescription) {
      this.prevDescription = prevDescription;
   }

   @Override
   public String toString() {
      // 720 is only the starting capacity; the builder grows if the text runs longer, so the
      // number affects allocation, not output.
      StringBuilder objString = new StringBuilder(720);
      objString.append("(vim.event.AccountUpdatedEvent) {\n");
      objString.append("   ");
      // Plain values are appended directly, which turns null into the text null without a check.
      objString.append("dynamicType").append(" = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line with a six-space indent and a comma after all but the
         // last. With two elements, the header line is followed by two element lines, the first
         // ending in a comma, then a closing bracket indented three spaces.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with the empty string turns a null element into the text null rather
            // than failing.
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
      objString.append("key").append(" = ").append(this.getKey()).append(",\n");
      objString.append("   ");
      objString.append("chainId").append(" = ").append(this.getChainId()).append(",\n");
      objString.append("   ");
      objString.append("createdTime").append(" = ").append(this.getCreatedTime()).append(",\n");
      objString.append("   ");
      objString.append("userName").append(" = ").append(this.getUserName()).append(",\n");
      objString.append("   ");
      objString.append("datacenter").append(" = ");
      // Nested arguments are null-checked first, so only an actual object's text reaches
      // StringUtil.indent; the same check repeats for every nested field below.
      if (this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource").append(" = ");
      if (this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host").append(" = ");
      if (this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm").append(" = ");
      if (this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds").append(" = ");
      if (this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net").append(" = ");
      if (this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs").append(" = ");
      if (this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage").append(" = ").append(this.getFullFormattedMessage()).append(",\n");
      objString.append("   ");
      objString.append("changeTag").append(" = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ");
      objString.append("spec").append(" = ");
      if (this.getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getSpec(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("group").append(" = ").append(this.isGroup()).append(",\n");
      objString.append("   ");
      // The last field ends with a bare newline instead of a comma; a field added after it must
      // take this terminator, and prevDescription would then need ",\n".
      objString.append("prevDescription").append(" = ").append(this.getPrevDescription()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
