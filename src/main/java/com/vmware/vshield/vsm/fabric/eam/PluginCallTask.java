/*
 * Runs every interested deployment plugin for one fabric event on one agent, inside a system_write
 * security context set up around run. When the task is rescheduled, it rebuilds the agent, the
 * event and the plugin list from the agent id and event type id stored in its task data. For the
 * provisioning event, it first polls the inventory for the agent VM a configured number of times.
 * Plugin failures become alarms, unless the event is filtered, and also a failed status.
 * Afterwards, the two mark-available events mark the agent as available, and every other event
 * sets the task's success flag.
 */
package com.vmware.vshield.vsm.fabric.eam;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContextAspect;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.fabric.AgentVmOperationsHelper;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.facade.VsmAgentFacade;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.DeploymentPluginException;
import com.vmware.vshield.vsm.fabric.deploy.FabricEvent;
import com.vmware.vshield.vsm.fabric.deploy.FabricEventImpl;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.inventory.model.VirtualMachine;
import com.vmware.vshield.vsm.inventory.service.InventoryService;
import com.vmware.vshield.vsm.task.AbstractRunnableTask;
import com.vmware.vshield.vsm.task.TaskDataMap;
import com.vmware.vshield.vsm.utils.Utils;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.beans.factory.aspectj.ConfigurableObject;

/**
 * Calls the deployment plugins with the fabric event
 *
 */
@Configurable
public class PluginCallTask extends AbstractRunnableTask implements ConfigurableObject {

   /**
    * Plugins that are called in iteration order. This is rebuilt through EamListenerHelper when
    * the task runs without an agent DTO.
    */
   private Collection<DeploymentPlugin> deploymentPlugins;

   /**
    * Event passed to each plugin. Its type id decides alarm filtering, the inventory wait and the
    * final step.
    */
   private FabricEvent event;
   
   /**
    * Agent the plugins act on. It is null after a reschedule, and run_aroundBody0 then reloads it
    * through the facade using the stored agent id.
    */
   private AgentDto vsmAgentDto;

   /**
    * Agent managed object id. In the code shown, it is used only in the log line before each
    * plugin call.
    */
   private String agentMoid;
   
   /**
    * Autowired, and also overwritten by the explicit constructor argument.
    */
   @Autowired
   private EamService eamService;
   
   /*
    * Retry count and retry interval while waiting for the agent vm to be synced
    * to the inventory.
    */
   @Value("#{ configProperties['fabric.plugintask.inventorySync.retryCount']}")
   private int MAX_ATTEMPTS;

   /**
    * Milliseconds passed to Thread.sleep between inventory lookups for the agent VM.
    */
   @Value("#{ configProperties['fabric.plugintask.inventorySync.retryInterval.ms']}")
   private int retryInterval;
   
   /*
    * Events for which a failing deployment plugin does not raise an alarm.
    */
   private static Set<String> alarmFilter;

   /* 
    * Events after which the agent is marked as available once the deployment plugins ran.
    */
   private static Set<String> markAvailableEvents;
   
   private static final String PLUGIN_CALL_TASK_NAME_KEY =
         "core.services.fabric.pluginCallTaskName";

   private static final String PLUGIN_CALL_TASK_DESCRIPTION_KEY =
         "core.services.fabric.pluginCallTaskDescription";

   private static final String PLUGIN_EXECUTION_FAILED_STATUS_KEY =
         "core.services.fabric.pluginExecutionFailed";

   /**
    * Task-data key under which the constructor saves the agent id, so a rescheduled run can find
    * the agent again.
    */
   private static final String AGENT_ID_TASKDATA_KEY = "vsmagent";

   /**
    * Task-data key for the event type id, read back to rebuild the event on reschedule.
    */
   private static final String EVENT_TASKDATA_KEY = "fabricevent";

   private static Logger logger;

   @Autowired
   InventoryService inventoryService;
   
   @Autowired
   private FabricUtils fabricUtils;

   @Autowired
   AgentService agentService;
   
   @Autowired
   private VsmAgentFacade vsmAgentFacade;

   @Autowired
   private EamListenerHelper eamListenerHelper;   
     
   @Autowired
   private AgentVmOperationsHelper agentVmOperationsHelper;

   // join point data for the woven aspects
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static Annotation ajc$anno$0;
   private static JoinPoint.StaticPart ajc$tjp_3;
   private static JoinPoint.StaticPart ajc$tjp_4;

