/*
 * Plugs the universal root into the scope registry, both as a scope type provider and as the
 * binding provider for UniversalRoot. afterPropertiesSet registers this bean and caches the root
 * and its identifier. getScopeIds, getScopes(E) and getObjectsForScope read those cached fields,
 * so they depend on that initialization having run. getScopes() and validateScope fetch the root
 * from the service on each call instead. destroy removes both registrations.
 */
package com.vmware.vshield.vsm.universalroot;

import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.scope.ScopeBindingProvider;
import com.vmware.vshield.vsm.scope.ScopeRegistry;
import com.vmware.vshield.vsm.scope.ScopeTypeProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UniversalRootProvider implements InitializingBean, DisposableBean, ScopeTypeProvider, ScopeBindingProvider {

   @Autowired
   private RelationshipManager relationshipManager;

   @Autowired
   private ScopeRegistry scopeRegistry;

   @Autowired
   private UniversalRootService universalRootService;

   /**
    * Set in afterPropertiesSet and null until then, so getObjectsForScope called earlier would
    * throw on equals.
    */
   private Identifier universalRootId;
   private UniversalRoot universalRoot;

   public UniversalRootProvider() {
   }

   @Override
   public <E extends DomainObject> List<Identifier> getScopeIds(E domainObject) {
      List<Identifier> result = new ArrayList<Identifier>();
      result.add(universalRootId);
      return result;
   }

   @Override
   public <E extends DomainObject> List<DomainObject> getScopes(E domainObject) {
      List<DomainObject> result = new ArrayList<DomainObject>();
      result.add(universalRoot);
      return result;
   }

   @Override
   public <E, F extends DomainObject> Collection<E> getObjectsForScope(F scope, Class<E> objectClass,
         boolean bSystemResource) {
      Set<E> objects = new HashSet<E>();
      if (universalRootId.equals(scope.getIdentifier())) {
         objects.add((E) universalRoot);
      }
      return objects;
   }

   @Override
   public Collection<Class<? extends DomainObject>> getScopeTypes() {
      Collection<Class<? extends DomainObject>> result = new ArrayList<Class<? extends DomainObject>>();
      result.add((Class<? extends DomainObject>) UniversalRoot.class);
      return result;
   }

   @Override
   public <E extends DomainObject> Collection<E> getScopes(Class<E> cls) {
      // UniversalRoot.class is the only supported scope type; any other class raises
      // InvalidParameterException.
      if (cls.equals(UniversalRoot.class)) {
         return getScopes();
      } else {
         throw new InvalidParameterException();
      }
   }

   @Override
   public <E extends DomainObject> Collection<E> getScopes() {
      // Unlike the per-object lookups, this fetches the root fresh from the service, which may
      // create or rename it.
      Collection<E> result = new ArrayList<E>();
      E root = (E) universalRootService.getUniversalRoot();
      result.add(root);
      return result;
   }

   @Override
   public <E extends DomainObject> boolean validateScope(E object) {
      // Exact class match, so subclasses are rejected; a true result also requires the service to
      // return a non-null root.
      if (object.getClass().equals(UniversalRoot.class)) {
         if (universalRootService.getUniversalRoot() != null) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   @Override
   public void afterPropertiesSet() throws Exception {
      // Both registrations happen before the root is loaded, so if loading throws, the registry
      // already holds this provider with null cached fields.
      scopeRegistry.registerTypeProvider(this);
      scopeRegistry.registerBindingProvider(UniversalRoot.class, this);

      // Loads or creates the root once and caches it and its identifier for the per-object scope
      // methods.
      universalRoot = universalRootService.getUniversalRoot();
      universalRootId = universalRoot.getIdentifier();
   }

   @Override
   public void destroy() throws Exception {
      // Undoes the two registrations from afterPropertiesSet using the same UniversalRoot key.
      scopeRegistry.unregisterTypeProvider(this);
      scopeRegistry.unregisterBindingProvider(UniversalRoot.class, this);
   }

}
