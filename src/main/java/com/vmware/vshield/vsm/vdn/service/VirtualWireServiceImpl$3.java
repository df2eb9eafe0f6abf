/*
 * Maps a virtual wire to MAC nodes. The owning service's translateInternal does the work, called
 * with MacNode.class. Mapping a MAC node back to a wire yields nothing, and the lookup by filter
 * is refused.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

class VirtualWireServiceImpl$3 implements TranslationProvider<VirtualWire, MacNode> {
   
   final VirtualWireServiceImpl service;
   
   VirtualWireServiceImpl$3(VirtualWireServiceImpl service) {
      this.service = service;
   }
   
   @Override
   @Transactional
   public List<MacNode> translate(VirtualWire vw) {
      return service.translateInternal(vw, MacNode.class);

   }

   @Override
   @Transactional
   public Set<VirtualWire> lookup(MacNode macNode, Class<VirtualWire> cls) {
      // No MAC address is resolved back to a wire, so callers always get an empty, unmodifiable
      // set.
      return Collections.<VirtualWire>emptySet();
   }

   @Override
   public Set<VirtualWire> lookup(MacNode macNode,
                     DomainObjectFilter<VirtualWire> filter) {
      // Always throws, whatever node or filter is given.
      throw new OperationNotPermittedException();
   }

}
