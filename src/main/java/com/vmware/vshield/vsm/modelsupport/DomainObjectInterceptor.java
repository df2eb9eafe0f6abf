/*
 * Records data-change notifications for Hibernate entity events into the current UnitOfWork and
 * hands that unit to the UnitOfWorkGateway once the transaction commits. afterTransactionBegin
 * starts a unit. The save, delete, flush-dirty and collection-update hooks then add CREATE, DELETE
 * or MODIFY operations keyed by identifier. They also call annotated methods on the entity by
 * reflection and store any non-null results as properties. postFlush drops MODIFY operations for
 * entities that were not in the flush. beforeTransactionCompletion sets a per-thread flag, and
 * afterTransactionCompletion always stops the unit but publishes it only when that flag is set and
 * the unit has affected entities. A relationship entity is handled by loading both of its ends and
 * recording MODIFY on each.
 */
package com.vmware.vshield.vsm.modelsupport;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.container.services.DomainObjectTypeMapper;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.container.services.RelationshipManager;
import com.vmware.vshield.vsm.dcn.gateways.UnitOfWorkGateway;
import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.Identifiable;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.translation.service.CacheTimestamp;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.EmptyInterceptor;
import org.hibernate.Transaction;
import org.hibernate.collection.internal.PersistentList;
import org.hibernate.collection.internal.PersistentMap;
import org.hibernate.collection.internal.PersistentSet;
import org.hibernate.type.Type;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.context.annotation.Lazy;

/**
 * The interceptor used to intercept entity-related events. If the entity
 * implements "Identifiable" interface, we process entity creation, deletion and
 * update. Otherwise, we process DomainObjectRelationship creation and deletion.
 * 
 */
@Configurable
public class DomainObjectInterceptor extends EmptyInterceptor {

   private static final long serialVersionUID = -7253612153396095337L;

   /**
    * Keys in the scanner's annotation map that handleRelationshipChange uses as pseudo-properties:
    * relatedObjects is looked up on the source of a relationship, inverseRelatedObjects on its
    * target.
    */
   private static final String FIELD_NAME_INVERSE_RELATED_OBJECTS = "inverseRelatedObjects";
   private static final String FIELD_NAME_RELATED_OBJECTS = "relatedObjects";

   private static Logger       logger         = Logger.getLogger();
   /**
    * Per-thread flag that links beforeTransactionCompletion to afterTransactionCompletion. It
    * holds Boolean.TRUE or null, and afterTransactionCompletion publishes the unit only when it is
    * TRUE.
    */
   private static ThreadLocal<Boolean> wasCommited = new ThreadLocal<Boolean>();

   @Autowired
   private DomainObjectAnnotationScanner scanner;

   @Autowired
   private UnitOfWorkGateway   unitOfWorkGateway;

   @Autowired @Lazy // made after the entity manager factory, which is handed this interceptor
   private LifecycleManager    lifecycleManager;

   @Autowired @Lazy // made after the entity manager factory, which is handed this interceptor
   private RelationshipManager relationshipManager;

   @Autowired @Lazy // made after the entity manager factory too: its scan loads the classes, and the @Configurable
   // ones made as they load (inventory RelationshipUtils) are configured only once that factory is there
   private DomainObjectTypeMapper typeMapper;

   /**
    * Every property that processProperty or processDelete adds goes through here. The revision is
    * the one the property is recorded under; processDelete passes -1.
    */
   private void addUnit(Identifier entity, String key, Object value, long revision) {

      UnitOfWork.addPropertyToCurrent(entity, key, value, revision);
   }

