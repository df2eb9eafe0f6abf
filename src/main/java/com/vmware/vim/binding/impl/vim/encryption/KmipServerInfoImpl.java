/*
 * Mutable value that holds one server's connection settings: name, address, port, optional proxy
 * address and port, and reconnect, protocol, nbio, timeout and user name values. The constructor
 * or the setters store them, and the getters return them unchanged. Nothing is validated or
 * copied, so the references passed in are kept as given. Beyond the accessors, only toString adds
 * behaviour: it renders every field, after the inherited dynamic type and properties, as an
 * indented multi-line block.
 */
package com.vmware.vim.binding.impl.vim.encryption;

import com.vmware.vim.binding.impl.vmodl.DynamicDataImpl;
import com.vmware.vim.binding.vim.encryption.KmipServerInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class KmipServerInfoImpl
    extends DynamicDataImpl
    implements KmipServerInfo
{
   private static final long serialVersionUID = 1L;
   private String name;
   private String address;
   /**
    * Port is a primitive int, so it can never be null and reads 0 after the no-argument
    * constructor. The Integer fields below can be null, and toString prints that as the word null.
    */
   private int port;
   private String proxyAddress;
   private Integer proxyPort;
   private Integer reconnect;
   private String protocol;
   private Integer nbio;
   private Integer timeout;
   private String userName;

   /**
    * Leaves every reference null and port at 0 until the setters fill them in.
    */
   public KmipServerInfoImpl() {
   }

   public KmipServerInfoImpl(
      String name,
      String address,
      int port,
      String proxyAddress,
      Integer proxyPort,
      Integer reconnect,
      String protocol,
      Integer nbio,
      Integer timeout,
      String userName)
   {
      this.name = name;
      this.address = address;
      this.port = port;
      this.proxyAddress = proxyAddress;
      this.proxyPort = proxyPort;
      this.reconnect = reconnect;
      this.protocol = protocol;
      this.nbio = nbio;
      this.timeout = timeout;
      this.userName = userName;
   }

   @Override
   public String getName()
   {
      return this.name;
   }

   @Override
   public void setName(String val)
   {
      this.name = val;
   }

   @Override
   public String getAddress()
   {
      return this.address;
   }

   @Override
   public void setAddress(String val)
   {
      this.address = val;
   }

   @Override
   public int getPort()
   {
      return this.port;
   }

   @Override
   public void setPort(int val)
   {
      // Any int is stored unchanged, with no range check.
      this.port = val;
   }

   @Override
   public String getProxyAddress()
   {
      return this.proxyAddress;
   }

   @Override
   public void setProxyAddress(String val)
   {
      this.proxyAddress = val;
   }

   @Override
   public Integer getProxyPort()
   {
      return this.proxyPort;
   }

   @Override
   public void setProxyPort(Integer val)
   {
      this.proxyPort = val;
   }

   @Override
   public Integer getReconnect()
   {
      return this.reconnect;
   }

   @Override
   public void setReconnect(Integer val)
   {
      this.reconnect = val;
   }

   @Override
   public String getProtocol()
   {
      return this.protocol;
   }

   @Override
   public void setProtocol(String val)
   {
      this.protocol = val;
   }

   @Override
   public Integer getNbio()
   {
      return this.nbio;
   }

   @Override
   public void setNbio(Integer val)
   {
      this.nbio = val;
   }

   @Override
   public Integer getTimeout()
   {
      return this.timeout;
   }

   @Override
   public void setTimeout(Integer val)
   {
      this.timeout = val;
   }

   @Override
   public String getUserName()
   {
      return this.userName;
   }

   @Override
   public void setUserName(String val)
   {
      this.userName = val;
   }

   @Override
   public String toString() {
      // 480 is only the starting capacity, and the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(480);

      objString.append("(vim.encryption.KmipServerInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null property array prints as null, while an empty one prints the opening bracket line
      // followed directly by the closing bracket.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(vmodl.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each property is rendered by its own toString and re-indented by StringUtil.indent.
            // A comma follows every entry but the last, so two properties give "p0," then "p1"
            // before the bracket.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Plain fields are appended directly, so a null String or Integer shows as null, and a
      // default-constructed object shows port = 0.
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("address = ").append(getAddress()).append(",\n");
      objString.append("   ").append("port = ").append(getPort()).append(",\n");
      objString.append("   ").append("proxyAddress = ").append(getProxyAddress()).append(",\n");
      objString.append("   ").append("proxyPort = ").append(getProxyPort()).append(",\n");
      objString.append("   ").append("reconnect = ").append(getReconnect()).append(",\n");
      objString.append("   ").append("protocol = ").append(getProtocol()).append(",\n");
      objString.append("   ").append("nbio = ").append(getNbio()).append(",\n");
      objString.append("   ").append("timeout = ").append(getTimeout()).append(",\n");
      // The last field ends with a bare newline instead of ",\n", so no trailing comma precedes
      // the closing brace.
      objString.append("   ").append("userName = ").append(getUserName()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
