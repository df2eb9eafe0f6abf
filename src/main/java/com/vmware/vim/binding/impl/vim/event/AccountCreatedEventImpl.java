/*
 * Adds a LocalAccountManager.AccountSpecification and a boolean group flag to the thirteen event
 * fields inherited from HostEventImpl. The full constructor hands those thirteen fields to the
 * superclass before setting its own two, and the getters and setters read and write the fields
 * directly. toString lists the dynamic type and properties, then every inherited field in a fixed
 * order, then spec and group. Each non-null event argument and the spec are nested through
 * StringUtil.indent.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.AccountCreatedEvent;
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

public class AccountCreatedEventImpl
    extends HostEventImpl
    implements AccountCreatedEvent
{
   private static final long serialVersionUID = 1L;
   /**
    * Kept by reference as given; when non-null, toString nests its text through StringUtil.indent.
    */
   private LocalAccountManager.AccountSpecification spec;
   /**
    * Primitive boolean, so it is false after the no-argument constructor and can never be null.
    */
   private boolean group;

   public AccountCreatedEventImpl() {
   }

   /**
    * Parameter order matters: the first thirteen go to the superclass constructor in exactly this
    * order, and spec and group are the last two.
    */
   public AccountCreatedEventImpl(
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
      LocalAccountManager.AccountSpecification spec,
      boolean group)
   {
      // Java requires the superclass call to come first, so spec and group are assigned only after
      // the inherited fields are set.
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
      this.spec = spec;
      this.group = group;
   }

   @Override
   public LocalAccountManager.AccountSpecification getSpec()
   {
      return this.spec;
   }

   @Override
   public void setSpec(LocalAccountManager.AccountSpecification val)
   {
      this.spec = val;
   }

   @Override
   public boolean isGroup()
   {
      return this.group;
   }

   @Override
   public void setGroup(boolean val)
   {
      this.group = val;
   }

   @Override
   public String toString() {
      // Initial capacity only; the many nested arguments can push the output past it, and the
      // builder then grows.
      StringBuilder objString = new StringBuilder(680);

      objString.append("(vim.event.AccountCreatedEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each dynamic property is indented and followed by a comma unless it is the last entry,
         // so a single property gives one line with no comma.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
      // The Calendar is appended through its own toString, not formatted as a date.
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Each event argument is checked for null first, so an absent one prints as null. A present
      // one is rendered by its toString and indented before insertion.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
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
      // These two strings are appended as they are, so a null message or tag prints as null.
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("spec = ");
      if (getSpec() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getSpec(), false));
      }
      objString.append(",\n");
      // Group is the last field and ends with a bare newline, so no comma appears before the
      // closing brace.
      objString.append("   ").append("group = ").append(isGroup()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
