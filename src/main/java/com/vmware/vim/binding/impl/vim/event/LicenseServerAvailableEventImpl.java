/*
 * Represents a license event that adds one string, licenseServer, to the shared event fields
 * handed to LicenseEventImpl, and renders the whole object as an indented, multi-line text block.
 * The full constructor passes the thirteen shared values to the superclass and then stores the
 * server string itself. The no-argument constructor leaves licenseServer null so the object can be
 * filled through setters later. toString reads every value back through its getter, so it shows
 * the state at the moment it is called, including changes made after construction.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseServerAvailableEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class LicenseServerAvailableEventImpl
   extends LicenseEventImpl
   implements LicenseServerAvailableEvent
{

   /**
    * Fixed identifier that Java serialization compares when reading a stored instance back;
    * changing it makes earlier serialized forms of this class fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Stays null until the full constructor or setLicenseServer assigns it; nothing checks the
    * value, so null or empty strings are kept as given.
    */
   private String licenseServer;

   /**
    * Leaves licenseServer null and the inherited fields as the superclass no-argument constructor
    * leaves them, for callers that populate the object through setters.
    */
   public LicenseServerAvailableEventImpl()
   {
      super();
   }

   public LicenseServerAvailableEventImpl(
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
            String licenseServer)
   {
      // Java requires the superclass call to come first, so the inherited fields are in place
      // before licenseServer is stored.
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
      this.licenseServer = licenseServer;
   }

   public String getLicenseServer()
   {
      return this.licenseServer;
   }

   public void setLicenseServer(String licenseServer)
   {
      // Replaces the value with no validation; a null value later prints as the word null in
      // toString.
      this.licenseServer = licenseServer;
   }

   @Override
   public String toString()
   {
      // 640 is only the starting capacity; the builder grows when nested values are long, so the
      // output is never cut short.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.LicenseServerAvailableEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as the word null, while an empty array prints the header line followed
      // by a closing bracket and no entries.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Adds a comma after every element except the last: with three entries, indexes 0 and
            // 1 get a comma and index 2 does not.
            if (i<getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");objString.append("]");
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
      // The Calendar is appended through its own toString rather than formatted as a date.
      objString.append(getCreatedTime());
      objString.append(",\n");

      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("datacenter = ");
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         // The null check keeps StringUtil.indent from being called when there is no argument
         // object; argument objects pass false as the second flag, unlike the true used for
         // dynamic property entries.
         objString.append(StringUtil.indent(getDatacenter() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getComputeResource() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getHost() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getVm() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDs() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getNet() + "",false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getDvs() + "",false));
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
      objString.append("licenseServer = ");
      // As the final field, licenseServer ends with a bare newline instead of a comma, so the
      // closing brace follows directly.
      objString.append(getLicenseServer());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
