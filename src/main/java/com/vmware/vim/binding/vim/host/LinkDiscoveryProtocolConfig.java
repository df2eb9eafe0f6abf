/*
 * Holds a host's link discovery settings as two plain strings, a protocol and an operation, while
 * the nested enums list the names those strings are meant to hold.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

@versionClass(version5.class)
@wsdlName("LinkDiscoveryProtocolConfig")
@data
@propertyOrder({"protocol", "operation"})
public interface LinkDiscoveryProtocolConfig extends DynamicData {
   /**
    * Protocol used by the host for link discovery.
    */
   @versionClass(version5.class)
   String getProtocol();
   
   @versionClass(version5.class)
   void setProtocol(
         String protocol
   );
   
   /**
    * Operation can be one of: none, listen, advertise and both.
    */
   @versionClass(version5.class)
   String getOperation();
   
   @versionClass(version5.class)
   void setOperation(
         String operation
   );
   
   // The protocol property is typed String rather than this enum, so values such as cdp or lldp
   // travel by name.
   @versionClass(version5.class)
   @wsdlName("LinkDiscoveryProtocolConfigProtocolType")
   public enum ProtocolType {
      cdp, lldp
   }
   
   // These four names match the operation choices listed on getOperation.
   @versionClass(version5.class)
   @wsdlName("LinkDiscoveryProtocolConfigOperationType")
   public enum OperationType {
      none, listen,
      advertise, both
   }
}
