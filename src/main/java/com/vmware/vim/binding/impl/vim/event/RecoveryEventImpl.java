/*
 * Adds four string fields, hostName, portKey, dvsUuid and vnic, to the event data held by
 * DvsEventImpl and EventImpl, and renders the whole event as indented text. The full constructor
 * passes the thirteen shared event fields to DvsEventImpl and keeps the last four itself; the
 * no-argument constructor leaves them null. The four values have plain getters and setters with no
 * checks. toString prints them after the inherited fields, in the same order as the constructor
 * parameters.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.RecoveryEvent;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class RecoveryEventImpl extends DvsEventImpl implements RecoveryEvent {

   private static final long serialVersionUID = 1L;

   /**
    * None of the four strings is parsed or validated here; any value, including null or empty, is
    * stored as given.
    */
   private String hostName;

   private String portKey;

   /**
    * Independent of the inherited dvs argument: setDvsUuid changes only this field, and setting
    * dvs never touches it.
    */
   private String dvsUuid;

   private String vnic;

   public RecoveryEventImpl() {
   }

   public RecoveryEventImpl(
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
            String hostName,
            String portKey,
            String dvsUuid,
            String vnic) {
      // The thirteen leading arguments go to DvsEventImpl in EventImpl's parameter order. The two
      // ints and the several String parameters can be swapped without a compile error, so the
      // order must be kept.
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
      // The four strings are assigned only after the parent constructor returns, so it never sees
      // them.
      this.hostName = hostName;
      this.portKey = portKey;
      this.dvsUuid = dvsUuid;
      this.vnic = vnic;
   }

   @Override
   public String getHostName() {
      return hostName;
   }

   @Override
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @Override
   public String getPortKey() {
      return portKey;
   }

   @Override
   public void setPortKey(String portKey) {
      this.portKey = portKey;
   }

   @Override
   public String getDvsUuid() {
      return dvsUuid;
   }

   @Override
   public void setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   @Override
   public String getVnic() {
      return vnic;
   }

   @Override
   public void setVnic(String vnic) {
      this.vnic = vnic;
   }

   @Override
   public String toString() {
      // 760 is only an initial buffer size; the builder grows if the text is longer, and the
      // output does not depend on it.
      final StringBuilder objString = new StringBuilder(760);
      // The parent's toString is not reused because it would print its own label and closing
      // brace; all inherited fields are written out again under this label.
      objString.append("(vim.event.RecoveryEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints null, while an empty one prints only the header and "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            // For n entries, commas follow indices 0 to n - 2. With four entries, indices 0, 1 and
            // 2 get one and index 3 does not.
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
      // A null Calendar prints null; otherwise Calendar's own toString text is used.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Object-valued fields are null-checked, then stringified with "" + value and indented with
      // false; the same holds for the nested arguments down to dvs.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      // changeTag ends the inherited block. From here on the four strings are appended directly,
      // and a null value prints as null.
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      objString.append(getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("portKey = ");
      objString.append(getPortKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvsUuid = ");
      objString.append(getDvsUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("vnic = ");
      objString.append(getVnic());
      // vnic is the last field, so no comma follows it before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