   static {
      // Must run first so the join-point static parts exist before any constructor or run builds a
      // join point from them.
      ajc$preClinit();
      logger = Logger.getLogger();
      // The two sets are filled once here and never changed afterwards. Membership is checked with
      // exact string equality.
      alarmFilter = new HashSet<String>();
      markAvailableEvents = new HashSet<String>();
      alarmFilter.add("com.vmware.vim.eam.agent.destroyed"); 
      alarmFilter.add("com.vmware.vim.eam.agent.destroyedNoHost"); 
      markAvailableEvents.add("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterPowerOn");
      markAvailableEvents.add("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning");
   }

   public PluginCallTask() {
      JoinPoint initPoint = Factory.makeJP(ajc$tjp_3, this, this);
      JoinPoint configurablePoint = Factory.makeJP(ajc$tjp_0, this, this);
      // dependency injection of the @Configurable aspect
      if (getClass().isAnnotationPresent(Configurable.class)
            && AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))) {
         // Injection before the constructor body runs.
         AnnotationBeanConfigurerAspect.aspectOf()
               .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
      }
      if (!(getClass().isAnnotationPresent(Configurable.class)
            && AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class)))
            && getClass().isAnnotationPresent(Configurable.class)
            && AbstractDependencyInjectionAspect.ajc$if$6f1(configurablePoint)) {
         // Injection after construction, used when the pre-construction branch did not apply.
         AnnotationBeanConfigurerAspect.aspectOf()
               .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
      }
      if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))
            && AbstractDependencyInjectionAspect.ajc$if$6f1(initPoint)) {
         AnnotationBeanConfigurerAspect.aspectOf()
               .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
      }
   }
   
   /**
    * The vsmAgentDto and event must be non-null, because their getters are called to fill the task
    * data. The explicit fields are assigned after any pre-construction injection, so they take
    * precedence over values set then.
    */
   PluginCallTask(EamService eamService, Collection<DeploymentPlugin> deploymentPlugins,
         FabricEvent event, AgentDto vsmAgentDto, String agentMoid) {
      JoinPoint initPoint = Factory.makeJP(ajc$tjp_4, this, this,
            new Object[] {eamService, deploymentPlugins, event, vsmAgentDto, agentMoid});
      JoinPoint configurablePoint = Factory.makeJP(ajc$tjp_1, this, this);
      // dependency injection of the @Configurable aspect
      if (getClass().isAnnotationPresent(Configurable.class)
            && AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))) {
         AnnotationBeanConfigurerAspect.aspectOf()
               .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
      }
      if (!(getClass().isAnnotationPresent(Configurable.class)
            && AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class)))
            && getClass().isAnnotationPresent(Configurable.class)
            && AbstractDependencyInjectionAspect.ajc$if$6f1(configurablePoint)) {
         AnnotationBeanConfigurerAspect.aspectOf()
               .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
      }
      this.deploymentPlugins = deploymentPlugins;
      this.event = event;
      this.vsmAgentDto = vsmAgentDto;
      this.agentMoid = agentMoid;
      this.eamService = eamService;
      setName(PLUGIN_CALL_TASK_NAME_KEY);
      setTitle(PLUGIN_CALL_TASK_DESCRIPTION_KEY);
      setDescription(PLUGIN_CALL_TASK_DESCRIPTION_KEY);
      // The task data may already exist from the superclass. It is created and attached only when
      // it is absent, so the two keys below always have a map to go into.
      TaskDataMap taskData = getData();
      if (taskData == null) {
         taskData = new TaskDataMap();
         setData(taskData);
      }
      // Persisting only the ids keeps the task data small. Everything else is reloaded from them
      // in run_aroundBody0.
      taskData.put(AGENT_ID_TASKDATA_KEY, vsmAgentDto.getAgentId());
      taskData.put(EVENT_TASKDATA_KEY, event.getEventTypeId());
      // Final injection point, reached after all explicit fields are set.
      if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(getClass().getAnnotation(Configurable.class))
            && AbstractDependencyInjectionAspect.ajc$if$6f1(initPoint)) {
         AnnotationBeanConfigurerAspect.aspectOf()
               .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
      }
   }
   
   /**
    * Raises the alarm for the deployment plugin unless the event is in the filter list.
    * 
    * @param alarm
    * @param deploymentPlugin
    */
   private void raiseAlarm(SystemAlarm alarm, DeploymentPlugin deploymentPlugin) {
      // For example, an agent.destroyed event only logs the plugin's alarm, while any other event
      // type forwards it to FabricUtils to be raised against the plugin and event.
      if(alarmFilter.contains(event.getEventTypeId())) {
         logger.info("alarm {} created for event {} while processing deployment plugins. "
               + "But will not raise an alarm, as it is in the filter list",
               new Object[] {alarm, event.getEventTypeId()});
      } else {
         fabricUtils.raiseDeploymentPluginAlarm(alarm, deploymentPlugin, event);
      }
   }

   /**
    * The real work is in run_aroundBody0. This wrapper lets SetSecurityContextAspect run it under
    * the annotation's system_write role.
    */
   @Override
   @SetSecurityContext(role = "system_write")
   public void run() {
      try {
         JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
         try {
            // run the body within the security context of the annotation
            SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
            // The closure carries this task and the join point. The aspect's proceed on this point
            // reaches run_aroundBody0.
            ProceedingJoinPoint proceedingPoint =
                  new PluginCallTask$AjcClosure1(new Object[] {this, point}).linkClosureAndJoinPoint(69648);
            // The annotation is looked up by reflection once and cached in a static field. Later
            // runs reuse it.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
               annotation = PluginCallTask.class.getDeclaredMethod("run").getAnnotation(SetSecurityContext.class);
               ajc$anno$0 = annotation;
            }
            // The aspect sets up the security context from the annotation and proceeds into the
            // task body through the closure.
            aspect.setContextForClassAnnotation(proceedingPoint, (SetSecurityContext) annotation);
         } finally {
            // This is in a finally block, so the context is reset even when the body or the aspect
            // throws. The annotation lookup is repeated here in case the first lookup failed
            // before caching it.
            SetSecurityContextAspect aspect = SetSecurityContextAspect.aspectOf();
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
               annotation = PluginCallTask.class.getDeclaredMethod("run").getAnnotation(SetSecurityContext.class);
               ajc$anno$0 = annotation;
            }
            aspect.resetContextForClassAnnotation((SetSecurityContext) annotation);
         }
      } catch (Throwable thrown) {
         // Any throwable, including checked exceptions from getDeclaredMethod, propagates
         // unchanged without being wrapped.
         throw rethrow(thrown);
      }
   }

   static final void run_aroundBody0(PluginCallTask task, JoinPoint point) {
      // Agent dto is null when the task is rescheduled. In this case we
      // rebuild the local data from the task data.
      if (task.vsmAgentDto == null) {
         TaskDataMap taskData = task.getData();
         String agentId = null;
         if (taskData != null) {
            agentId = (String) taskData.get(AGENT_ID_TASKDATA_KEY);
         }

         // A missing task data map also ends here, since agentId then stays null. Each early exit
         // marks the task successful, so an unrecoverable reschedule is not reported as a failure.
         if (Utils.isNullOrEmpty(agentId)) {
            // the agentId is required to rebuild the data, lets go back if we
            // cant find it.
            task.setSuccessful(true);
            return;
         }

         task.vsmAgentDto = task.vsmAgentFacade.getAgent(agentId);

         if (task.vsmAgentDto == null) {
            // nothing much we can do here with a null agent
            task.setSuccessful(true);
            return;
         }

         // taskData is non-null here, because a non-empty agentId was read from it.
         task.event = new FabricEventImpl((String) taskData.get(EVENT_TASKDATA_KEY));
         // The rebuilt event can carry a null type id when no type was stored, and later steps
         // call methods on that id.
         if (task.event.getEventTypeId() == null) {
            // same with event being null.
            task.setSuccessful(true);
            return;
         }

         // at this point we should have a vsmAgent. Lets get the plugins.
         task.deploymentPlugins =
               task.eamListenerHelper.getInterestedDeploymentPlugins(task.vsmAgentDto.getServiceId(),
                     task.event);
         logger.info("reschedule done");
      }

      // At this point we should have both the vsmAgent and the event we were
      // playing with.
      boolean success = true;

      // for a provision event we wait until the agent vm is synchronized to the inventory. After the
      // configured number of retries we continue with the actions anyway.
      if(task.event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning")) {

         // This is the one event type that waits for the agent VM, and the match ignores case. A
         // null VM id skips the wait entirely.
         String vmMoId = task.vsmAgentDto.getVmId();

         if (vmMoId != null) {
            int attempt = 0;
            VirtualMachine vm ;
            while ( true ){
           
               vm = task.inventoryService.find( task.vsmAgentDto.getVmId(), VirtualMachine.class);

               if(vm != null ){
                  break;
               }
               // With MAX_ATTEMPTS = 3 and no VM found, find runs at attempts 0, 1, 2 and 3, which
               // makes 4 lookups and 3 sleeps. A zero or negative value gives a single lookup and
               // no sleep.
               if(attempt >= task.MAX_ATTEMPTS ){
                  break;
               }

               attempt++;
               logger.info("Agent vm: {} not found in inventory for agent: {}, waiting for sync, attempt no: {} ",vmMoId, task.vsmAgentDto.getAgentId(), attempt );

               try {
                  // An interrupt is only logged, and the loop keeps retrying.
                  Thread.sleep( task.retryInterval );
               } catch (InterruptedException e) {
                  logger.error(e,e.getMessage() );
               }

            }
                
            if(vm == null ){
               // the agent vm did not show up in the inventory, the plugins are called anyway
               logger.warn("Agent vm {} not found in VSM inventory, agent id: {}",vmMoId, task.vsmAgentDto.getAgentId());
            }

         }
      }

      // Every plugin is called, even after an earlier one has failed. One failure makes the whole
      // task unsuccessful.
      for (DeploymentPlugin deploymentPlugin : task.deploymentPlugins) {

         logger.info(
               "calling performAction on deployment plugin {} for event {} and vsmAgent {} with moid {} ",
               new Object[] {deploymentPlugin.getId(), task.event.getEventTypeId(), task.vsmAgentDto,
                     task.agentMoid});

         // This stays null when the plugin succeeds. Any caught failure fills it.
         SystemAlarm alarm = null;
         try {
            deploymentPlugin.performAction(task.event, task.vsmAgentDto.getHost(), task.vsmAgentDto);
         } catch (DeploymentPluginException ex1) {
            logger.error("deployment plugin failed, an alarm will be raised");
            // A DeploymentPluginException carries its own alarm, which is raised as is.
            alarm = ex1.getAlarm();
         } catch (BaseException ex2) {
            logger.error(ex2, "error while executing deployment plugin {}",
                  deploymentPlugin.getId());
            // Other platform errors get an alarm created on the agent, with the exception attached
            // to it.
            alarm = task.fabricUtils.createAlarmOnAgent(280004, task.vsmAgentDto);
            alarm.setException(ex2);
         } catch (Exception ex3) {
            logger.error(ex3, "unexpected error while executing deployment plugin {}",
                  deploymentPlugin.getId());
            // Any other Exception gets a different alarm code and no attached exception.
            // Throwables that are not Exceptions are not caught here and leave the loop.
            alarm = task.fabricUtils.createAlarmOnAgent(280001, task.vsmAgentDto);
         }

         /* clear the existing alarms of this plugin here */
         task.fabricUtils.manuallyResolveAllAlarmsOnObjectForDeploymentPlugin(task.vsmAgentDto.getAgentId(),
               deploymentPlugin.getId(), task.event);

         if (alarm != null) {
            task.raiseAlarm(alarm, deploymentPlugin);
            // The status message is the same key no matter which plugin failed. A later success
            // does not clear it.
            task.setStatusMessage(PLUGIN_EXECUTION_FAILED_STATUS_KEY);
            success = false;
         }
      }

    
      // For the two mark-available events, the agent is marked available even when a plugin
      // failed, and the success flag is not set here. All other events record success as true only
      // if no plugin produced an alarm.
      if(!markAvailableEvents.contains(task.event.getEventTypeId())){
         task.setSuccessful(success);
      } else {
         task.agentVmOperationsHelper.markAgentAsAvailable(task.vsmAgentDto.getAgentId());
      }
   }

   /**
    * This builds the join-point static parts that the constructors and run use. These are
    * initialization points for the ConfigurableObject and PluginCallTask constructors, and the
    * execution point of run.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("PluginCallTask.java", PluginCallTask.class);
      ajc$tjp_0 = factory.makeSJP("initialization",
            factory.makeConstructorSig("1", "org.springframework.beans.factory.aspectj.ConfigurableObject", "", "",
                  ""), 75);
      ajc$tjp_1 = factory.makeSJP("initialization",
            factory.makeConstructorSig("1", "org.springframework.beans.factory.aspectj.ConfigurableObject", "", "",
                  ""), 78);
      ajc$tjp_2 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "run", "com.vmware.vshield.vsm.fabric.eam.PluginCallTask", "", "", "",
                  "void"), 109);
      ajc$tjp_3 = factory.makeSJP("initialization",
            factory.makeConstructorSig("1", "com.vmware.vshield.vsm.fabric.eam.PluginCallTask", "", "", ""), 75);
      ajc$tjp_4 = factory.makeSJP("initialization",
            factory.makeConstructorSig("0", "com.vmware.vshield.vsm.fabric.eam.PluginCallTask",
                  "com.vmware.vshield.vsm.eam.service.EamService:java.util.Collection:com.vmware.vshield.vsm.fabric.deploy.FabricEvent:com.vmware.vshield.vsm.fabric.agent.dto.AgentDto:java.lang.String",
                  "eamService:deploymentPlugins:event:vsmAgentDto:agentMoid", ""), 78);
   }

   // rethrows a checked throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T has no effect at runtime, so the original throwable is thrown as is. The
      // RuntimeException return type lets callers write throw rethrow(t).
      throw (T) thrown;
   }
}
