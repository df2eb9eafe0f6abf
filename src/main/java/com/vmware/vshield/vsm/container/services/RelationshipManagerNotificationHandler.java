/*
 * Turns each committed unit of work into data change notifications and publishes them through
 * three gateways. handleUnitOfWork builds one notification per recorded operation and splits
 * system entities into their own list. It then asks calculateCascadedDCNs to find further objects
 * whose annotated properties depend on the changed ones. That search walks inverse relations and
 * parent links breadth-first inside a read-only transaction, recording each hit in a separate
 * simulated unit of work. Regular notifications go first to the pre-change gateway and then to the
 * regular gateway, while system ones go only to the system gateway.
 */
package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dcn.gateways.DataChangeGateway;
import com.vmware.vshield.vsm.dcn.gateways.PreDataChangeGateway;
import com.vmware.vshield.vsm.dcn.gateways.SystemDataChangeGateway;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotification;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.DomainObjectAnnotationData;
import com.vmware.vshield.vsm.modelsupport.DomainObjectAnnotationScanner;
import com.vmware.vshield.vsm.modelsupport.UnitOfWork;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.integration.annotation.MessageEndpoint;
import org.springframework.integration.annotation.ServiceActivator;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@MessageEndpoint("relationshipManagerNotificationHandler")
public class RelationshipManagerNotificationHandler {

   /**
    * Logger.
    */
   private static Logger logger;

   @Autowired private DataChangeGateway dataChangeGateway;

   @Autowired private PreDataChangeGateway preDataChangeGateway;
   
   @Autowired private SystemDataChangeGateway systemDataChangeGateway;
   
   @Autowired private RelationshipManager service;
   
   @Autowired
   private DomainObjectAnnotationScanner scanner;
   
   @Autowired private DomainObjectTypeMapper domainObjectTypeMapper;
   
   /**
    * Per-instance counter; incrementAndGet is atomic, so concurrent calls on this handler still
    * get distinct unit of work ids, starting at 1.
    */
   private final AtomicLong unitOfWorkSequence = new AtomicLong();

   /**
    * Static join point for the execution of calculateCascadedDCNs, handed to the transaction
    * aspect's around advice; ajc$preClinit sets it.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   
   static {
      // Must run in the static initializer so ajc$tjp_0 is set before any call to
      // calculateCascadedDCNs can reach the aspect.
      ajc$preClinit();
      logger = com.vmware.nsx.logging.Logger.getLogger();
   }
   
   /**
    * Default constructor.
    */
   public RelationshipManagerNotificationHandler() {
      
   }