   /**
    * Callers must first check that the scanner map contains propertyName, because a missing key
    * makes data.get return null and the loop would throw. Each annotation names a public method
    * taking (Object, Object, String). It is called with the new state, the old state and the
    * property name, and a non-null result is stored under the annotation's name.
    */
   private void processProperty(Identifiable object, String propertyName,
         Object state, Object oldState) {
      Map<String, List<DomainObjectAnnotationData>> data;
      data = scanner.getAnnotation(object);
      for (DomainObjectAnnotationData annotation : data.get(propertyName)) {
		try {
         // getMethod only finds public methods, declared or inherited, with exactly this parameter
         // list. Any other signature ends in the NoSuchMethodException branch.
         Method method = object.getClass().getMethod(annotation.getMethod(),
               new Class[] { Object.class, Object.class, String.class });
			method.setAccessible(true);
         Object result = method.invoke(object, new Object[]{state, oldState, propertyName});
			if (result != null) {
            // Uses the entity's revision plus one, the same value the entity hooks use for their
            // operations, so the property lines up with the recorded MODIFY or CREATE.
            addUnit(object.getIdentifier(), annotation.getName(), result, object.getRevision() + 1);
			}
		} catch (NoSuchMethodException e) {
			logger.error("Unable to find method");
		} catch (InvocationTargetException e) {
			logger.error("Unable to invoke annotated method");
		} catch (IllegalAccessException e) {
			logger.error("Unable to invoke method");
		}
      }
   }

   /**
    * We use afterTransactionBegin to start a new UnitOfWork. When the
    * transaction completes, the collected UnitOfWork is passed to the
    * UnitOfWorkGateway.
    * 
    * @see org.hibernate.Interceptor#afterTransactionBegin(org.hibernate.Transaction)
    */
   @Override
   public void afterTransactionBegin(Transaction tx) {
      logger.debug(
            "====================================="
                  + "afterTransactionBegin:{}"
                  + "=================================", new Object[] { tx });
      // Every later hook in this transaction adds to the unit started here, and postFlush and
      // afterTransactionCompletion read it back.
      UnitOfWork.startNewUnitOfWork();
   }
   
   @Override
   public void beforeTransactionCompletion(Transaction tx) {    
      logger.debug("====================================="
            + "beforeTransactionCompletion: {}"
            + "=================================", 
            new Object[] { tx });
      
      // Marks on this thread that completion went through the before-completion step.
      // afterTransactionCompletion uses the mark as its sign that the work committed.
      wasCommited.set(Boolean.TRUE);
   }

   @Override
   public void afterTransactionCompletion(Transaction tx) {
      logger.debug("====================================="
            + "afterTransactionCompletion:{}"
            + "=================================", 
            new Object[] { tx });

      // The unit is stopped on every completion. When the flag is not set, it is stopped and never
      // published, so nothing from that transaction is notified.
      UnitOfWork unitOfWork = UnitOfWork.stopCurrentUnitOfWork();

      // An identity comparison is enough here, because the flag only ever holds Boolean.TRUE or
      // null.
      if (wasCommited.get() == Boolean.TRUE) {
         logger.debug("===============Transaction Committed========");
         try {
            // Units that touched no entity are not published, and they get no timestamp.
            if (unitOfWork.getAffectedEntities().size() > 0) {
               unitOfWork.setCacheTimestamp(CacheTimestamp.getNewTimestamp());
               unitOfWorkGateway.notifyUnitOfWork(unitOfWork);
            }
         } finally {
            // Cleared in finally so that, even if notifying throws, the next transaction on this
            // thread does not start out looking committed.
            wasCommited.set(null);
         }
      }
   }

   /**
    * We use onSave to get the creation of a new object.
    * 
    * @see org.hibernate.Interceptor#onSave(Object, Serializable, Object[],
    *      String[], Type[])
    */
   @Override
   public boolean onSave(Object entity, Serializable id, Object[] state,
         String[] propertyNames, Type[] types) {
      logger.debug("====================================="
            + " onSave:" + entity
            + " =================================");

      // An Identifiable entity gets a CREATE at its revision plus one. A relationship entity
      // records no CREATE of its own; instead both of its ends get a MODIFY.
      if (entity instanceof Identifiable) {
         UnitOfWork.addOperationToCurrent(((Identifiable) entity).getIdentifier(), 
               DataChangeNotificationType.CREATE, ((Identifiable)entity).getRevision() + 1);
      } else if (entity instanceof DomainObjectRelationship) {
         DomainObjectRelationship rel = (DomainObjectRelationship) entity;
         handleRelationshipChange(rel, true);
      }

      // Returning false tells Hibernate that the interceptor did not change the entity state.
      return false;
   }
   
