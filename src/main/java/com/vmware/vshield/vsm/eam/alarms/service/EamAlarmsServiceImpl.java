/*
 * Turns the issues that the EAM service reports for a managed object into EamSystemAlarm values,
 * and sends resolve requests for chosen alarms back to it. getEamAlarms fetches the issues and
 * keeps only agent and extensible issues. It passes each one through at most one IssueFilter
 * registered in init, then hands the rest to convertIssueToAlarm. A shared concurrent map of alarm
 * keys marks alarms whose resolution is underway: addAlarmBeingResolved claims a key,
 * convertIssueToAlarm copies that mark onto each alarm, and resolveAlarms clears the marks of all
 * alarms it was given. init must run before any other method, because it creates both maps.
 */
package com.vmware.vshield.vsm.eam.alarms.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vim.binding.eam.issue.AgentIssue;
import com.vmware.vim.binding.eam.issue.ExtensibleIssue;
import com.vmware.vim.binding.eam.issue.Issue;
import com.vmware.vim.binding.eam.issue.NoAgentVmDatastore;
import com.vmware.vim.binding.vmodl.fault.ManagedObjectNotFound;
import com.vmware.vim.vmomi.client.common.UnexpectedStatusCodeException;
import com.vmware.vshield.vsm.aspects.auditing.VsmAuditable;
import com.vmware.vshield.vsm.aspects.security.VsmFeatureSecured;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.eam.EamManagedObject;
import com.vmware.vshield.vsm.eam.EamObjectTypeBinding;
import com.vmware.vshield.vsm.eam.alarms.model.EamSystemAlarm;
import com.vmware.vshield.vsm.eam.service.EamService;
import com.vmware.vshield.vsm.eventing.model.EventSourceInfo;
import com.vmware.vshield.vsm.eventing.model.EventSourceType;
import com.vmware.vshield.vsm.fabric.agent.model.VSMAgent;
import com.vmware.vshield.vsm.fabric.agent.service.AgentService;
import com.vmware.vshield.vsm.fabric.deploymentunit.model.DeploymentUnit;
import com.vmware.vshield.vsm.fabric.deploymentunit.service.DeploymentUnitService;
import com.vmware.vshield.vsm.i18n.LocaleUtils;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.security.model.Permission;
import com.vmware.vshield.vsm.vdn.exceptions.XvsException;
import com.vmware.vshield.vsm.vsmconfig.service.VsmConfigFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
class EamAlarmsServiceImpl implements EamAlarmsService {

   @Autowired
   private EamService eamService;

   @Autowired
   private VsmConfigFacade vsmConfigFacade;

   private static final Logger logger = Logger.getLogger();

   // this map is used to filter out certain issue categories, the
   // key is issue type
   private Map<Class<? extends Issue>, EamAlarmsServiceImpl.IssueFilter> issueFilterMap;

   /**
    * Contract for per-type filters: returns true when the issue must be left out of the alarms
    * built for the given object.
    */
   private interface IssueFilter {
      boolean shouldFilterIssue(Issue issue, EamManagedObject eamManagedObject);
   }

   @PostConstruct
   public void init() {
      // Holds one filter, for NoAgentVmDatastore issues. getEamAlarms matches entries with
      // isAssignableFrom, so subclasses of that type are filtered too.
      issueFilterMap = new HashMap<Class<? extends Issue>, EamAlarmsServiceImpl.IssueFilter>();
      issueFilterMap.put(NoAgentVmDatastore.class, new DataStoreIssueFilter());
      // Must exist before addAlarmBeingResolved, convertIssueToAlarm or resolveAlarms run, since
      // each reads it without a null check.
      alarmsBeingResolved = new ConcurrentHashMap<Long, Integer>();
   }
   
   /**
    * Sends one resolve request to EAM covering all given issue keys on one object, addressed by
    * its moid and the binding for its object type. objectId is not used in the body; it feeds only
    * the audit annotation.
    */
   @VsmAuditable(modulename = "eam", operation = "RESOLVE_EAM_ALARM", objectid = "#objectId", oldValue = "", newValue = "")
   private void resolveAlarmsOnObject(List<Integer> alarmList, EamManagedObject eamManagedObject, String objectId) {
      eamService.resolveIssues(alarmList, eamManagedObject.getMoid(),
            EamObjectTypeBinding.getBindingFromObjectType(eamManagedObject.getObjectType()));
   }

   @Autowired
   private LifecycleManager lifecycleManager;

   /**
    * filters datastore issues when agency level datastore is not supported
    * and the deployment unit is associated with a datastore
    */
   @Configurable
   private class DataStoreIssueFilter implements EamAlarmsServiceImpl.IssueFilter {

      @Autowired
      private DeploymentUnitService deploymentUnitService;

      @Autowired
      private AgentService agentService;