   /**
    * Event handler for unit of work commit messages.
    * 
    * @param unitOfWork
    *           the unit of work
    */
   @SuppressWarnings("unchecked")
   @ServiceActivator(inputChannel = "unitOfWork")
   public void handleUnitOfWork(UnitOfWork unitOfWork) {
      try {
         // Every message from this call shares this id, for example "UnitOfWork-3" on the third
         // call, so receivers can group the per-notification sequence numbers.
         String unitOfWorkId = "UnitOfWork-" + unitOfWorkSequence.incrementAndGet();
         
         final List<DataChangeNotification> notifications = new ArrayList<DataChangeNotification>();
         final List<DataChangeNotification> systemNotifications = new ArrayList<DataChangeNotification>();
         
         // Revisions are looked up per identifier; an identifier missing from this map gives a
         // null revision on its notification.
         final Map<Identifier, Long> entityRevisions = unitOfWork.getEntityRevisions();

         final Set<Identifier> systemEntities = unitOfWork.getAffectedSystemEntities();
         logger.debug("Got {} system entities", systemEntities.size());
         // A copy, so removing system entities below leaves the unit of work's own set untouched,
         // and insertion order is kept, so notifications follow the order of the affected
         // entities.
         final Set<Identifier> identifiers = new LinkedHashSet<Identifier>(unitOfWork.getAffectedEntities());

         final Iterator<Identifier> iter = identifiers.iterator();
         
         while (iter.hasNext()) {
            Identifier id = iter.next();

            logger.debug("Modified object ID : {}", id);
            Long newRevision = entityRevisions.get(id);
            
            DataChangeNotification notification = null;
            // One notification is built per recorded operation, so an entity with several
            // operations yields several notifications, in the order getOperations returns them.
            for (DataChangeNotificationType type : unitOfWork.getOperations(id)) {
               switch (type) {
               case CREATE:
                  logger.debug("---Entity created");
                  notification = new DataChangeNotification(id,
                        DataChangeNotificationType.CREATE, newRevision);
                  break;

               case MODIFY:
                  logger.debug("---Entity updated");
                  Map<String, Object> propertiesModified = unitOfWork
                        .getProperties(id);

                  if (propertiesModified != null) {
                     for (String property : propertiesModified.keySet()) {
                        logger.debug("---Property name : {} ", property);
                     }
                  }

                  notification = new DataChangeNotification(id,
                        DataChangeNotificationType.MODIFY, newRevision);
                  // MODIFY and DELETE notifications carry the changed property map when the unit
                  // of work has one; CREATE notifications never get properties here.
                  if (unitOfWork.getProperties(id) != null) {
                     notification.setProperties(unitOfWork.getProperties(id));
                  }

                  break;

               case DELETE:
                  logger.debug("---Entity deleted");
                  notification = new DataChangeNotification(id,
                        DataChangeNotificationType.DELETE, newRevision);
                  if (unitOfWork.getProperties(id) != null) {
                     notification.setProperties(unitOfWork.getProperties(id));
                  }

                  break;

               default:
                  break;
               }
               // System entities are routed to their own list and dropped from identifiers, so
               // they do not seed the cascade search below.
               if(systemEntities.contains(id)) {
                  systemNotifications.add(notification);
                  iter.remove();
               } else {
                  notifications.add(notification);
               }
            }
         }
         
         // Notify cascading modifications
         UnitOfWork simulatedUnitOfWork = new UnitOfWork();
         DataChangeNotification notification = null;
         // Only the non-system identifiers left in the set seed the search; the committed unit of
         // work supplies their changed properties.
         calculateCascadedDCNs(unitOfWork, entityRevisions, identifiers,
               simulatedUnitOfWork);
         Iterator<Identifier> it = simulatedUnitOfWork
               .getAffectedEntities().iterator();
         while (it.hasNext()) {
            Identifier each = it.next();

            // Uses the constructor without a revision, as the simulated unit of work holds none to
            // give.
            notification = new DataChangeNotification(each,
                  DataChangeNotificationType.MODIFY);
            if (simulatedUnitOfWork.getProperties(each) != null) {
               notification.setProperties(simulatedUnitOfWork.getProperties(each));
            }
            logger.debug(
                  "RelationshipManagerNotificationHandler : Sending cascaded notification for ID: {} ",
                  each);

            logger.debug("---Entity updated");
            Map<String, Object> propertiesModified = simulatedUnitOfWork
                  .getProperties(each);

            if (propertiesModified != null) {
               for (String property : propertiesModified.keySet()) {
                  logger.debug("---Property name : {} ", property);
               }
            }

            // Cascaded notifications are appended after the direct ones, so they get the higher
            // sequence numbers in both passes below.
            notifications.add(notification);
         }
         
         // Nothing is published on the regular channels when there are neither direct nor cascaded
         // notifications.
         if(!notifications.isEmpty()) {
            int seqNum = 0;
            // Pre-notify change for cache fill
            for(DataChangeNotification notif : notifications) {
               // Setting the cache timestamp in this first loop also affects the second loop,
               // which sends the same notification objects.
               notif.setCacheTimestamp(unitOfWork.getCacheTimestamp());
               // Each message carries the unit of work id, its 0-based position and the list size;
               // with three notifications the pre-change gateway receives positions 0, 1 and 2 of
               // 3 before the regular gateway receives any.
               preDataChangeGateway.notifyChange(notif, unitOfWorkId, seqNum++, notifications.size());
            }
            // The counter restarts so the regular gateway sees the same 0-based numbering as the
            // pre-change gateway.
            seqNum = 0;
            // Notify change for regular queue
            for(DataChangeNotification notif : notifications) {
               logger
               .debug(
                     "publish({}, {})",
                     notif.getIdentifier(),
                     notif.getType());
               dataChangeGateway.notifyChange(notif, unitOfWorkId, seqNum++, notifications.size());
            }
         }
         if(!systemNotifications.isEmpty()) {
            // System notifications are numbered on their own, from 0 up to their own count, are
            // not pre-notified and get no cache timestamp.
            int seqNum = 0;
            logger.debug("System notifications {}", systemNotifications.size());
            // Notify change for system queue
            for(DataChangeNotification notif : systemNotifications) {
               logger.debug(
                     "publish({}, {})",
                     notif.getIdentifier(),
                     notif.getType());
                  systemDataChangeGateway.notifyChange(notif, unitOfWorkId, seqNum++, systemNotifications.size());
            }
         }
      } catch (Exception e) {
         // Any exception stops publishing and is only logged, so gateways may already have
         // received part of the notifications for this unit of work.
         logger.error(e, "Error happened when handle unit of work.");
      }
   }

