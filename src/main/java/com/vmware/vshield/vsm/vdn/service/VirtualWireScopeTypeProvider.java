/*
 * Makes VirtualWire a scope type in the scope registry and answers both directions of scope
 * binding: which scopes an object sits in, and which objects sit in a scope. After injection,
 * initProvider registers this bean as the type provider and as the binding provider for
 * VirtualWire and VimObject. The type-provider methods (validateScope, both getScopes for types)
 * all iterate getScopeTypes, which holds only VirtualWire. The binding side maps a VirtualWire to
 * itself plus the global root, and a VimVnic to the wire backing its port group plus the global
 * root. getObjectsForScope goes from a scope back to the matching objects.
 */
package com.vmware.vshield.vsm.vdn.service;

import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.inventory.model.VimObjectTypeBinding;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.inventory.service.impl.VimObject;
import com.vmware.vshield.vsm.inventory.service.impl.VimVnic;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.scope.ScopeTypeProvider;
import com.vmware.vshield.vsm.vdn.dao.VirtualWireDao;
import com.vmware.vshield.vsm.vdn.model.VirtualWire;
import com.vmware.vshield.vsm.vdn.model.VirtualWireBacking;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Scope type provider/ bindings for VirtualWire
 * Adds 'global' scope to VirtualWire's scope
 *
 */
@Component
public class VirtualWireScopeTypeProvider implements ScopeTypeProvider, ScopeBindingProvider {

   @Autowired
   private ScopeRegistry scopeRegistry;

   @Autowired
   private VirtualWireService virtualWireService;

   @Autowired
   private VirtualWireDao virtualWireDao;

   @Autowired
   private InventoryService inventoryService;

   @Autowired
   private DomainObjectTypeMapper domainObjectTypeMapper;

   /**
    * Runs after field injection, because it needs scopeRegistry; registering under VimObject.class
    * is what routes vNIC lookups to getScopes(domainObject).
    */
   @PostConstruct
   public void initProvider() {
      scopeRegistry.registerTypeProvider(this);
      scopeRegistry.registerBindingProvider(VirtualWire.class, this);
      scopeRegistry.registerBindingProvider(VimObject.class, this);
   }