   /**
    * Handle relationship creation/deletion DCN.
    * 
    * @param rel
    * @param isAddition
    */
   private void handleRelationshipChange(DomainObjectRelationship rel, boolean isAddition) {
     // An unregistered relationship (null type) still generates notifications. Only a registered
     // type whose notificationRequired is false stops here.
     RelationshipType relationshipType = relationshipManager
           .getRelationshipType(rel.getRelationship());

     if (relationshipType == null) {
        logger.warn("relationship {} is not registered. relationship notification will be generated by default",
           new Object[] { rel.getRelationship() });
     }
     else {
        if (!relationshipType.isNotificationRequired()) {
           logger.debug("relationship {} has set notification required to false, skipping DCN generation",
              new Object[] { rel.getRelationship() });
           return;
        }
     }

     // Extract the source from the relationship
     Class<? extends DomainObject> sourceClass = typeMapper.getClassForObjectType(rel
           .getSourceObjectType().getName());
     // When the mapper knows no class for the object type name, the lookup falls back to the
     // DomainObject base class.
     sourceClass = sourceClass == null ? DomainObject.class : sourceClass;
     DomainObject source = lifecycleManager.findByIdentifier(sourceClass,
           rel.getSourceId());

     // Both ends are looked up before anything is recorded, so a missing source or target leaves
     // the unit untouched for this relationship.
     if (source == null) {
        logger.warn("source object {} in relationship not found, DCN will not work as expected",
           new Object[] { rel.getSourceId() });
        return;
     }

     // Extract the target from the relationship
     Class<? extends DomainObject> targetClass = typeMapper.getClassForObjectType(rel
           .getTargetObjectType().getName());
     targetClass = targetClass == null ? DomainObject.class : targetClass;
     DomainObject target = lifecycleManager.findByIdentifier(targetClass,
           rel.getTargetId());

     if (target == null) {
        logger.warn("target object {} in relationship not found, DCN will not work as expected",
           new Object[] { rel.getTargetId() });
        return;
     }

     Map<String, List<DomainObjectAnnotationData>> data;

     // First process the source of the relationship
     data = scanner.getAnnotation(source);
     // The MODIFY on the source uses its current revision, not revision plus one as the entity
     // hooks do.
     UnitOfWork.addOperationToCurrent(source.getIdentifier(), DataChangeNotificationType.MODIFY, source.getRevision());

     Set<DomainObjectRelationship> additions = null;
     Set<DomainObjectRelationship> deletions = null;
     // The relationship becomes a one-element set on one side. For example, a deletion gives
     // additions {} and deletions {rel}, which processProperty receives as the new and the old
     // state.
     if (isAddition) {
        additions = Collections.singleton(rel);
        deletions = Collections.<DomainObjectRelationship> emptySet();
     }
     else {
        additions = Collections.<DomainObjectRelationship> emptySet();
        deletions = Collections.singleton(rel);
     }

     // Now process any associated annotations for the source object
     if (data.containsKey(FIELD_NAME_RELATED_OBJECTS)) {
        // Only runs when the source class declares an annotation for the relatedObjects
        // pseudo-property; the MODIFY above is recorded either way.
        this.processProperty(source, FIELD_NAME_RELATED_OBJECTS, additions, deletions);
     }

     // Now process the target of the relationship
     data = scanner.getAnnotation(target);
     UnitOfWork.addOperationToCurrent(target.getIdentifier(), DataChangeNotificationType.MODIFY, target.getRevision());

     // Now process any inverse associations for target object (e.g. related
     // objects from the other side of the relationship
     if (data.containsKey(FIELD_NAME_INVERSE_RELATED_OBJECTS)) {
        // The target gets the same additions and deletions as the source, under the
        // inverseRelatedObjects pseudo-property.
        this.processProperty(target, FIELD_NAME_INVERSE_RELATED_OBJECTS, additions, deletions);
     }
  }

   /**
    * We use onDelete to get the deletion of an object.
    * 
    * @see org.hibernate.Interceptor#onDelete(Object, Serializable, Object[],
    *      String[], Type[])
    */
   @Override
   public void onDelete(Object entity, Serializable id, Object[] state,
         String[] propertyNames, Type[] types) {
      logger.debug("====================================="
            + " onDelete:" + entity
            + " =================================");

      if (entity instanceof Identifiable) {
         // The DELETE operation is recorded first, and then processDelete adds the results of the
         // entity's DELETE-annotated methods.
         UnitOfWork.addOperationToCurrent(((Identifiable) entity).getIdentifier(), 
               DataChangeNotificationType.DELETE, ((Identifiable)entity).getRevision() + 1);
         processDelete((Identifiable) entity);
      } else if (entity instanceof DomainObjectRelationship) {
         DomainObjectRelationship rel = (DomainObjectRelationship) entity;
         handleRelationshipChange(rel, false);
      }
   }

