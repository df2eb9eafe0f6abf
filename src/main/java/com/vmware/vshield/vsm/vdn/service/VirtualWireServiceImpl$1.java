/*
 * Maps a virtual wire to IP nodes and maps IP nodes back to virtual wires. The forward direction
 * passes the wire to the owning service's translateInternal with IpNode.class. The reverse
 * direction turns each IP string of the node into a start and end address and asks the service's
 * inventory for the matching networks. It then resolves each network's id to a virtual wire id,
 * loads that wire, and returns the set. Lookup by filter is not supported.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.inventory.model.Network;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.utils.IpAddressUtil;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

class VirtualWireServiceImpl$1 implements TranslationProvider<VirtualWire, IpNode> {
   
   /**
    * Owning service whose inventory and wire lookups every method uses; this provider keeps no
    * state of its own.
    */
   final VirtualWireServiceImpl service;
   
   VirtualWireServiceImpl$1(VirtualWireServiceImpl service) {
      this.service = service;
   }
   
   @Override
   @Transactional
   public List<IpNode> translate(VirtualWire vw) {
      return service.translateInternal(vw, IpNode.class);
   }

   @Override
   @Transactional
   public Set<VirtualWire> lookup(IpNode ipNode, Class<VirtualWire> cls) {
      // A set, so a network matched by several addresses is resolved only once; a node with no
      // addresses gives an empty result.
      Set<Network> networks = new HashSet<Network>();
      for (String ip : ipNode.getIpAddresses()) {
         // Element 0 of the returned pair is used as the start address and element 1 as the end.
         String[] ipRange = IpAddressUtil.getIPAsRange(ip);
         BigInteger start = IpAddressUtil.convertToNumber(ipRange[0]);
         BigInteger end = IpAddressUtil.convertToNumber(ipRange[1]);
         // a single address yields a range whose start equals its end
         if(!start.equals(end)) {
           networks.addAll(service.inventoryService.getNetworksByIPRange(ipRange[0], ipRange[1]));
         } else {
           networks.addAll(service.inventoryService.getNetworksByIPAddress(ipRange[0]));
         }         
      }

      Set<VirtualWire> virtualWires = new HashSet<VirtualWire>();
      for (Network network : networks) {
         String networkId = network.getId();
         String logicalSwitchId = service.getVirtualWireByBackingId(networkId);
         // Networks that back no virtual wire come back as null and are skipped, so they add
         // nothing to the result.
         if(logicalSwitchId == null) {
            continue;
         }         
         VirtualWire virtualWire = service.get(logicalSwitchId);
         virtualWires.add(virtualWire);
      }
      
      return virtualWires;
      
   }

   @Override
   public Set<VirtualWire> lookup(IpNode ipNode, DomainObjectFilter<VirtualWire> filter) {
      // Filtered lookup always throws, whatever the arguments.
      throw new OperationNotPermittedException();
 
   }

}
