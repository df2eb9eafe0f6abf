/*
 * Models a license event that adds no fields of its own to EventImpl. The full constructor
 * forwards all thirteen event values to the parent unchanged. toString renders every inherited
 * value as a brace-delimited block, one field per line, headed by the type name
 * vim.event.LicenseEvent. LicenseNonComplianceEventImpl and LicenseRestrictedEventImpl extend this
 * class, and each overrides toString with the same layout plus any field it adds.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.LicenseEvent;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class LicenseEventImpl extends EventImpl implements LicenseEvent {

   /**
    * Java serialization compares this value when reading a stream, so changing it makes previously
    * serialized instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Sets nothing here, so every value is whatever EventImpl's no-argument constructor leaves in
    * place.
    */
   public LicenseEventImpl() {
   }

   public LicenseEventImpl(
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
      String changeTag)
   {
      // Arguments are passed in the order received. Swapping two of the same type, such as key and
      // chainId or fullFormattedMessage and changeTag, would still compile but would store the
      // values in the wrong fields.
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
   }

   public String toString() {
      // 600 is only the starting capacity. The builder grows past it when nested arguments print
      // long text, so the number affects allocation but not output.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.LicenseEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints the literal null. An empty array instead prints the bracket header and
      // the closing bracket with no entries between them.
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vmodl.DynamicProperty) [\n");
         // Each element goes on its own line, indented six spaces. The comma test puts a separator
         // after every element but the last, so three elements get commas after indexes 0 and 1
         // only.
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            // Concatenating with the empty string calls the element's toString, or yields null for
            // a null element, before StringUtil.indent receives it with true. The single-object
            // fields below pass false instead.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));    // recursive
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
      // Appends the Calendar's own toString output rather than a formatted date. A null reference
      // appends the text null, as StringBuilder does for any null object.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each event argument is null-checked first, so a missing argument prints plain null and
      // never reaches StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getHost(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVm(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDs(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getNet(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getDvs(), false));    // recursive
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      // changeTag is the final field here, so it closes the block without a trailing comma. The
      // subclasses' overrides instead follow it with a comma and their own field.
      objString.append("\n}");
      return objString.toString();
   }

}
