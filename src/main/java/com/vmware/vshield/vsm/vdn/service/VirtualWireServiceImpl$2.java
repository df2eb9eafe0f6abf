/*
 * Maps a virtual wire to vNIC nodes for the translation framework. translate passes the wire to
 * the owning service's translateInternal with VnicNode.class. The reverse lookup by class never
 * finds a wire, and the lookup by filter is refused.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.exceptions.OperationNotPermittedException;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.translation.service.TranslationProvider;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

class VirtualWireServiceImpl$2 implements TranslationProvider<VirtualWire, VnicNode> {
   
   final VirtualWireServiceImpl service;
   
   VirtualWireServiceImpl$2(VirtualWireServiceImpl service) {
      this.service = service;
   }
   
   @Override
   @Transactional
   public List<VnicNode> translate(VirtualWire context) {      
      return service.translateInternal(context, VnicNode.class);
   }

   @Override
   @Transactional
   public Set<VirtualWire> lookup(VnicNode translatedEntity, Class<VirtualWire> cls) {
      // No vNIC is mapped back to a wire, so callers always get an empty, unmodifiable set.
      return Collections.<VirtualWire>emptySet();
   }

   @Override
   public Set<VirtualWire> lookup(VnicNode translatedEntity, DomainObjectFilter<VirtualWire> filter) {
      // Always throws, so callers must use the class-based lookup instead.
      throw new OperationNotPermittedException();
   }

}
