/*
 * Key strings and display names for service instance settings, such as the command, the instance,
 * vendor and profile ids, and the transport count and per-transport protocol, address, port,
 * priority and GRE settings. Each setting has a key, which is the text used as an identifier, and
 * a name, which is the readable label.
 */
package com.vmware.vshield.vsm.si.service.impl;

public interface WSAConstants {
   /*
    * Some common keys.
    */
   String CMD_KEY               = "CMD";
   String CMD_NAME              = "Command";
   /**
    * ADD and DELETE are the two values defined here for the CMD key.
    */
   String CMD_ADD               = "ADD";
   String CMD_DELETE            = "DELETE";

   /*
    * Service instance.
    */
   String SERVICE_INSTANCE_ID_KEY  = "INSTANCE-ID";
   String SERVICE_INSTANCE_ID_NAME = "ServiceInstance Id";
   
   String VENDOR_ID_KEY            = "VENDOR-ID";
   String VENDOR_ID_NAME           = "Vendor ID";
   
   /*
    * Transports.
    */
   String NUM_TRANS_KEY                   = "NUM-TRANS";
   /**
    * NUM-TRANS gives the number of transports; the keys below end in 1 and describe the first
    * transport.
    */
   String NUM_TRANS_NAME                  = "Number of Transports";

   String TRANS_PROTO_1_KEY               = "TRANS-PROTO-1";
   String TRANS_PROTO_1_NAME              = "Transport Protocol 1";

   String TRANS_ADDR_1_KEY                = "TRANS-ADDR-1";
   String TRANS_ADDR_1_NAME               = "Transport Address 1";

   String TRANS_PORT_1_KEY                = "TRANS-PORT-1";
   String TRANS_PORT_1_NAME               = "Transport Port 1";
   
   String TRANS_PRIO_1_KEY                = "TRANS-PRIO-1";
   String TRANS_PRIO_1_NAME               = "Transport Priority 1";

   String TRANS_GRE_KEY_1_KEY             = "TRANS-GRE-KEY-1";
   String TRANS_GRE_KEY_1_NAME            = "Transport GRE Key 1";

   String TRANS_GRE_FLAGS_1_KEY           = "TRANS-GRE-FLAGS-1";
   String TRANS_GRE_FLAGS_1_NAME          = "Transport GRE Flags 1";
   
   String TRANS_GRE_WCCP_ENABLE_1_KEY     = "TRANS-GRE-WCCP-ENABLE-1";
   String TRANS_GRE_WCCP_ENABLE_1_NAME    = "Transport GRE WCCP Enable 1";

   /**
    * The key text shortens gateway to GTWAY while the constant's name spells it out, so searches
    * must use the string value.
    */
   String TRANS_GRE_GATEWAY_MAC_1_KEY     = "TRANS-GRE-GTWAY-MAC-1";
   String TRANS_GRE_GATEWAY_MAC_1_NAME    = "Transport GRE Gateway MAC 1";
   
   /*
    * Profile.
    */
   String SERVICE_PROFILE_ID_KEY          = "PROFILE-ID";
   String SERVICE_PROFILE_ID_NAME         = "Profile Id";
}
