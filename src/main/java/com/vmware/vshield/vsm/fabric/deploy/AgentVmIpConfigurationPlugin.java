/*
 * Reacts to agent lifecycle events from the deployment fabric by managing the agent VM's IP
 * address. When an agent VM becomes available after provisioning, it allocates an address from the
 * deployment unit's IP pool, records it on the agent and then updates the VM's address. When an
 * agent is destroyed, with or without its host, it clears the agent's recorded address and
 * releases it back to IPAM. isInterestedIn accepts the same three event ids that the host-level
 * performAction dispatches on, and the cluster-level performAction does nothing. An exhausted pool
 * becomes a DeploymentPluginException carrying a SystemAlarm, whose default resolution policy is
 * EXECUTE_AND_REBOOT.
 */
package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.AgentVmOperationsHelper;
import com.vmware.vshield.vsm.fabric.agent.dto.AgentDto;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploy.dto.DeploymentUnitDto;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentPlugin;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.ipam.dto.AllocatedIpAddressDto;
import com.vmware.vshield.vsm.ipam.model.AllocatedIpAddress;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.ipam.service.InsufficientResourcesException;
import com.vmware.vshield.vsm.model.Identifier;

import java.util.Arrays;
import java.util.Date;

import org.hibernate.StaleObjectStateException;
import org.hibernate.exception.ConstraintViolationException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.dao.ConcurrencyFailureException;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.transaction.annotation.Transactional;

@Configurable
/*
 * This class is responsible for taking care of attaching the allocated IP to the underlying
 * agent VM.
 */
public class AgentVmIpConfigurationPlugin implements DeploymentPlugin {

   @Autowired
   private AgentService agentService;

   @Autowired
   private DeploymentUnitService deploymentUnitService;

   @Autowired
   private IPAMService ipamService;

   @Autowired
   private AgentVmOperationsHelper agentVmOperationsHelper;

   private static final Logger logger = Logger.getLogger();

   /**
    * Identifier returned by getId for this plugin.
    */
   private static final String PLUGIN_ID = "ip_configuration_plugin";

   /**
    * Message key, resolved through LocaleUtils in getLocalizedErrorDescription rather than shown
    * as is.
    */
   private static final String PLUGIN_ERROR_DESCRIPTION =
      "com.vmware.vshield.vsm.fabric.agentIpConfigurationFailed";

   public AgentVmIpConfigurationPlugin() {

   }

   /**
    * Event ids are compared case-insensitively; the provisioning event leads to configuration, and
    * either destroyed event leads to release. hostId is not used.
    */
   @Override
   public void performAction(FabricEvent event, String hostId, AgentDto agentDto)
         throws DeploymentPluginException {
      logger.debug("received event {}", new Object[] { event.getEventTypeId() });

      if (event.getEventTypeId().equalsIgnoreCase(
               "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning")) {
         doAgentIpConfiguration(agentDto);
      } else if (event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.destroyed")
            || event.getEventTypeId()
                     .equalsIgnoreCase("com.vmware.vim.eam.agent.destroyedNoHost")) {
         releaseAgentIp(agentDto);
      } else {
         logger.debug("received event {} will not be processed", new Object[] { event.getEventTypeId() });
      }
   }

   /**
    * The VM update is attempted even when allocation failed, so allocation errors are held rather
    * than thrown at once. Precedence is the allocation DeploymentPluginException, then the
    * allocation RuntimeException, and the update error only when allocation succeeded. Example:
    * the pool is exhausted and updateVmIpAddress also throws, so the update error is only logged
    * and the pool-exhausted DeploymentPluginException is thrown.
    */
   private void doAgentIpConfiguration(AgentDto agentDto) throws DeploymentPluginException {
      // At most one of these two is set, because a single call to configureIPSettings throws at
      // most one exception.
      RuntimeException ipAssignmentRuntimeException = null;
      DeploymentPluginException ipAssignmentDeploymentException = null;
      try {
         this.configureIPSettings(agentDto.getAgentId());
      } catch (DeploymentPluginException e) {
         ipAssignmentDeploymentException = e;
      } catch (RuntimeException e) {
         ipAssignmentRuntimeException = e;
      }

      try {
         agentVmOperationsHelper.updateVmIpAddress(agentDto.getAgentId());
      } catch (RuntimeException e) {
         if (ipAssignmentDeploymentException != null || ipAssignmentRuntimeException != null) {
            // the earlier IP allocation error is rethrown below instead of this one
            logger.error(
                     e,
                     "error while configuring IP address in agent VM, has been supressed by error while allocating IP address.",
                     new Object[0]);
         } else {
            throw e;
         }
      }

      // No other checked exception can come out of configureIPSettings, so these two checks cover
      // every held error.
      if (ipAssignmentDeploymentException != null) {
         throw ipAssignmentDeploymentException;
      } else if (ipAssignmentRuntimeException != null) {
         throw ipAssignmentRuntimeException;
      }
   }