   /**
    * Removes the type provider and the VirtualWire binding registration when the bean is
    * destroyed.
    */
   @PreDestroy
   public void destroyProvider() {
      scopeRegistry.unregisterTypeProvider(this);
      scopeRegistry.unregisterBindingProvider(VirtualWire.class, this);
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vshield.vsm.scope.ScopeTypeProvider#validateScope(com.vmware
    * .vshield.vsm.model.DomainObject)
    */
   @Override
   public <E extends DomainObject> boolean validateScope(E scope) {
      // The class test uses equals, not isAssignableFrom, so only an object whose runtime class is
      // exactly VirtualWire can pass, and only if the service still finds a wire with its id.
      for (Class<? extends DomainObject> clazz : getScopeTypes()) {
         if (scope.getClass().equals(clazz)) {
            VirtualWire vw = virtualWireService.get(scope.getObjectId());
            if (vw != null) {
               return true;
            }
         }
      }
      return false;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vshield.vsm.scope.ScopeTypeProvider#getScopes()
    */
   @SuppressWarnings({"unchecked", "rawtypes" })
   @Override
   public <E extends DomainObject> Collection<E> getScopes() {
      // The raw cast lets the per-type results join one set of the caller's element type; with a
      // single scope type this is just the VirtualWire set.
      Set<E> results = new HashSet<E>();
      for (Class<? extends DomainObject> clazz : getScopeTypes()) {
         results.addAll((Collection) getScopes(clazz));
      }
      return results;

   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vshield.vsm.scope.ScopeTypeProvider#getScopes(java.lang.Class)
    */
   @SuppressWarnings({"unchecked" })
   @Override
   public <E extends DomainObject> Collection<E> getScopes(Class<E> clazz) {
      // Only VirtualWire.class yields data, namely every wire from the DAO copied into a HashSet,
      // so duplicates by equals collapse; any other class gives an immutable empty set.
      for (Class<? extends DomainObject> c : getScopeTypes()) {
         if (c.equals(clazz)) {
            Collection<VirtualWire> results = new HashSet<VirtualWire>();
            for (VirtualWire vw : virtualWireDao.getAll()) {
               results.add(vw);
            }
            return (Collection<E>) results;
         }
      }
      return Collections.emptySet();
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vshield.vsm.scope.ScopeTypeProvider#getScopeTypes()
    */
   @Override
   public Set<Class<? extends DomainObject>> getScopeTypes() {
      // A new set is built on each call, so a caller that changes it cannot alter later results.
      Set<Class<? extends DomainObject>> results = new HashSet<Class<? extends DomainObject>>();
      results.add(VirtualWire.class);
      return results;
   }

   /*
    * (non-Javadoc)
    * @see com.vmware.vshield.vsm.scope.ScopeBindingProvider#getScopeIds(com.vmware.vshield.vsm.model.DomainObject)
    */
   @Override
   @Transactional
   public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject) {
      // Keeps the order of getScopes(domainObject), so for a wire the list is its own identifier
      // followed by the global root's.
      List<Identifier> result = new ArrayList<Identifier>();
      List<DomainObject> scopeObjects = getScopes(domainObject);
      for (DomainObject o : scopeObjects) {
         result.add(o.getIdentifier());
      }
      return result;
   }

   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vshield.vsm.scope.ScopeBindingProvider#getScopes(com.vmware
    * .vshield.vsm.model.DomainObject)
    */
   @SuppressWarnings("unchecked")
   @Override
   @Transactional
   public <E extends DomainObject> List<DomainObject> getScopes(E domainObject) {
      // Example: a VirtualWire vw gives [vw, globalRoot]; a VimVnic whose port group maps to no
      // wire gives []; any other object type also gives [].
      List<DomainObject> result = new ArrayList<DomainObject>();
      if (domainObject instanceof VirtualWire) {
         result.add((DomainObject)domainObject);
         result.add(inventoryService.getGlobalRoot());
      } else if (domainObject instanceof VimVnic) {
         //Lookup for the Vnic's backing.
         VirtualWire backing = null;
         backing = getVWireBackingForVnic((VimVnic)domainObject);
         if(backing != null) {
            result.add(backing);
            result.add(inventoryService.getGlobalRoot());
         }
      }
      return result;
   }

   /**
    * Two-step lookup: the vNIC's port group id is turned into a wire id, then the wire is fetched;
    * null comes back if either step finds nothing, which getScopes checks before adding the global
    * root.
    */
   @SetSecurityContext(role = "system_write")
   private VirtualWire getVWireBackingForVnic(VimVnic vnic) {
      String vwireBackingId = virtualWireService.
            getVirtualWireByBackingId(vnic.getPortgroupId());
      if (vwireBackingId != null) {
         VirtualWire vwireresult = virtualWireService.get(vwireBackingId);
         return vwireresult;
      }
      return null;
   }


   /*
    * (non-Javadoc)
    * @see
    * com.vmware.vshield.vsm.scope.ScopeBindingProvider#getObjectsForScope(com
    * .vmware.vshield.vsm.model.DomainObject, java.lang.Class, boolean)
    */
   @SuppressWarnings({"unchecked" })
   @Override
   @Transactional
   public <E, F extends DomainObject> Collection<E> getObjectsForScope(F scope,
         Class<E> objectClass, boolean bSystemResource) {

      // The requested class is mapped to an ObjectType so it can be compared with the VirtualWire
      // type and the scope's own type below.
      ObjectType type = ObjectType.getType(domainObjectTypeMapper.
            getObjectTypeForClass(objectClass));
      ObjectType vwObjectType = ObjectType.getType(VirtualWire.class);
      ObjectType scopeType = scope.getObjectType();

      Set<E> results = new HashSet<E>();

      //If scope is the global root, then return all local vwires
      if (inventoryService.getGlobalRoot().getObjectType().equals(scope.getObjectType())) {
         // Under the global root only a VirtualWire request yields objects, namely all local wires
         // from getAllLocal(null); every other type gets an empty set.
         if (type.equals(vwObjectType)) {
            results.addAll((Collection<E>)virtualWireDao.getAllLocal(null));
         }
      } else {
         // With a wire as the scope, asking for VirtualWire returns the scope itself, e.g. scope
         // vw with objectClass VirtualWire gives {vw}; other types give an empty set.
         if (scopeType.equals(vwObjectType)) {
            VirtualWire vw = (VirtualWire) scope;
            if (type.equals(
                  VimObjectTypeBinding.VNIC.getObjectType())) {
               //Collects the backing port group ids; no vnics are returned.
               Set<String> mIds =new HashSet<String>();
               for (VirtualWireBacking b : vw.getBackings()) {
                  mIds.add(b.getMoid());
               }
            } else if (scopeType.equals(type)) {
               results.add((E) scope);
            }
         }
      }
      // A mutable HashSet, empty when no branch added anything.
      return results;
   }
}
