/*
 * Maps each IP discovery message kind to a short type name and its generated protobuf class. It
 * also builds a name-to-constant index once, at class load, so that type names on incoming
 * messages can be turned back into constants.
 */
package com.vmware.vshield.vsm.iprepository.messaging;

import com.vmware.vshield.vsm.si.messaging.protobuf.NetxMessage;

import java.util.HashMap;
import java.util.Map;

public enum IPDiscoveryMessageType {
   
   VNIC_IP_LIST("VnicIPList", NetxMessage.VnicIPList.class),
   IP_DISCOVERY_CONFIG("IPDiscoveryConfiguration", NetxMessage.IPDiscoveryConfiguration.class),
   IP_DISC_MSG_TYPE("IPDiscoveryMsgType", NetxMessage.IPDiscoveryMsgType.class), 
   VNIC_IP_UPDATE("VnicIPUpdate", NetxMessage.VnicIPUpdate.class),
   ;
   
   String name;
   Class<?> clazz;
   
   private IPDiscoveryMessageType(String name, Class<?> clazz) {
      this.name = name;
      this.clazz = clazz;
   }
   
   public String getName() {
      return name;
   }
   
   public Class<?> getClassName() {
      return clazz;
   }
   
   /**
    * Keyed by the short name, not by the class, so lookups take strings such as "VnicIPUpdate".
    * The static block below fills it once all constants exist.
    */
   private static Map<String,IPDiscoveryMessageType> mapByName = new HashMap<String,IPDiscoveryMessageType>();
   static {
      
      for (IPDiscoveryMessageType msgType : IPDiscoveryMessageType.values()) {
         mapByName.put(msgType.getName(), msgType);
      }
   }
   
   /**
    * Lookup IPDiscoveryMessageType given a class name
    * @param className
    * @return the matching type, or null if none matches
    */
   public static IPDiscoveryMessageType getByClassName(String className){
      return mapByName.get(className);
   }
}