   /**
    * Does nothing when the DTO carries no allocated address. The agent's reference is cleared
    * before the address is released in IPAM, and the method is marked to run in one transaction
    * that is retried on the listed concurrency and constraint exceptions. The address comes from
    * the passed DTO, not from a fresh read of the agent.
    */
   @Transactional
   @TransactionRetry(retryUponExceptions = { ConcurrencyFailureException.class,
            StaleObjectStateException.class, DataIntegrityViolationException.class,
            ConstraintViolationException.class })
   private void releaseAgentIp(final AgentDto agentDto) throws DeploymentPluginException {
      AllocatedIpAddressDto allocatedIpAddress = agentDto.getAllocatedIpAddress();
      if (allocatedIpAddress != null) {

         agentService.updateVSMAgentAllocatedIPaddress(agentDto.getAgentId(), null);
         logger.info("releasing allocated ip address {} for agent with id {} as its being/already deleted", new Object[] { agentDto.getAllocatedIpAddress(), agentDto.getAgentId() });

         ipamService.releaseIpAddress(allocatedIpAddress.getId());
      }
   }

   /**
    * Returns after only logging when the agent is unknown, when it has no deployment unit, or when
    * that unit has no IP pool. It allocates only when the agent's stored address id is zero or
    * negative. Example: a stored id of 17 means nothing happens, while 0 allocates from poolId and
    * stores the result on the agent. This keeps a repeated provisioning event from allocating a
    * second address.
    */
   @Transactional
   @TransactionRetry(retryUponExceptions = { ConcurrencyFailureException.class,
            StaleObjectStateException.class, DataIntegrityViolationException.class,
            ConstraintViolationException.class })
   private void configureIPSettings(String vsmAgentId) throws DeploymentPluginException {
      VSMAgent vsmAgent = agentService.getAgentByVSMAgentId(vsmAgentId);

      if (vsmAgent == null) {
         logger.debug("Attempt to configure ip settings on non-existent agent {}", new Object[] { vsmAgentId });
         return;
      }

      Identifier deploymentUnitId = agentService.getDeploymentUnitForAgent(vsmAgentId);

      if (deploymentUnitId == null) {
         logger.debug("Attempt to configure ip settings on agent {} with no deployment unit",
                  new Object[] { vsmAgent });
         return;
      }

      String poolId = deploymentUnitService.getDeploymentUnitIpPool(deploymentUnitId.getId());

      if (poolId == null) {
         logger.warn("no ip pool assigned to deployment unit {}, will not do IP assignment",
                  new Object[] { deploymentUnitId });
         return;
      }
      try {

         // The id is a primitive long, so an agent without an address shows up here as a value of
         // zero or less.
         long allocatedIpAddressId = vsmAgent.getAllocatedIpAddress();

         if (allocatedIpAddressId <= 0) {

            AllocatedIpAddress allocatedIp = ipamService.allocateIpAddress(poolId);

            agentService.updateVSMAgentAllocatedIPaddress(vsmAgentId, allocatedIp);
            // this is done in transaction
            logger.info("assigned IP address {} to agent {}", new Object[] { allocatedIp, vsmAgent });
         }
      } catch (InsufficientResourcesException e) {
         // The pool exhaustion is turned into an alarm whose parameters are the agent's object id
         // and the pool id. The alarm's source is the agent object, typed as NSX_MANAGER.
         logger.error(e, "ip pool exhausted, cannot proceed with ip assignment.", new Object[0]);
         EventSourceInfo vc = new EventSourceInfo(vsmAgent.getObjectId(),
                  EventSourceType.NSX_MANAGER, null);
         throw new DeploymentPluginException(new SystemAlarm(0L, "VSM",
                  1, "Security Fabric",
                  1, new Date(),
                  280000, "Security Fabric",
                  vsmAgent.getObjectId(), vsmAgent.getName(), vsmAgent.getHostid(), Arrays.asList(
                           vsmAgent.getObjectId(), poolId), null, Arrays.asList(vc)));
      }
   }

   /**
    * Must list exactly the event ids handled by the host-level performAction. An event accepted
    * here but not handled there would only be logged as not processed.
    */
   @Override
   public boolean isInterestedIn(FabricEvent event) {
      if (event.getEventTypeId().equalsIgnoreCase(
               "com.vmware.vim.eam.agent.markAgentVmAsAvailableAfterProvisioning")
            || event.getEventTypeId().equalsIgnoreCase("com.vmware.vim.eam.agent.destroyed")
            || event.getEventTypeId()
                     .equalsIgnoreCase("com.vmware.vim.eam.agent.destroyedNoHost")) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Cluster-level events need no IP work, so this overload is intentionally empty.
    */
   @Override
   public void performAction(FabricEvent event, DeploymentUnitDto deploymentUnitDto, String clusterId) {

   }

   @Override
   public String getId() {
      return PLUGIN_ID;
   }

   @Override
   public String getLocalizedErrorDescription() {
      return LocaleUtils.getLocalizedMessage(PLUGIN_ERROR_DESCRIPTION);
   }

   /**
    * Returns the same policy for every alarm; the argument is ignored.
    */
   @Override
   public DefaultAlarmResolutionPolicy getDefaultAlarmResolutionPolicy(SystemAlarm alarm) {
      return DefaultAlarmResolutionPolicy.EXECUTE_AND_REBOOT;
   }

   /**
    * Always reports licensed, so the plugin is never skipped for licensing.
    */
   @Override
   public boolean isLicensed() {
      return true;
   }
}