   /**
    * Calculates cascaded DCNs.
    * 
    * @param unitOfWork
    *           The unit of work which was already committed.
    * @param entityRevisions
    *           The entity revisions.
    * @param identifiers
    *           The identifiers.
    * @param simulatedUnitOfWork
    *           A simulated unit of work.
    */
   @Transactional(readOnly = true)
   public void calculateCascadedDCNs(UnitOfWork unitOfWork, Map<Identifier, Long> entityRevisions,
         Set<Identifier> identifiers, UnitOfWork simulatedUnitOfWork) {
      // Runs the body through the transaction aspect in a read-only transaction
      AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
      // Slot order must match the indexes the closure reads, with the four parameters at slots 1
      // to 4.
      Object[] state = new Object[] { this, unitOfWork, entityRevisions, identifiers,
            simulatedUnitOfWork };
      aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
            new RelationshipManagerNotificationHandler$AjcClosure1(state), ajc$tjp_0);
   }

   static final void calculateCascadedDCNs_aroundBody0(RelationshipManagerNotificationHandler handler,
         UnitOfWork unitOfWork, Map<Identifier, Long> entityRevisions,
         Set<Identifier> identifiers, UnitOfWork simulatedUnitOfWork) {
      // A null or empty set, for instance when every affected entity was a system entity, leaves
      // the simulated unit of work empty.
      if (identifiers != null && !identifiers.isEmpty()) {
         logger.debug("Getting connected objects for {} domain objects", identifiers.size());
         handler.getConnectedObjects(identifiers, unitOfWork, simulatedUnitOfWork);
      }
   }

   /**
    * Breadth-first walk. The first level reads changed properties from the committed unit of work,
    * and later levels read them from result, where the newly reached entities hold their changes.
    * Example: if A's property "name" changed and B depends on A through a "name" annotation that
    * propagates from dependencies, B gets MODIFY and "name" in result, and B is scanned in the
    * next round.
    */
   private void getConnectedObjects(
         Collection<Identifier> domainObjectIds, UnitOfWork unitOfWork,
         UnitOfWork result) {
      // A set, so an entity reached twice in one round is scanned only once in the next.
      Set<Identifier> breadthFirstQueue = new HashSet<Identifier>();
      scanNotificationTargets(domainObjectIds, unitOfWork, breadthFirstQueue,
            result);
      scanParent(domainObjectIds, unitOfWork, breadthFirstQueue, result);
      while (!breadthFirstQueue.isEmpty()) {
         Collection<Identifier> entities = new ArrayList<Identifier>();
         for (Identifier entity : breadthFirstQueue) {
            // Only entities already recorded in result go on to the next round, because their
            // changed properties are read from result.
            if (result.getAffectedEntities().contains(entity)) {
               entities.add(entity);
            }
         }
         // Cleared before the scans refill it, so the loop ends once a round queues no entity.
         breadthFirstQueue.clear();
         if (!entities.isEmpty()) {
            scanNotificationTargets(entities, result, breadthFirstQueue,
                  result);
            scanParent(entities, result, breadthFirstQueue, result);
         }
      }
   }

   /**
    * For each key of the inverse-relation map, marks a dependent as modified for every annotation
    * of the dependent's class that propagates from dependencies and whose name is among the key's
    * changed properties. Added property values are null, and only the names matter.
    */
   private void scanNotificationTargets(Collection<Identifier> domainObjectIds,
         UnitOfWork unitOfWork, Set<Identifier> breadthFirstQueue,
         UnitOfWork result) {
      Set<Identifier> dependents = null;
      Map<Identifier, Set<Identifier>> dependentMap = 
         service.getInverseRelatedObjects(domainObjectIds);
      logger.trace("Get inverse related objects return {} records.", dependentMap.size());
      for(Map.Entry<Identifier, Set<Identifier>> entry : dependentMap.entrySet()) {
         Identifier id = entry.getKey();
         dependents = entry.getValue();
         logger.trace("Scan notification target for: {}", id.getId());
         // Properties are read for the map key; a key with no changed properties in this unit of
         // work triggers nothing for its dependents.
         Map<String, Object> properties = unitOfWork.getProperties(id);
         if (dependents != null) {
            logger
                  .trace(
                        "Get {} dependents for {} domain objects to scan",
                        dependents.size(), domainObjectIds.size());
            for (Identifier dependent : dependents) {
               List<DomainObjectAnnotationData> data = scanner
                     .getAnnotations(domainObjectTypeMapper
                           .getClassForObjectType(dependent.getObjectType()
                                 .getName()));
               for (DomainObjectAnnotationData annotation : data) {
                  if (properties != null) {
                     if (annotation.isPropagateFromDependencies()) {
                        if (properties.keySet().contains(
                              annotation.getName())) {
                           boolean b1 = result.addOperation(dependent,
                                 DataChangeNotificationType.MODIFY, null);
                           boolean b2 = result.addProperty(dependent, annotation
                                 .getName(), null, null);
                           // Queued only when either add call returns true, so a dependent for
                           // which both calls return false is not scanned again.
                           if (b1 || b2) {
                              breadthFirstQueue.add(dependent);
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      
   }

   /**
    * Mirrors scanNotificationTargets upward. For each object with a parent, a parent annotation
    * triggers only if its name is among the child's changed properties and the child's own
    * annotation of that name propagates to the parent.
    */
   private void scanParent(Collection<Identifier> domainObjectIds,
         UnitOfWork unitOfWork, Set<Identifier> breadthFirstQueue,
         UnitOfWork result) {
      Identifier domainObjectId = null;
      Identifier parent = null;
      Map<Identifier, Identifier> parentsMap = service.getParentsIds(domainObjectIds);
      for(Map.Entry<Identifier, Identifier> entry : parentsMap.entrySet()) {
         domainObjectId = entry.getKey();
         parent = entry.getValue();
         Map<String, Object> properties = unitOfWork.getProperties(domainObjectId);
         if (parent != null) {
            List<DomainObjectAnnotationData> data = scanner.getAnnotations(
                  domainObjectTypeMapper.getClassForObjectType(parent
                        .getObjectType().getName()));
            for (DomainObjectAnnotationData annotation : data) {
               if (properties != null
                     && properties.keySet().contains(annotation.getName())) {
                  // The propagation flag is read from the child's class, not the parent's; the
                  // parent annotation only supplies the matching name.
                  if (scanner.getAnnotationByName(
                        domainObjectTypeMapper
                              .getClassForObjectType(domainObjectId
                                    .getObjectType().getName()),
                        annotation.getName()).isPropagateToParent()) {
                     boolean b1 = result.addOperation(parent,
                           DataChangeNotificationType.MODIFY, null);
                     boolean b2 = result
                           .addProperty(parent, annotation.getName(), null, null);
                     if (b1 || b2) {
                        breadthFirstQueue.add(parent);
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Builds the static join point for the execution of calculateCascadedDCNs, giving its declaring
    * type, parameter types, parameter names and void return.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("RelationshipManagerNotificationHandler.java",
            RelationshipManagerNotificationHandler.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
            factory.makeMethodSig("1", "calculateCascadedDCNs",
                  "com.vmware.vshield.vsm.container.services.RelationshipManagerNotificationHandler",
                  "com.vmware.vshield.vsm.modelsupport.UnitOfWork:java.util.Map:java.util.Set:com.vmware.vshield.vsm.modelsupport.UnitOfWork",
                  "unitOfWork:entityRevisions:identifiers:simulatedUnitOfWork", "", "void"), 201);
   }
}
