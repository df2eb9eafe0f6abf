package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.query.PropertyCollector;

/**
 * Holds a Cluster Compute resource's properties from VC server.
 */
class ViManagedClusterComputeResourceProps extends
      ViManagedComputeResourceProps {
   ViManagedClusterComputeResourceProps(String id) {
      super(id);
   }

   /**
    * Only base compute-resource properties are read, so a cluster's children are its hosts and
    * root resource pool, the same as a plain compute resource.
    */
   @Override
   protected void parseProperties(PropertyCollector.Change[] changes)
         throws Exception {

      super.parseProperties(changes);

      // Since we don't care for ViManagedClusterComputeResource specifics
      // we don't need to parse their props
   }

   @Override
   public Visitable doVisit(Visitable visitable) {
      return visitable.visit(this);
   }
}
