package com.vmware.vcloud.common.main;

import com.vmware.cell.runtime.app.AbstractModuleLifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The module lifecycles of the cell, in the order their modules were loaded. A cell application
 * starts them when it starts and stops them, in reverse order, when it stops.
 */
public class ModuleLifecycleHolder {

   private final List<AbstractModuleLifecycle> moduleLifecycles;

   public ModuleLifecycleHolder(final Collection<AbstractModuleLifecycle> moduleLifecycles) {
      this.moduleLifecycles = new ArrayList<AbstractModuleLifecycle>(moduleLifecycles);
   }

   public void start() throws Exception {
      for (AbstractModuleLifecycle moduleLifecycle : moduleLifecycles) {
         moduleLifecycle.start();
      }
   }

   public void stop() {
      for (int i = moduleLifecycles.size() - 1; i >= 0; i--) {
         moduleLifecycles.get(i).stop();
      }
   }
}
