/*
 * Holds a distributed switch's summary, config and portgroup references, taken from
 * property-collector change sets. After each parse the children list is rebuilt from the portgroup
 * references, so portgroups are what an inventory walk finds below the switch.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector;

import java.util.Arrays;

/**
 * Holds the distributed virtual switch's properties from VC server.
 */
class ViDistribVSwitchProps extends ViManagedObjectProps {
   private DistributedVirtualSwitch.Summary summary;
   private DistributedVirtualSwitch.ConfigInfo config;
   private ManagedObjectReference[] portgroupMor;

   ViDistribVSwitchProps(String id) {
      super(id);
   }

   DistributedVirtualSwitch.Summary getSummary() {
      return summary;
   }

   DistributedVirtualSwitch.ConfigInfo getConfig() {
      return config;
   }

   ManagedObjectReference[] getPortgroupMor() {
      return portgroupMor;
   }

   /**
    * Returns null until a change has assigned summary.
    */
   ManagedObjectReference[] getHostMember() {
      if (summary != null) {
         return summary.getHostMember();
      }
      return null;
   }

   @Override
   protected void parseProperties(PropertyCollector.Change[] changes)
         throws Exception {
      super.parseProperties(changes);

      for (PropertyCollector.Change change : changes) {
         String propertyName = change.getName();
         PropertyCollector.Change.Op op = change.getOp();
         if (op != PropertyCollector.Change.Op.assign) {
            throw new UnimplementedPropertyChangeOp("propName:" + propertyName
                  + " op:" + op);
         }
         Object propertyVal = change.getVal();

         // Unlike the portgroup parser, array values are not skipped here, because the portgroup
         // property is itself an array of references.
         if (propertyName == null || propertyVal == null) {
            continue;
         } else if (propertyName.equals("summary")) {
            assert (propertyVal instanceof DistributedVirtualSwitch.Summary);
            this.summary = (DistributedVirtualSwitch.Summary) propertyVal;
         } else if (propertyName.equals("config")) {
            assert (propertyVal instanceof DistributedVirtualSwitch.ConfigInfo);
            this.config = (DistributedVirtualSwitch.ConfigInfo) propertyVal;
         } else if (propertyName.equals("portgroup")) {
            assert (propertyVal instanceof ManagedObjectReference[]);
            portgroupMor = (ManagedObjectReference[]) propertyVal;
         }
      }
      // Children are rebuilt after every parse, even one with no portgroup change, using the last
      // stored portgroup array.
      setChildren();
   }

   @Override
   public Visitable doVisit(Visitable visitable) {
      return visitable.visit(this);
   }

   /**
    * Clearing first keeps children an exact mirror of portgroupMor; when no portgroups have been
    * assigned, the list ends up empty.
    */
   void setChildren() {
      this.children.clear();
      if (portgroupMor != null) {
         this.children.addAll(Arrays.asList(portgroupMor));
      }
   }
}