   /**
    * Process DomainObject property updates
    * 
    * @see org.hibernate.Interceptor#onFlushDirty(Object, Serializable,
    *      Object[], Object[], String[], Type[])
    */
   @Override
   public boolean onFlushDirty(Object entity, Serializable id,
         Object[] currentState, Object[] previousState, String[] propertyNames,
         Type[] types) {

      logger.debug("====================================="
            + " onFlushDirty:" + entity
            + " =================================");

      if (entity instanceof Identifiable) {
         Map<String, List<DomainObjectAnnotationData>> data = scanner
               .getAnnotation((Identifiable) entity);

         // A MODIFY is recorded for every dirty flush of an Identifiable entity, even when none of
         // its annotated properties changed.
         UnitOfWork.addOperationToCurrent(((Identifiable) entity).getIdentifier(), DataChangeNotificationType.MODIFY, ((Identifiable)entity).getRevision() + 1);

         for (int i = 0; i < propertyNames.length; i++) {
            // The comparison is by reference, so a property counts as changed when its new and old
            // values are different instances, even if they are equal.
            if (data.containsKey(propertyNames[i])
                  && currentState[i] != previousState[i]) {

               logger.debug("====================================="
                     + " onFlushDirty: Property " + propertyNames[i]
                     + " updated =================================");

               processProperty((Identifiable) entity, propertyNames[i],
                     currentState[i], previousState[i]);
            }
         }
      }
      // false tells Hibernate that currentState was not altered.
      return false;
   }
   
   /**
    * Adds to original the identifier of each entity whose recorded operations include MODIFY.
    * CREATE-only and DELETE-only entries are left out.
    */
   private void enumerateAllModifyEvents(Set<Identifier> original, Set<Map.Entry<Identifier,
          Set<DataChangeNotificationType>>> entrySet) {
      
      for (Map.Entry<Identifier, Set<DataChangeNotificationType>> entry : entrySet) {
         Identifier entity = entry.getKey();
         Set<DataChangeNotificationType> operations = entry.getValue();
         if (operations.contains(DataChangeNotificationType.MODIFY)) {
            original.add(entity);
         }
      }
   }

   /**
    * Removes the MODIFY events of the current unit of work for entities that
    * were not part of the flush.
    * 
    * @see org.hibernate.Interceptor#postFlush(java.util.Iterator)
    */
   @Override
   public void postFlush(Iterator entities) {
      // original collects the identifiers that have a MODIFY in the unit; synced collects the
      // Identifiable entities Hibernate reports as flushed. Non-Identifiable objects in the
      // iterator are ignored.
      Set<Identifier> original = new HashSet<Identifier>();
      Set<Identifier> synced = new HashSet<Identifier>();
      
      while (entities.hasNext()) {
         Object o = entities.next();
         if (o instanceof Identifiable) {
            Identifiable obj = (Identifiable) o;
            Identifier id = obj.getIdentifier();
            synced.add(id);
         }
      }
      
      // Relies on a unit having been started by afterTransactionBegin in this transaction.
      UnitOfWork unitOfWork = UnitOfWork.getCurrentUnitOfWork();
      enumerateAllModifyEvents(original, unitOfWork.getEntityOperations().entrySet());
      
      handleCollectionDifference(original, synced, unitOfWork);
   }
   
   /**
    * Removes MODIFY only for identifiers in original that are missing from synced. For example,
    * original {A, B} and synced {A, C} remove B's MODIFY. C is ignored, and any CREATE or DELETE
    * on B stays.
    */
   private void handleCollectionDifference(Set<Identifier> original, Set<Identifier> synced, UnitOfWork unitOfWork) {
      // Equal sets mean every recorded MODIFY belongs to a flushed entity, so nothing is removed.
      if(!synced.equals(original)) {
         /* get to be removed modify events */
         Set<Identifier> tobedeleted = new HashSet<Identifier>(original);
         tobedeleted.removeAll(synced);
         /* remove modify events from unit of work */
         for(Identifier id : tobedeleted) {
            unitOfWork.removeOperation(id, DataChangeNotificationType.MODIFY);
         }
      }
   }