      @Override
      @Transactional(readOnly = true)
      public boolean shouldFilterIssue(Issue issue, EamManagedObject eamManagedObject) {

         // When EAM supports a datastore at agency level, datastore issues are always reported.
         if (eamService.isAgencyLevelDatastoreSupported()) {
            logger.debug("Not filtering datatore connectivity issue as agency level datatore is available");
            return false;
         }

         String dUId = null;

         // A deployment unit uses its own id, while an agent is mapped to the deployment unit it
         // belongs to.
         if (eamManagedObject instanceof DeploymentUnit) {
            dUId = eamManagedObject.getObjectId();
         }

         if (eamManagedObject instanceof VSMAgent) {
            Identifier dU = agentService.getDeploymentUnitForAgent(eamManagedObject.getObjectId());
            dUId = dU.getId();
         }

         // Any other object type leaves dUId null, and the issue is kept.
         if (dUId == null) {
            logger.debug("unknown eam object {} found, will not filter the issue {}", eamManagedObject, issue);
            return false;
         }

         // filter the issue only if the deployment unit is associated
         // with a datastore, otherwise pass it.
         if (deploymentUnitService.getDeploymentUnitDataStore(dUId) != null) {

            return true;
         }

         logger.debug("deployment unit {} is not associated with any datastore, will not filter the issue {}", dUId,
               issue);

         return false;
      }

   }

   @Override
   @VsmFeatureSecured(permission = Permission.READ, featurename = "secfabric.alarms")
   public Collection<EamSystemAlarm> getEamAlarms(EamManagedObject eamManagedObject) {

      logger.debug("getting eam alarms on object {}", eamManagedObject);

      Collection<Issue> issues = null;

      try {
         // The object is addressed in EAM by its moid plus the binding derived from its object
         // type.
         issues = eamService.getIssuesOnEamObject(eamManagedObject.getMoid(),
               EamObjectTypeBinding.getBindingFromObjectType(eamManagedObject.getObjectType()));
      } catch (ManagedObjectNotFound ex) {
         // An object missing from EAM yields no alarms instead of an error.
         logger.warn(ex,
               "attempt to get eam alarms on object which doesn't exist in eam, possible "
                     + "sync issue, managed object is {}", eamManagedObject);
         return Collections.emptyList();
      } catch (UnexpectedStatusCodeException ex) {
         // Status code failures map to EAM_NOT_CONNECTED. The specific catches must stay ahead of
         // the final Exception catch, which would otherwise absorb them.
         logger.error(ex, "attempt to get eam alarms while eam is not connected");
         throw new XvsException(ErrorCode.EAM_NOT_CONNECTED);
      } catch (Exception ex) {
         // any other failure is reported as an unknown eam error.
         logger.error(ex, "unknown error occurred while communicating with eam");
         throw new XvsException(ErrorCode.UNKNOWN_EAM_ERROR);
      }

      // A null result from EAM is treated the same as no issues.
      if (issues == null) {
         return Collections.emptyList();
      }

      List<EamSystemAlarm> returnList = new ArrayList<EamSystemAlarm>(issues.size());

      for (Issue issue : issues) {
         logger.debug("processing issue {} with id {} and name {}", issue.getDescription(), issue.getKey(), issue
               .getClass().getName());
         if (!(issue instanceof AgentIssue) && !(issue instanceof ExtensibleIssue)) {
            // only issues related to agents or extensible agents are
            // reported.
            logger.debug("ignoring issue \"{}\" from eam with id {}", issue.getDescription(), issue.getKey());
            continue;
         }

         boolean ignoreIssue = false;

         // check whether this issue should be filtered
         for (Map.Entry<Class<? extends Issue>, IssueFilter> entry : issueFilterMap.entrySet()) {

            Class<? extends Issue> clazz = entry.getKey();

            // isAssignableFrom matches the registered type and its subclasses, so a
            // NoAgentVmDatastore issue matches the NoAgentVmDatastore entry.
            if (clazz.isAssignableFrom(issue.getClass())) {

               IssueFilter issueFilter = entry.getValue();

               if (issueFilter.shouldFilterIssue(issue, eamManagedObject)) {
                  logger.debug("ignoring issue \"{}\" from eam with id {} as its in filter list", issue
                        .getDescription(), issue.getKey());
                  ignoreIssue = true;
               } else {
                  logger
                        .debug(
                              "will not ignore issue \"{}\" from eam with id {} although its in filter list ,"
                                    + "as corresponding issuefilter returned false", issue.getDescription(), issue
                                    .getKey());
                  ignoreIssue = false;
               }

               // Only the first matching entry in the map's iteration order is consulted for each
               // issue.
               break;
            }
         }

         if (ignoreIssue) {
            continue;
         }

         returnList.add(convertIssueToAlarm(issue, eamManagedObject));

      }

      return returnList;
   }

