/*
 * Removes a controller node from the controller cluster once its VM is destroyed, then returns the
 * controller's address to its IP pool. postWork runs doPostWork first and releases the address
 * afterwards whether or not the removal succeeded. doPostWork counts the deployed controllers to
 * choose how the delete is routed, then retries the REST delete up to a configured count, sleeping
 * before each attempt. It records the outcome on the task's DeploymentInfo or, when there is no
 * task, on the one given to the constructor. A 404 from the cluster counts as already removed.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.inventory.vcoperations.DeployStatus;
import com.vmware.vshield.vsm.inventory.vcoperations.DeploymentInfo;
import com.vmware.vshield.vsm.ipam.service.IPAMService;
import com.vmware.vshield.vsm.ovf.task.AbstractSvmMgmtTask;
import com.vmware.vshield.vsm.ovf.task.SvmMgmtTaskAdvisor;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerServiceUtils;
import com.vmware.vshield.vsm.vdn.nvpcontroller.utils.ControllerUpgradeUtils;

import java.util.List;

import org.springframework.http.HttpStatus;
import org.springframework.web.client.HttpClientErrorException;

public class DestroyVMAdvisor implements SvmMgmtTaskAdvisor {

   private static final Logger logger = Logger.getLogger();

   private final NVPApiImpl nvpApi;

   private final IPAMService ipamService;

   private final Controller controller;
   
   private ControllerDao controllerDao;

   /**
    * Reloaded from controllerServiceUtils on every doPostWork call; a count of zero or less skips
    * every attempt and ends in Failure.
    */
   private int removeControllerRetryCount;

   /**
    * Passed to Thread.sleep, so it is a wait in milliseconds before each removal attempt.
    */
   private int removeControllerSleepTime;
   
   private ControllerService controllerService;
   
   private DeploymentInfo deploymentInfo;
   
   private ControllerUpgradeUtils controllerUpgradeUtils;
   
   private ControllerServiceUtils controllerServiceUtils;
   
   public DestroyVMAdvisor(Controller controller, NVPApiImpl nvpApi,
                           IPAMService ipamService, ControllerDao controllerDao,
                           ControllerService controllerService, DeploymentInfo deploymentInfo, 
                           ControllerUpgradeUtils controllerUpgradeUtils,
                           ControllerServiceUtils controllerServiceUtils) {
      this.nvpApi = nvpApi;
      this.controller = controller;
      this.ipamService = ipamService;
      this.controllerDao = controllerDao;
      this.controllerService = controllerService;
      this.deploymentInfo = deploymentInfo;
      this.controllerUpgradeUtils = controllerUpgradeUtils;
      this.controllerServiceUtils = controllerServiceUtils;
   }


   @Override
   public void preWork(AbstractSvmMgmtTask task) {

   }

   @Override
   public void postWork(AbstractSvmMgmtTask task) {
      doPostWork(task);
      
      // With a null or empty pool id there is no pool to release the address to, so only the
      // cluster removal is done.
      if (controller.getIpPoolId() == null || controller.getIpPoolId().isEmpty()) {
         return;
      }
      ipamService.releaseIpAddress(controller.getIpPoolId(), controller.getIpAddress());

      logger.info("release ip to ip pool: {} {}", new Object[] {
         controller.getIpPoolId(), controller.getIpAddress() });
   }

   /**
    * Returns true when no controller is deployed, or when a delete succeeds or gets a 404. Returns
    * false on a null uuid, when every retry fails, or when an exception reaches the outer catch.
    */
   public boolean doPostWork(AbstractSvmMgmtTask task) {
      try {
         /* Get count of controllers deployed */
         List<Controller> allControllers = controllerDao.getAllDeployedControllers();
         int size = allControllers.size();
         // A list size is never negative, so this is the empty case: no cluster node is left to
         // contact and removal counts as done.
         if (size <= 0) {
            /*
             * If there are no controllers deployed return without any need to
             * invoke controller rest APIs
             */
            logger.info("this is the last controller, no need to invoke rest API");
            return true;
         }

         /* Controller UUID is set to null */
         if (controller.getUuid() == null) {
            logger.info("Unable to remove controller {} node from cluster due to empty controller uuid.", new Object[]{controller.getObjectId()});
            return false;
         }
         
         /* With a single deployed controller, cluster majority is ignored */
         boolean ignoreClusterMajority = true;
         /*
          * With more than one deployed controller the ignore majority flag
          * is set to false
          */
         if (size > 1) {
            // With one deployed controller, that node is asked directly with majority ignored;
            // with two or more, for example three, the delete goes through the majority node
            // during an OS change upgrade, or otherwise through the cluster API.
            ignoreClusterMajority = false;
         }

         logger.info("ignore cluster majority is: {}", new Object[] { ignoreClusterMajority });
         removeControllerRetryCount = controllerServiceUtils.getRemoveControllerRetryCount();
         removeControllerSleepTime = controllerServiceUtils.getRemoveControllerSleepTime();
         logger.debug("removeControllerRetryCount : {}", new Object[] { removeControllerRetryCount });
         logger.debug("removeControllerSleepTime : {}", new Object[] { removeControllerSleepTime });
         
         DeploymentInfo deployInfo;
         if (task != null)
            deployInfo = task.getDeployInfo();
         else
            deployInfo = deploymentInfo;

         // Status stays Unknown while attempts run; every exit from the loop sets Success or
         // Failure, but an exception reaching the outer catch leaves it Unknown.
         deployInfo.setStatus(DeployStatus.Unknown);
         for (int i = 0; i < removeControllerRetryCount; i++) {
            // The sleep comes before every attempt, including the first, so a count of 3 and 5000
            // ms waits 5 s before the first delete and 15 s in all. An interrupt here is outside
            // the inner try and ends the method through the outer catch.
            Thread.sleep(removeControllerSleepTime);
            try {
               /* Remove Controller Node from cluster */
               if (ignoreClusterMajority) {
                  logger.info("removing controller node {} from cluster via {}", new Object[] {
                     controller.getUuid(), allControllers.get(0).getIpAddress() });
                  // size is 1 on this branch, so index 0 is the only deployed controller.
                  nvpApi.deleteNodeViaNode(allControllers.get(0).getIpAddress(), 
                        controller.getUuid(), true);
               } else {
                  /*
                   * During an os change upgrade, delete the controller via the
                   * majority node.
                   */
                  if (controllerUpgradeUtils.isOSChangeUpgrade()) {
                     // During an OS change upgrade the majority node is looked up by this
                     // controller's object id and the delete is sent through it.
                     String ipAddressMajorityNode =
                           controllerUpgradeUtils.getIpAddressMajorityNode(controller.getObjectId());
                     logger.info("removing controller node {} from cluster via {}", new Object[] {
                        controller.getUuid(), ipAddressMajorityNode });
                     nvpApi.deleteNodeViaNode(ipAddressMajorityNode, controller.getUuid(), false);
                  } else {
                     /* Remove Controller Node from cluster */
                     logger.info("removing controller node {} from cluster", new Object[] {
                        controller.getUuid() });
                     nvpApi.deleteNode(controller.getUuid());
                  }
               }
               logger.info(
                     "controller node removed from cluster: {} VM id {} ip {} UU id {} version {} VSM id {}",
                     new Object[] { controller.getObjectId(), deployInfo.getVmId(),
                              controller.getIpAddress(), controller.getUuid(),
                              controller.getVersionNumber(), controller.getCreatorVsmId() });
               // Clears any exception kept from an earlier failed attempt, so a success after
               // retries leaves no stale error.
               deployInfo.setException(null);
               deployInfo.setStatus(DeployStatus.Success);
               return true;
            } catch (HttpClientErrorException hcee) {
               // NOT_FOUND means the cluster no longer knows this node, which is treated the same
               // as a successful delete.
               if (hcee.getStatusCode() == HttpStatus.NOT_FOUND) {
                  logger.info("removed controller node from cluster: {}",
                        new Object[] { controller.getUuid() });
                  deployInfo.setException(null);
                  deployInfo.setStatus(DeployStatus.Success);
                  return true;
               }

               // Each failure overwrites the previous one; if all attempts fail, the Failure
               // status carries the last error.
               deployInfo.setException(hcee);

               logger.debug(
                     hcee,
                     "removing controller node from cluster failed: {} will retry",
                     new Object[] { controller.getUuid() });
            } catch (Exception e) {
               deployInfo.setException(e);
               logger.debug(e,
                     "removing controller node from cluster failed: {} will retry",
                     new Object[] { controller.getUuid() });
            }
         }
         // Reached only after every attempt threw an exception other than a 404.
         deployInfo.setStatus(DeployStatus.Failure);
         logger.error("cannot remove controller after retries: {}",
               new Object[] { controller.getUuid() });
         return false;
      } catch (Exception e) {
         logger.error(e, "removing controller node from cluster failed: {}",
               new Object[] { controller.getUuid() });
      }
      return false;
   }

}