   /**
    * Handle all the entity hibernate collection update
    * 
    * @param collection
    * @param key
    */
   @Override
   public void onCollectionUpdate(Object collection, Serializable key) {

      // Set, List and Map collections each get their own diff; any other collection type records
      // nothing.
      if (collection instanceof PersistentSet) {
         PersistentSet newValues = (PersistentSet) collection;
         Object owner = newValues.getOwner();
         if (owner instanceof Identifiable) {
            // The code reads the set's stored snapshot as a Map and takes its keys as the elements
            // before the update.
            Set<?> oldValues = ((Map<?, ?>) newValues.getStoredSnapshot()).keySet();
            logger.debug(owner + " had one of its collections changed.");

            String fullPropertyName = newValues.getRole();
            // The role is the owner's name followed by the property name. Everything after the
            // last dot is kept, for example "a.b.Owner.members" gives "members", and a role with
            // no dot is kept whole (-1 + 1 = 0).
            int tokens = fullPropertyName.lastIndexOf(".");
            String propertyName = fullPropertyName
                  .substring(tokens + 1);

            logger.debug("The collection property is " + propertyName);
            Map<String, List<DomainObjectAnnotationData>> data = scanner
                  .getAnnotation((Identifiable) owner);

            // Collections that the owner has no annotation for record no operation at all, not
            // even MODIFY.
            if (data.containsKey(propertyName)) {
               Set<Object> additions = new HashSet<Object>();
               Set<Object> deletions = new HashSet<Object>();

               // Diffed by contains on both sides: old {a, b} and new {b, c} give additions {c}
               // and deletions {a}.
               for (Object newValue : newValues) {
                  if (!oldValues.contains(newValue)) {
                     logger.debug("A " + newValue + " was added.");
                     additions.add(newValue);
                  }
               }

               for (Object oldValue : oldValues) {
                  if (!newValues.contains(oldValue)) {
                     logger.debug("A " + oldValue + " was removed.");
                     deletions.add(oldValue);
                  }
               }

               UnitOfWork.addOperationToCurrent(((Identifiable) owner).getIdentifier(),
                     DataChangeNotificationType.MODIFY,
                     ((Identifiable)owner).getRevision() + 1);

               processProperty((Identifiable) owner, propertyName, additions,
                     deletions);
            }
         }
      } else if (collection instanceof PersistentList) {
         PersistentList newValues = (PersistentList) collection;
         Object owner = newValues.getOwner();
         if (owner instanceof Identifiable) {
            // The list diff collects into HashSets, so order and duplicate counts are lost. A
            // change that only reorders the list gives empty sets but still records MODIFY and
            // calls processProperty.
            List<?> oldValues = (List<?>) newValues.getStoredSnapshot();
            logger.debug(owner + " had one of its collections changed.");

            String fullPropertyName = newValues.getRole();
            int tokens = fullPropertyName.lastIndexOf(".");
            String propertyName = fullPropertyName
                  .substring(tokens + 1);
            logger.debug("The collection property is " + propertyName);

            Map<String, List<DomainObjectAnnotationData>> data = scanner
                  .getAnnotation((Identifiable) owner);

            if (data.containsKey(propertyName)) {
               Set<Object> additions = new HashSet<Object>();
               Set<Object> deletions = new HashSet<Object>();

               for (Object newValue : newValues) {
                  if (!oldValues.contains(newValue)) {
                     logger.debug("A " + newValue + " was added.");
                     additions.add(newValue);
                  }
               }

               for (Object oldValue : oldValues) {
                  if (!newValues.contains(oldValue)) {
                     logger.debug("A " + oldValue + " was removed.");
                     deletions.add(oldValue);
                  }
               }

               UnitOfWork.addOperationToCurrent(((Identifiable) owner).getIdentifier(),
                     DataChangeNotificationType.MODIFY,
                     ((Identifiable)owner).getRevision() + 1);
               processProperty((Identifiable) owner, propertyName, additions,
                     deletions);
            }
         }
      } else if (collection instanceof PersistentMap) {
         PersistentMap newValues = (PersistentMap) collection;
         Object owner = newValues.getOwner();
         if (owner instanceof Identifiable) {
            // For maps, additions and deletions are maps too, so processProperty passes key-value
            // pairs to the annotated method.
            Map<?, ?> oldValues = (Map<?, ?>) newValues.getStoredSnapshot();

            String fullPropertyName = newValues.getRole();

            int tokens = fullPropertyName.lastIndexOf(".");
            String propertyName = fullPropertyName
                  .substring(tokens + 1);
            logger.debug("{} had one of its collections changed. The collection property is {}",
                  new Object[] { owner, propertyName });

            Map<String, List<DomainObjectAnnotationData>> data = scanner
                  .getAnnotation((Identifiable) owner);

            if (data.containsKey(propertyName)) {
               Map<Object, Object> additions = new HashMap<Object, Object>();
               Map<Object, Object> deletions = new HashMap<Object, Object>();

               for (Object entry : newValues.entrySet()) {
                  Map.Entry<?, ?> newEntry = (Map.Entry<?, ?>) entry;
                  Object oldValue = oldValues.get(newEntry.getKey());
                  // A null old value covers both a new key and a key that was mapped to null, and
                  // both count as added. For example, old {k1:a, k2:b} and new {k1:a, k2:c, k3:d}
                  // give additions {k2:c, k3:d} and deletions {k2:b}.
                  if (oldValue == null) {
                     logger.debug("A {} was added.", new Object[] { entry });
                     additions.put(newEntry.getKey(), newEntry.getValue());
                  } else if (!oldValue.equals(newEntry.getValue())) {
                     logger.debug("A {} was modified.", new Object[] { entry });
                     additions.put(newEntry.getKey(), newEntry.getValue());
                     deletions.put(newEntry.getKey(), oldValue);
                  }
               }
               // Keys that exist only in the snapshot are removals. They go into deletions with
               // their old value.
               for (Object entry : oldValues.entrySet()) {
                  Map.Entry<?, ?> oldEntry = (Map.Entry<?, ?>) entry;
                  if (!newValues.containsKey(oldEntry.getKey())) {
                     logger.debug("A {} was removed.", new Object[] { entry });
                     deletions.put(oldEntry.getKey(), oldEntry.getValue());
                  }
               }

               UnitOfWork.addOperationToCurrent(((Identifiable) owner).getIdentifier(),
                     DataChangeNotificationType.MODIFY,
                     ((Identifiable)owner).getRevision() + 1);
               processProperty((Identifiable) owner, propertyName, additions,
                     deletions);
            }
         }
      }
   }

