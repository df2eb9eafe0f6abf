/*
 * Describes how a virtual NIC is connected, using three slots: a port group name, a distributed
 * switch port connection and an opaque network spec. The class stores each slot independently and
 * enforces no rule about which of them, or how many, are set. toString prints all three after the
 * dynamic type and dynamic properties, showing null for any slot left unset.
 */
package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.binding.vim.host.VirtualNic;
import com.vmware.vim.binding.vim.host.VirtualNicConnection;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VirtualNicConnectionImpl extends DynamicDataImpl implements VirtualNicConnection {
   private static final long serialVersionUID = 1L;
   /**
    * Held as a plain string; toString appends it raw, so null prints as null.
    */
   private String portgroup;
   private PortConnection dvPort;
   private VirtualNic.OpaqueNetworkSpec opNetwork;

   public VirtualNicConnectionImpl() {
   }

   /**
    * Any of the three arguments may be null; none is checked.
    */
   public VirtualNicConnectionImpl(String portgroup, PortConnection dvPort, VirtualNic.OpaqueNetworkSpec opNetwork) {
      this.portgroup = portgroup;
      this.dvPort = dvPort;
      this.opNetwork = opNetwork;
   }

   public String getPortgroup() {
      return this.portgroup;
   }

   public void setPortgroup(String portgroup) {
      this.portgroup = portgroup;
   }

   public PortConnection getDvPort() {
      return this.dvPort;
   }

   public void setDvPort(PortConnection dvPort) {
      this.dvPort = dvPort;
   }

   public VirtualNic.OpaqueNetworkSpec getOpNetwork() {
      return this.opNetwork;
   }

   public void setOpNetwork(VirtualNic.OpaqueNetworkSpec opNetwork) {
      this.opNetwork = opNetwork;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VirtualNicConnection) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");

         // Each property is indented and followed by a comma unless it is the last, then by a
         // newline.
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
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
      objString.append("portgroup = ");
      objString.append(this.getPortgroup());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvPort = ");
      if (this.getDvPort() == null) {
         objString.append("null");
      } else {
         // The PortConnection is rendered through its own toString and StringUtil.indent with flag
         // false, while null takes the branch above and prints null.
         objString.append(StringUtil.indent("" + this.getDvPort(), false));
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("opNetwork = ");
      if (this.getOpNetwork() == null) {
         objString.append("null");
      } else {
         // Same pattern for the opaque network spec; as the last field it is followed by a bare
         // newline and the closing brace.
         objString.append(StringUtil.indent("" + this.getOpNetwork(), false));
      }

      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
