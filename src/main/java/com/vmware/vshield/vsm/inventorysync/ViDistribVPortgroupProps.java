/*
 * Adds a distributed portgroup's config and key to the network properties, taken from a
 * property-collector change set once the parent class has parsed the same changes.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

class ViDistribVPortgroupProps extends ViNetworkProps {

   private DistributedVirtualPortgroup.ConfigInfo config;
   private String portgroupKey;

   DistributedVirtualPortgroup.ConfigInfo getConfig() {
      return config;
   }

   ViDistribVPortgroupProps(String id) {
      super(id);
   }

   String getPortgroupKey() {
      return portgroupKey;
   }

   /**
    * Reads the properties from an update. Only the assign op is supported.
    */
   @Override
   protected void parseProperties(PropertyCollector.Change[] changes)
      throws Exception {
      // The parent sees the whole change array first, so its fields are set before the fields of
      // this class.
      super.parseProperties(changes);

      for (PropertyCollector.Change change : changes) {
         String propertyName = change.getName();
         PropertyCollector.Change.Op op = change.getOp();
         // A single non-assign change aborts the whole parse, so any changes after it in the array
         // are not applied here.
         if (op != PropertyCollector.Change.Op.assign) {
            throw new UnimplementedPropertyChangeOp("propName:" + propertyName
                  + " op:" + op);
         }
         Object propertyVal = change.getVal();
         // Null names, null values and every array-valued property are skipped, so only scalar
         // values reach the config and key fields.
         if (propertyName == null || propertyVal == null
               || propertyVal.getClass().isArray() == true) {
            continue;
         } else if (propertyName.equals("config")) {
            assert (propertyVal instanceof DistributedVirtualPortgroup.ConfigInfo);
            this.config = (DistributedVirtualPortgroup.ConfigInfo) propertyVal;

         } else if (propertyName.equals("key")) {
            // The key is cast straight to String, so a value of another type would throw
            // ClassCastException.
            this.portgroupKey = (String) propertyVal;
         }
      }
   }


   @Override
   public Visitable doVisit(Visitable visitable) {
      return visitable.visit(this);
   }
}
