/*
 * Turns data-change notifications on the "vdsUrlChange" channel into fabric alarms on deployment
 * units. handleChange reads the changed object's id as a versioned deployment spec id and passes
 * it to onVDSUrlChange. That method goes from the spec to the services that use it, and from each
 * service to its deployment units. For each unit with an agency id, a version mismatch resolves
 * any VDS_URL_CHANGED alarm on the unit. A matching version raises that alarm, unless one is
 * already present, so repeated notifications do not stack duplicates.
 */
package com.vmware.vshield.vsm.fabric;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.alarms.service.AlarmService;
import com.vmware.vshield.vsm.aspects.security.SetSecurityContext;
import com.vmware.vshield.vsm.aspects.transaction.TransactionRetry;
import com.vmware.vshield.vsm.dcn.handlers.DataChangeNotificationHandler;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.si.model.Service;
import com.vmware.vshield.vsm.si.service.ServiceInsertionService;
import com.vmware.vshield.vsm.utils.Utils;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;

@MessageEndpoint
public class VdsUrlChangeHandler implements DataChangeNotificationHandler {
   private static final Logger logger = Logger
            .getLogger();

   /**
    * Maps a spec id to the ids of the services using it, and supplies the Service whose version
    * and name feed the alarm decision.
    */
   @Autowired
   private ServiceInsertionService serviceInsertionService;

   /**
    * Supplies each service's deployment units and the cluster a unit is installed on; that cluster
    * is passed into the raised alarm.
    */
   @Autowired
   private DeploymentUnitService deploymentUnitService;
   
   /**
    * Used for up to three calls per unit: resolving a stale VDS_URL_CHANGED alarm, looking up an
    * existing one, and raising a new one.
    */
   @Autowired
   private AlarmService alarmService;
   
   @Override
   @ServiceActivator(inputChannel = "vdsUrlChange")
   @SetSecurityContext(role = "system_write")
   public void handleChange(DataChangeNotification notification) {
      logger.debug("datachange {}",notification);
      switch (notification.getType()) {
         case CREATE:
         case MODIFY:
         case DELETE:
            // The identifier's id must parse as a long; a non-numeric id makes Long.parseLong
            // throw NumberFormatException before any alarm work happens.
            onVDSUrlChange(Long.parseLong(notification.getIdentifier().getId()));
            break;
         default:
      }
   }

   /**
    * Raises a VDS URL changed alarm on the deployment units of services that use
    * the given versioned deployment spec, when the installed version matches the service version.
    */
   @TransactionRetry
   @Transactional
   private void onVDSUrlChange(long versionedDeploymentSpecId) {
      Collection<String> servicesHavingVDS = serviceInsertionService.getServicesForVersionedDeploymentSpec(versionedDeploymentSpecId);
      for(String serviceId:servicesHavingVDS) {
         Collection<DeploymentUnit> deploymentUnits = deploymentUnitService.getDeploymentUnitsForService(serviceId);
         // Skips the Service lookup for services with no deployment units.
         if(deploymentUnits.isEmpty()) {
            continue;
         }
         Service service = serviceInsertionService.get(serviceId);
         String serviceVersion = service.getVersion();
         for(DeploymentUnit deploymentUnit:deploymentUnits) {
            // Units without an agency id are skipped entirely, so they neither get an alarm nor
            // have one resolved.
            if(deploymentUnit.getAgencyId()==null ) {
               continue;
            }
            
            String installedServiceVersion = deploymentUnit.getInstalledServiceVersion();
            if(!Utils.equalsIgnoreCase(installedServiceVersion,serviceVersion)) {
               //version differs, treated as an upgrade: clear any earlier alarm instead of raising one
               logger.info("looks like service {} has been upgraded and hence URL change.Not handling it here", service.getObjectId());
               alarmService.manuallyMarkSpecificAlarmsOnObjectResolved(deploymentUnit.getObjectId(),FabricAlarmCodes.VDS_URL_CHANGED.getAlarmId());
               continue;
            }
            // Checks for an alarm with the same code already on this unit, so a second
            // notification for the same spec does not raise it twice.
            Collection<Long> alarmIds = alarmService.getAlarmOnObjectByAlarmCode(deploymentUnit.getObjectId(), FabricAlarmCodes.VDS_URL_CHANGED.getAlarmId());
            if (!alarmIds.isEmpty()) {
               logger.debug("alarm with code {} has already been raised on deployment unit {}, not raising it again",
                        FabricAlarmCodes.VDS_URL_CHANGED.getAlarmId(),deploymentUnit);
               continue;
            }
            logger.info("change in ovf or vib url detected for deployment unit {}. Raising an alarm for same",deploymentUnit);
            // The event source is the deployment unit itself, tagged with the NSX_MANAGER source
            // type.
            EventSourceInfo eventSourceInfo = new EventSourceInfo(deploymentUnit.getObjectId(),EventSourceType.NSX_MANAGER,null);
            // The alarm carries the unit's id and name, the cluster returned for the unit, the
            // service name as a one-element list, the current time and the event source built
            // above.
            alarmService.raiseAlarm(FabricAlarmCodes.VDS_URL_CHANGED.getAlarmId(),
                     "VSM", 
                     1, 
                     "Security Fabric", 
                     1, 
                     new Date(), 
                     "Security Fabric", 
                     deploymentUnit.getObjectId(), 
                     deploymentUnit.getName(),
                     deploymentUnitService.getClusterDeploymentUnitInstalledOn(deploymentUnit.getObjectId()),
                     Arrays.asList(service.getName()),
                     null,
                     Arrays.asList(eventSourceInfo)
                     );
         }
      }
   }
}
