/*
 * Inherits both collections and accessors from OpaqueNetworkInfo and adds nothing.
 */
package com.vmware.vshield.vsm.ovsmanager.messagebus.model.pojo;

public class TopicDeleteSpec extends OpaqueNetworkInfo{
   
   public TopicDeleteSpec() {
      
   }
}
