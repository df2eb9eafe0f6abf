/*
 * Pairs each transport setting with a key string and a display name: agent, default action,
 * failure policy, flip direction, IP and MAC addresses, gateway MAC, and the GRE key, flags and
 * encapsulation protocol.
 */
package com.vmware.vshield.vsm.si.service.impl;

public interface TransportConstants {

   /**
    * The first three pairs hold the same strings as the traffic filter constants, so these keys
    * and labels read the same in both places.
    */
   String AGENT_NAME           = "Agent Name";
   String AGENT_NAME_KEY       = "agentName";
   
   String DEFAULT_ACTION     = "Default Action";
   String DEFAULT_ACTION_KEY = "default-action";
   
   String FAIL_OPEN          = "Failure Policy";
   String FAIL_OPEN_KEY      = "failOpen";
   
   String FLIP_DIR_KEY = "FLIP-DIR";
   String FLIP_DIR_NAME = "Flip Direction";
   
   String IP_ADDRESS_KEY = "IPADDRESS";
   String IP_ADDRESS_NAME = "IP Address";
   
   String GRE_KEY = "GRE-KEY";
   String GRE_KEY_NAME = "GRE Key";
   
   String GRE_FLAGS_KEY = "GRE-FLAGS";
   String GRE_FLAGS_NAME = "GRE Flags";
   
   String GRE_ENCAP_PROTOCOL_KEY = "GRE-ENCAP-PROTOCOL";
   String GRE_ENCAP_PROTOCOL_NAME = "GRE Encap Protocol";

   String GATEWAY_MAC_KEY = "GATEWAY-MAC";
   String GATEWAY_MAC_NAME = "Gateway MAC";
   
   String MAC_ADDRESS_KEY = "MACADDRESS";
   String MAC_ADDRESS_NAME = "Mac Address";
}
