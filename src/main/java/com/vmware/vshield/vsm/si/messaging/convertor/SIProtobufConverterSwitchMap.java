/*
 * Fills one int table per converter enum, indexed by constant ordinal, with a fixed case number
 * per constant counted from 1 within each enum. Each table is sized from values().length when the
 * class initializes, so every ordinal present at runtime has a slot. Each assignment sits in its
 * own try block, so a NoSuchFieldError for one constant leaves that slot alone without stopping
 * the rest. A switch that reads TRANSPORT_TYPE[t.ordinal()] thus branches on 4 for GRE_V4 whatever
 * position GRE_V4 holds in its enum.
 */
package com.vmware.vshield.vsm.si.messaging.convertor;

import com.vmware.vshield.vsm.model.ApplicationProtocolNames;
import com.vmware.vshield.vsm.si.model.ImplementationType;
import com.vmware.vshield.vsm.si.model.TransportType;
import com.vmware.vshield.vsm.si.model.statefulrules.DLBAlgorithmType;
import com.vmware.vshield.vsm.si.model.statefulrules.PacketType;
import com.vmware.vshield.vsm.si.model.statefulrules.RuleLayer;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulActionType;
import com.vmware.vshield.vsm.si.model.statefulrules.StatefulDirectionType;

// Ordinal-to-case tables for the enum switches in SIProtobufConverter;
// constants missing at runtime keep case 0.
class SIProtobufConverterSwitchMap {
   /**
    * The fields that are final but have no initializer are assigned exactly once in the static
    * block below; Java requires that single assignment before the block ends.
    */
   static final int[] TRANSPORT_TYPE;
   static final int[] IMPLEMENTATION_TYPE;
   static final int[] STATEFUL_ACTION_TYPE;
   static final int[] STATEFUL_DIRECTION_TYPE;
   static final int[] DLB_ALGORITHM_TYPE;
   static final int[] RULE_LAYER;
   static final int[] APPLICATION_PROTOCOL_NAMES;
   /**
    * Initialized at its declaration, which runs before the static block, unlike the other tables.
    */
   static final int[] PACKET_TYPE = new int[PacketType.values().length];

   static {
      try {
         // Slot values are case labels, not data: IPV4 reads as 1 and IPV6 as 2, and any other
         // packet type reads as 0.
         PACKET_TYPE[PacketType.IPV4.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         PACKET_TYPE[PacketType.IPV6.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      // Six protocol names get case numbers 1 to 6; every other ApplicationProtocolNames constant
      // reads as 0.
      APPLICATION_PROTOCOL_NAMES = new int[ApplicationProtocolNames.values().length];
      try {
         APPLICATION_PROTOCOL_NAMES[ApplicationProtocolNames.ORACLE_TNS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         APPLICATION_PROTOCOL_NAMES[ApplicationProtocolNames.MS_RPC_TCP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         APPLICATION_PROTOCOL_NAMES[ApplicationProtocolNames.MS_RPC_UDP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         APPLICATION_PROTOCOL_NAMES[ApplicationProtocolNames.SUN_RPC_TCP.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         APPLICATION_PROTOCOL_NAMES[ApplicationProtocolNames.SUN_RPC_UDP.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         APPLICATION_PROTOCOL_NAMES[ApplicationProtocolNames.FTP.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      // Only LAYER2 and LAYER3 are mapped, to 1 and 2.
      RULE_LAYER = new int[RuleLayer.values().length];
      try {
         RULE_LAYER[RuleLayer.LAYER2.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         RULE_LAYER[RuleLayer.LAYER3.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      // Round robin, least connections and random map to 1, 2 and 3.
      DLB_ALGORITHM_TYPE = new int[DLBAlgorithmType.values().length];
      try {
         DLB_ALGORITHM_TYPE[DLBAlgorithmType.ROUND_ROBIN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         DLB_ALGORITHM_TYPE[DLBAlgorithmType.LEAST_CONNECTIONS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         DLB_ALGORITHM_TYPE[DLBAlgorithmType.RANDOM.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // IN, OUT and IN_OUT map to 1, 2 and 3, keeping the order listed here rather than any
      // ordinal order.
      STATEFUL_DIRECTION_TYPE = new int[StatefulDirectionType.values().length];
      try {
         STATEFUL_DIRECTION_TYPE[StatefulDirectionType.IN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         STATEFUL_DIRECTION_TYPE[StatefulDirectionType.OUT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         STATEFUL_DIRECTION_TYPE[StatefulDirectionType.IN_OUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      // ACCEPT, DROP, DIVERT and BALANCE map to 1 through 4.
      STATEFUL_ACTION_TYPE = new int[StatefulActionType.values().length];
      try {
         STATEFUL_ACTION_TYPE[StatefulActionType.ACCEPT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         STATEFUL_ACTION_TYPE[StatefulActionType.DROP.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         STATEFUL_ACTION_TYPE[StatefulActionType.DIVERT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         STATEFUL_ACTION_TYPE[StatefulActionType.BALANCE.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      // Thirteen implementation types map to 1 through 13, so this is the largest table. A
      // constant added to the enum later reads as 0 until a line is added here.
      IMPLEMENTATION_TYPE = new int[ImplementationType.values().length];
      try {
         IMPLEMENTATION_TYPE[ImplementationType.VDS_FILTERS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.PHY_VDSFILTERS.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.EDGE_FILTERS.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.MGMT_PLANE_ONLY.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.HOST_BASED_VDS_FILTERS.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.HOST_BASED_VDS_FILTERS_ENDPOINT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.HOST_BASED_ENDPOINT.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.HOST_BASED_VNIC.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.HOST_BASED_VNIC_ENDPOINT.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.L2_BOUNDARY.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.L3_BOUNDARY.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.LOGICAL_TO_PHYSICAL_BOUNDARY.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         IMPLEMENTATION_TYPE[ImplementationType.SAAS_CLOUD.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      // Eleven transport types map to 1 through 11; NONE is listed last and takes 11, not 0.
      TRANSPORT_TYPE = new int[TransportType.values().length];
      try {
         TRANSPORT_TYPE[TransportType.VMXNET3.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.VMCI.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.MAC_REDIRECT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.GRE_V4.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.GRE_V6.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.WCCP_V4.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.WCCP_V6.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.IPSEC_V4.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.IPSEC_V6.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         TRANSPORT_TYPE[TransportType.PBR.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         // NONE reads as 11 while an unlisted constant reads as 0, so the two stay
         // distinguishable.
         TRANSPORT_TYPE[TransportType.NONE.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
   }
}