   /**
    * Invoke the DELETE annotated methods of the object and add their results
    * to the current {@link UnitOfWork}
    * 
    * @param object
    */
   private void processDelete(Identifiable object) {
      // Runs every annotation of the object whose operation is DELETE, with no property filter.
      // Each one names a public method that takes no arguments.
      List<DomainObjectAnnotationData> annotations = scanner
            .getAnnotations(object);
      for (DomainObjectAnnotationData annotation : annotations) {
         if (annotation != null
               && annotation.getOperation() == DomainObjectAnnotationData.OperationType.DELETE) {
            Method method = null;
            boolean originalAccessible = false;
            try {
               method = object.getClass().getMethod(annotation.getMethod());
               // The original accessible flag is saved so the finally block can put it back after
               // the call, whether the call succeeded or failed.
               originalAccessible = method.isAccessible();
               method.setAccessible(true);
               Object result = method.invoke(object);
               if (result != null) {
                  // Delete results are recorded with revision -1 rather than a revision derived
                  // from the entity.
                  addUnit(object.getIdentifier(), annotation.getName(), result, -1);
               }
            } catch (NoSuchMethodException e) {
               logger.error("Unable to find method");
            } catch (InvocationTargetException e) {
               logger.error("Unable to invoke annotated method");
            } catch (IllegalAccessException e) {
               logger.error("Unable to invoke method");
            } finally {

               if (method != null) {
                  method.setAccessible(originalAccessible);
               }
            }
         }
      }
   }
}
