/*
 * Maps a virtual wire to VM nodes. The owning service's translateInternal does the work, called
 * with VmNode.class. Mapping a VM node back to a wire yields nothing, and the lookup by filter is
 * refused.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

class VirtualWireServiceImpl$4 implements TranslationProvider<VirtualWire, VmNode> {
   
   final VirtualWireServiceImpl service;
   
   VirtualWireServiceImpl$4(VirtualWireServiceImpl service) {
      this.service = service;
   }
   
   @Override
   @Transactional
   public List<VmNode> translate(VirtualWire vw) {
      return service.translateInternal(vw, VmNode.class);
   }

   @Override
   @Transactional
   public Set<VirtualWire> lookup(VmNode vmNode, Class<VirtualWire> cls) {
      // VMs are never resolved back to wires, so callers always get an empty, unmodifiable set.
      return Collections.<VirtualWire>emptySet();

   }

   @Override
   public Set<VirtualWire> lookup(VmNode vmNode,
            DomainObjectFilter<VirtualWire> filter) {
      // Always throws, whatever node or filter is given.
      throw new OperationNotPermittedException();
   }

}
