/*
 * Represents the license event for a server that cannot be reached, with the same shape as the
 * available variant: the shared event fields go to LicenseEventImpl and a licenseServer string is
 * kept here. Construction happens either all at once through the fourteen-argument constructor or
 * empty followed by setter calls. toString walks the inherited fields in a fixed order, then
 * licenseServer, and formats them as one brace-delimited block with one field per line. Null
 * references print as the word null and do not stop the output.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseServerUnavailableEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public
class LicenseServerUnavailableEventImpl
   extends LicenseEventImpl
   implements LicenseServerUnavailableEvent
{

   /**
    * Version stamp for Java serialization; instances written with a different value fail to
    * deserialize into this class.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Holds whatever string the caller supplied; no format or non-null rule is applied here.
    */
   private String licenseServer;

   /**
    * Gives an empty event whose licenseServer is null until setLicenseServer is called.
    */
   public LicenseServerUnavailableEventImpl()
   {
      super();
   }

   public LicenseServerUnavailableEventImpl(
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
      // Forwards the thirteen shared values in the superclass's parameter order; the server string
      // is the only value this class stores itself.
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
      // Accepts any string, including null, and overwrites the previous value.
      this.licenseServer = licenseServer;
   }

   @Override
   public String toString()
   {
      // Starting capacity only; appending past 640 characters just enlarges the builder.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.LicenseServerUnavailableEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      // getDynamicProperty is called again for every length check and element read, so the loop
      // sees the array as it stands at each call.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for(int i=0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // For a one-element array the single entry gets no comma, because i equals length
            // minus one on the first pass.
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
      // Appends the Calendar's own string form; a null value shows as null.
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
         // Each argument object is converted to text with + "" and then passed to
         // StringUtil.indent with false, while dynamic property entries use true.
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
      // Last entry of the block, so it gets a plain newline rather than ",\n" before the closing
      // brace.
      objString.append(getLicenseServer());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
