/*
 * Holds a compute resource's host, network and root resource pool references, taken from
 * property-collector change sets. Once the base class has parsed the same changes, this class
 * picks out its own three properties and then rebuilds the children list. The list holds the hosts
 * plus the root pool; networks are stored but are never added as children.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import java.util.Arrays;

/**
 * Holds a Compute resource's properties from VC server.
 */
class ViManagedComputeResourceProps extends ViManagedObjectProps {
   /**
    * These stay null until a matching assign change arrives, and each later assign replaces the
    * whole array.
    */
   private ManagedObjectReference[] hostMors;
   private ManagedObjectReference[] networkMors;
   private ManagedObjectReference resourcePoolMor;

   ViManagedComputeResourceProps(String id) {
      super(id);
   }

   ManagedObjectReference[] getHostMors() {
      return hostMors;
   }

   public ManagedObjectReference[] getNetworkMors() {
      return networkMors;
   }

   ManagedObjectReference getResourcePoolMor() {
      return resourcePoolMor;
   }

   @Override
   protected void parseProperties(PropertyCollector.Change[] changes)
         throws Exception {
      // The base class parses the same change array first, so it has already handled its own
      // properties before this loop runs.
      super.parseProperties(changes);

      for (PropertyCollector.Change change : changes) {
         String propertyName = change.getName();
         PropertyCollector.Change.Op op = change.getOp();
         // Only assign is supported; any other op throws UnimplementedPropertyChangeOp, and the
         // changes left in the array are not applied.
         if (op != PropertyCollector.Change.Op.assign) {
            throw new UnimplementedPropertyChangeOp("propName:" + propertyName
                  + " op:" + op);
         }
         Object propertyVal = change.getVal();

         // Changes with no name or a null value are skipped, so a null value never clears a field
         // that already has a value.
         if (propertyName == null || propertyVal == null) {
            continue;
         } else if (propertyName.equals("host")) {
            assert (propertyVal instanceof ManagedObjectReference[]);
            this.hostMors = (ManagedObjectReference[]) propertyVal;
         } else if (propertyName.equals("network")) {
            assert (propertyVal instanceof ManagedObjectReference[]);
            this.networkMors = (ManagedObjectReference[]) propertyVal;
         } else if (propertyName.equals("resourcePool")) {
            assert (propertyVal instanceof ManagedObjectReference);
            this.resourcePoolMor = (ManagedObjectReference) propertyVal;
         }
      }
      // Runs after every parse, even when none of the three properties changed, so children always
      // match the current fields.
      setChildren();
   }

   /** Children are the hosts and the root resource pool */
   void setChildren() {
      // Clearing first stops duplicates from building up. For example, two hosts plus a pool give
      // three children, and hosts alone give two.
      this.children.clear();

      if (hostMors != null) {
         this.children.addAll(Arrays.asList(hostMors));
      }

      if (resourcePoolMor != null) {
         this.children.add(resourcePoolMor);
      }
   }

   @Override
   public Visitable doVisit(Visitable visitable) {
      return visitable.visit(this);
   }
}