   private EamSystemAlarm convertIssueToAlarm(Issue issue, EamManagedObject eamManagedObject) {

      // Every alarm gets the fixed severity VSM, status 1 and the generic EAM alarm id. Only the
      // time, target, description and key come from the issue.
      String severity = "VSM";
      int status = 1;
      Date time = issue.getTime().getTime();
      String target = null;
      String description = null;

      // The target is the host for agent issues and the issue target for extensible issues. An
      // issue of both kinds ends with the extensible target, because that check runs last.
      if (issue instanceof AgentIssue) {
         target = ((AgentIssue) issue).getHost().getValue();
      }

      if (issue instanceof ExtensibleIssue) {
         target = ((ExtensibleIssue) issue).getTarget().getValue();
      }

      // The event source pairs the object id with the IP address from the VC configuration.
      EventSourceInfo info = new EventSourceInfo(eamManagedObject.getObjectId(), EventSourceType.EAM,
            vsmConfigFacade.getVcConfig().getIpAddress());

      EamSystemAlarm alarm = new EamSystemAlarm(0l, severity, 1, "eam", status, time,
            EamAlarms.EAM_GENERIC_ALARM.getAlarmId(), "eam", eamManagedObject.getObjectId(), eamManagedObject.getName(),
            target, null, null, Arrays.asList(info));

      // try the localized message for the issue type first, fall back to
      // the eam description
      String className = issue.getClass().getSimpleName();
      description = LocaleUtils.getLocalizedMessage(className);

      // Localized text is discarded when it is missing, empty or just the class name. For example,
      // a lookup of NoAgentVmDatastore that returns NoAgentVmDatastore falls back to the EAM
      // description.
      if (description == null || description.isEmpty() || description.equals(issue.getClass().getSimpleName())) {
         description = issue.getDescription();
      }

      alarm.setId(issue.getKey());
      alarm.setDescription(description);

      // The int key is widened to long before the lookup because the map holds Long keys. An
      // Integer key never equals a Long, so the flag would always be false.
      alarm.setAlarmBeingResolved(alarmsBeingResolved.containsKey((long) issue.getKey()));

      return alarm;
   }

   /**
    * Keys of alarms with a resolve in progress. The value is only a presence marker, always 1.
    */
   private volatile ConcurrentMap<Long, Integer> alarmsBeingResolved;

   @Override
   @VsmFeatureSecured(permission = Permission.READ_WRITE, featurename = "secfabric.alarms")
   public void resolveAlarms(Collection<EamSystemAlarm> alarms) {
      // aggregate alarms per managed object

      Map<String, List<Integer>> alarmsOnObject = new HashMap<String, List<Integer>>();

      // Groups issue keys by object id. For example, keys 5 and 7 on object A and key 9 on object
      // B give A to [5, 7] and B to [9], so EAM gets one request per object.
      for (EamSystemAlarm alarm : alarms) {
         String objectId = alarm.getObjectId();
         List<Integer> alarmList = alarmsOnObject.get(alarm.getObjectId());
         if (alarmList == null) {
            alarmList = new ArrayList<Integer>();
            alarmsOnObject.put(objectId, alarmList);
         }
         // EAM issue keys are int, so the alarm id is narrowed here.
         alarmList.add((int) alarm.getId());
      }

      try {
         for (Map.Entry<String, List<Integer>> entry : alarmsOnObject.entrySet()) {

            String objectId = entry.getKey();

            // A null result also fails the instanceof test below, so unknown ids are skipped the
            // same way.
            DomainObject object = lifecycleManager.findByIdentifier(objectId);

            // Ids whose object is not found, or is not an eam managed object, are skipped; their
            // in-progress markers are still removed below.
            if (!(object instanceof EamManagedObject)) {
               continue;
            }

            List<Integer> alarmList = entry.getValue();

            EamManagedObject eamManagedObject = (EamManagedObject) object;
            
            // The ids are logged before the call, so a failing request still leaves a record of
            // what was attempted.
            logger.info("trying to resolve issues with ids {}", alarmList);

            // call eam to resolve the issue
            try {
               // Only ManagedObjectNotFound is absorbed here. Any other exception leaves this method
               // after the markers below are removed.
               this.resolveAlarmsOnObject(alarmList, eamManagedObject, objectId);   
            } catch (ManagedObjectNotFound ex) {
               logger.warn(ex,
                     "attempt to resolve eam alarms on object which doesn't exist in eam, possible "
                           + "sync issue,managed object is {}", eamManagedObject);
            }
         }
      } finally {
         // remove the alarms from alarmsBeingResolved map
         for (List<Integer> alarmList : alarmsOnObject.values()) {
            // Runs even when a request throws. Each int is widened to long and boxed as Long,
            // matching the keys stored by addAlarmBeingResolved.
            for (long alarmId : alarmList) {
               alarmsBeingResolved.remove(alarmId);

            }
         }
      }
   }

   @Override
   public boolean addAlarmBeingResolved(long alarmId) {

      // putIfAbsent makes the claim atomic: of two concurrent calls with the same key, only one
      // sees null and gets true. The mark lasts until resolveAlarms removes it.
      if (alarmsBeingResolved.putIfAbsent(alarmId, 1) == null) {
         return true;
      }

      return false;

   }

}
