/*
 * Resolves installation-failure alarms by triggering a new service deployment. It takes the first
 * non-null alarm among the given ids and treats that alarm's object id as the deployment unit to
 * deploy again. It then reports that alarm's id as resolved. A missing deployment unit is only
 * logged, and any other InvalidArgumentException propagates to the caller.
 */
package com.vmware.vshield.vsm.fabric.deploy;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.model.SystemAlarm;
import com.vmware.vshield.vsm.alarms.utils.AlarmResolver;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidArgumentException;
import com.vmware.vshield.vsm.fabric.FabricUtils;
import com.vmware.vshield.vsm.fabric.deploy.service.DeploymentConfigService;

import java.util.Arrays;
import java.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/*
 * This class is responsible for alarm resolution for a deployment unit 
 * installation failure.
 */
@Component
public class DeployServiceRetryResolver implements AlarmResolver {

   @Autowired
   private DeploymentConfigService deploymentConfigService;
   
   @Autowired
   private FabricUtils fabricUtils;
   
   private static final Logger logger = Logger.getLogger();
   
   @Override
   public Collection<Long> resolve(Collection<Long> alarmIds) {
      
      // Only one alarm is handled: other ids in alarmIds are neither deployed again nor returned.
      // If no alarm is found, null is returned instead of an empty collection.
      SystemAlarm deploymentUnitAlarm = fabricUtils.getFirstNonNullAlarm(alarmIds);
      
      if (deploymentUnitAlarm == null) {
         return null;
      }
      
      logger.debug("resolving alarm {}", new Object[] { deploymentUnitAlarm });
      
      try {
         // The alarm's object id is passed as a one-element list; the second argument is passed as
         // null.
         deploymentConfigService.deployServices(Arrays.asList(deploymentUnitAlarm.getObjectId()), null);
      } catch (InvalidArgumentException e) {
         // a missing deployment unit is only logged, the alarm is still reported as resolved
         if (e.getErrorCode() == ErrorCode.INVALID_ARGUMENT_NO_DEPLOYMENT_UNIT_FOUND) {
            logger.warn(e, "attempt to resolve installation failed alarm {} for a nonexistent deployment unit with id {}", new Object[]{deploymentUnitAlarm.getAlarmCode(), deploymentUnitAlarm.getId()});
         } else {
            throw e;
         }
      }
      
      // Always a one-element list, even when several alarm ids were given.
      return Arrays.asList(deploymentUnitAlarm.getId());
   }   

}
