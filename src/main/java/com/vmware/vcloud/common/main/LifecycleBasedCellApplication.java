package com.vmware.vcloud.common.main;

import com.vmware.cell.startup.StartupAction;

import org.springframework.context.ApplicationContext;

/**
 * A cell application whose start brings the module lifecycles to STARTED and then runs its
 * startup action; its stop stops the module lifecycles.
 * <p>
 * The startup action and lifecycle holder may be set, e.g. by autowiring; otherwise the
 * application takes the {@link StartupAction} beans of its own context and the holder of the
 * cell's module context.
 */
public abstract class LifecycleBasedCellApplication extends AbstractCellApplication {

   private StartupAction startupAction;
   private ModuleLifecycleHolder moduleLifecycleHolder;

   protected LifecycleBasedCellApplication(final String name) {
      super(name);
   }

   public void setStartupAction(final StartupAction startupAction) {
      this.startupAction = startupAction;
   }

   public void setModuleLifecycleHolder(final ModuleLifecycleHolder moduleLifecycleHolder) {
      this.moduleLifecycleHolder = moduleLifecycleHolder;
   }

   @Override
   protected void doStart(final Object args) throws Exception {
      final ApplicationContext context = getApplicationContext();
      if (moduleLifecycleHolder == null) {
         moduleLifecycleHolder = context.getBeanProvider(ModuleLifecycleHolder.class).getIfAvailable();
      }
      if (moduleLifecycleHolder != null) {
         moduleLifecycleHolder.start();
      }

      if (startupAction != null) {
         startupAction.call();
      } else {
         // Only the beans of the application's own context, not those of the modules
         for (StartupAction action : context.getBeansOfType(StartupAction.class).values()) {
            action.call();
         }
      }
   }

   @Override
   protected void doStop() {
      if (moduleLifecycleHolder != null) {
         moduleLifecycleHolder.stop();
      }
   }
}
