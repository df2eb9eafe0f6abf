package com.vmware.vshield.vsm.modelsupport;

import com.vmware.vshield.vsm.dcn.messages.DataChangeNotificationType;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps track of operations performed on entities. Can return a list of objects
 * affected and set of operations performed for an entity.
 */
public class UnitOfWork {

    /**
     * thread local stack of unit of works.
     */
    private static final ThreadLocal<Deque<UnitOfWork>> unitOfWorks = new ThreadLocal<Deque<UnitOfWork>>() {
        // Each thread gets its own stack. Units of work are never shared across threads, and one
        // must be started on the thread before the static *ToCurrent methods are used.
        protected java.util.Deque<UnitOfWork> initialValue() {
            return new ArrayDeque<UnitOfWork>();
        }
    };

    /**
     * set operations per object.
     */
    private final Map<Identifier, Set<DataChangeNotificationType>> entityOperations = new HashMap<Identifier, Set<DataChangeNotificationType>>();

    /**
     * properties modified per object.
     */
    private final Map<Identifier, Map<String, Object>> entityUpdates = new HashMap<Identifier, Map<String, Object>>();
    
    /**
     * Map of object identifier vs. its revision
     */
    private final Map<Identifier, Long> entityRevisions = new HashMap<Identifier, Long>();
    
    /*
     * Caching timestamp indicates when we started to cache the transaction changes before
     * firing off the DCNot
     */
    private long cacheTimestamp;
    /**
     * Shared by all instances. The set is filled once at class load and only read afterwards.
     */
    private static Set<ObjectType> systemDCNTypes=new HashSet<ObjectType>();
    
    static{
    	systemDCNTypes.add(ObjectType.getType("JobData"));
    	systemDCNTypes.add(ObjectType.getType("JobInstance"));
    }
    
    /**
     * add just an object without adding a particular data change notification type.
     * @param identifier which has changed.
     */
    public void addEntityToCurrent(Identifier identifier) {
        // Acts on the thread's current unit, not on this instance. Throws IllegalStateException if
        // none has been started.
        UnitOfWork unitOfWork = UnitOfWork.getCurrentUnitOfWork();
        unitOfWork.addEntity(identifier);
    }

    /**
     * add just an object without adding a particular data change notification type.
     * @param identifier which has changed.
     */
    public void addEntity(Identifier identifier) {
        // The first registration creates the operation, property and revision entries together,
        // with revision 0. Later calls leave existing data untouched.
        if (!entityOperations.containsKey(identifier)) {
            entityOperations.put(identifier, new LinkedHashSet<DataChangeNotificationType>());
            entityUpdates.put(identifier, new HashMap<String, Object>());
            entityRevisions.put(identifier, new Long(0));
        }
    }

    /**
     * add the operation to the current unit of work.
     * @param identifier to which the operation is being applied.
     * @param operation the data change type.
     * @param revision of the entity affected
     */
    public static void addOperationToCurrent(Identifier identifier, DataChangeNotificationType operation, Long revision) {
        UnitOfWork unitOfWork = UnitOfWork.getCurrentUnitOfWork();
        unitOfWork.addOperation(identifier, operation, revision);
    }

    /**
     * add the operation to the unit of work.
     * @param identifier to which the operation is being applied.
     * @param operation the data change type.
     * @param revision which corresponds to the revision of the entity.
     * @return true if the operation was applied.
     * 
     */
    public boolean addOperation(Identifier identifier, DataChangeNotificationType operation, Long revision) {
        // The revision is kept only from the first time the identifier is seen. A null revision on
        // that call leaves no revision entry.
        if (!entityOperations.containsKey(identifier)) {
            entityOperations.put(identifier, new LinkedHashSet<DataChangeNotificationType>());
            entityUpdates.put(identifier, new HashMap<String, Object>());
            if (revision != null) {
            	entityRevisions.put(identifier, revision);
            }
        }
        // LinkedHashSet keeps first-insertion order, which mergeDataChangeTypes relies on.
        // Re-adding an operation returns false and does not move it, so CREATE, MODIFY, CREATE
        // merges by MODIFY.
        return entityOperations.get(identifier).add(operation);
    }

    /**
     * add the property to current unit of work.
     * @param identifier id to which the property needs to be added.
     * @param property the property key.
     * @param value the current property value.
     * @param revision of the entity
     */
    public static void addPropertyToCurrent(Identifier identifier, String property, 
            Object value, Long revision) {
        UnitOfWork unitOfWork = UnitOfWork.getCurrentUnitOfWork();
        unitOfWork.addProperty(identifier, property, value, revision);
    }

    /**
     * add the property to current unit of work.
     * @param identifier id to which the property needs to be added.
     * @param property the property key.
     * @param value the current property value.
     * @param revision of the entity
     * @return true if the property was updated.
     * 
     */
    public boolean addProperty(Identifier identifier, String property, 
            Object value, Long revision) {
        if (!entityUpdates.containsKey(identifier)) {
            entityUpdates.put(identifier, new HashMap<String, Object>());
            // An entity first seen through a property also gets an empty operation set, so it
            // counts as affected.
            entityOperations.put(identifier, new LinkedHashSet<DataChangeNotificationType>());
            if (revision != null) {
            	entityRevisions.put(identifier, revision);
            }
        }
        Object pre = entityUpdates.get(identifier).put(property, value);
        // True only when the value changed. null to null and a to an equal value return false,
        // while null to x returns true.
        return pre == null ? value != null : !pre.equals(value);
    }

    /**
     * @return affected entities
     */
    public Set<Identifier> getAffectedEntities() {
        // A read-only view that reflects later additions.
        return Collections.unmodifiableSet(entityOperations.keySet());
    }
    
    /**
     * @return set of system entities changed. 
     */
    public Set<Identifier> getAffectedSystemEntities() {
        // A copy filtered by object type, so later changes do not show in it.
        Set<Identifier> systemEntityIds = new LinkedHashSet<Identifier>();
        for (Identifier id : entityOperations.keySet()) {
            if (systemDCNTypes.contains(id.getObjectType())) {
                systemEntityIds.add(id);
            }
        }
        return Collections.unmodifiableSet(systemEntityIds);
    } 

    /**
     * removes the entity from the tracked operations.
     * @param id
     */
    void removeEntity(Identifier id) {
        entityOperations.remove(id);
    }

    /**
     * @param identifier
     * @return properties of the entity.
     */
    public Map<String, Object> getProperties(Identifier identifier) {
        // The identifier must already be tracked. For an unknown one the map is null and
        // unmodifiableMap throws NullPointerException.
        return Collections.unmodifiableMap(entityUpdates.get(identifier));
    }

    /**
     * returns set of operations pefromed on an identifier.
     * 
     * @param identifier to which the operation has been executed.
     * @return set of operations.
     */
    public Set<DataChangeNotificationType> getOperations(Identifier identifier) {
        Set<DataChangeNotificationType> operations = entityOperations.get(identifier);
        // This call has a side effect: the merged set replaces the stored one, so later calls and
        // getEntityOperations see the merged result. It can be empty, for example after CREATE
        // then DELETE. It is null for an untracked identifier.
        if (operations != null && operations.size() > 1) {
            // more than one operation is recorded, merge them into a single data change type.
            operations = mergeDataChangeTypes(operations);
            entityOperations.put(identifier, operations);
        }
        return operations;
    }

    /**
     * returns the mapping of identifier to operations set for current unit of
     * work.
     * 
     * @return mappings of id to operations.
     */
    public Map<Identifier, Set<DataChangeNotificationType>> getEntityOperations() {
        return Collections.unmodifiableMap(entityOperations);
    }

    /**
     * removes op from the id.
     * 
     * @param id
     * @param type
     */
    void removeOperation(Identifier id, DataChangeNotificationType type) {
        Set<DataChangeNotificationType> operations = entityOperations.get(id);
        if (operations != null) {
            operations.remove(type);
            // Removing a modify clears the recorded properties, unless a delete is still pending.
            if (DataChangeNotificationType.MODIFY.equals(type) && !operations.contains(DataChangeNotificationType.DELETE)) {
                entityUpdates.get(id).clear(); //modify operation is merged..
            }
        }

    }

    /**
     * To String.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        boolean firstTime = true;
        sb.append("{");
        // @formatter:off
        for (Map.Entry<Identifier, Set<DataChangeNotificationType>> entry : getEntityOperations().entrySet()) {
            Identifier identifier = entry.getKey();
            if (!firstTime) {
                sb.append(";");
            }
            sb.append("id:");
            sb.append(identifier);
            sb.append(" operations:");
            sb.append(entry.getValue());
            sb.append(" properties:");
            sb.append(getProperties(identifier));
            firstTime = false;
        }
        sb.append("}");
        // @formatter:on
        return sb.toString();
    }

    /**
     * @param changeTypes set of change types to be converted.
     * @return set of change types merged according to the last recorded operation.
     */
    private Set<DataChangeNotificationType> mergeDataChangeTypes(Collection<DataChangeNotificationType> changeTypes) {
        // The last operation decides the result:
        // create -> create; delete -> delete unless a create is also recorded (then nothing);
        // modify -> create if a create is recorded, else delete if a delete is recorded, else modify.
        Iterator<DataChangeNotificationType> iter = changeTypes.iterator();
        LinkedHashSet<DataChangeNotificationType> result = new LinkedHashSet<DataChangeNotificationType>();
        DataChangeNotificationType temp = null;
        // Walks to the last element. The decision depends on the iteration order of the given
        // collection.
        while (iter.hasNext()) {
            temp = iter.next();
        }
        // temp stays null only for an empty collection, which yields an empty result.
        if (temp != null) {
            switch (temp) {
            case CREATE:
                result.add(temp);
                break;
            case MODIFY:
                if (changeTypes.contains(DataChangeNotificationType.CREATE)) {
                    result.add(DataChangeNotificationType.CREATE);
                } else if (changeTypes.contains(DataChangeNotificationType.DELETE)) {
                    result.add(DataChangeNotificationType.DELETE);
                } else {
                    result.add(DataChangeNotificationType.MODIFY);
                }
                break;

            case DELETE:
                if (!changeTypes.contains(DataChangeNotificationType.CREATE)) {
                    result.add(temp);
                }
            default:
                break;
            }
        }   
        return result;
    }

    /**
     * @return entity revisions
     */
	public Map<Identifier, Long> getEntityRevisions() {
		return entityRevisions;
	}
    
	/**
	 * 
	 * @return current unit of work for the thread.
	 */
    public static UnitOfWork getCurrentUnitOfWork() {
        Deque<UnitOfWork> stack = unitOfWorks.get();
        if (stack.isEmpty()) {
            // No unit of work has been started on this thread.
            throw new IllegalStateException();
        }
        // The most recently started unit, which shadows any outer ones.
        return stack.peek();
    }
    
    /**
     * Starts a new unit of work on top of the thread local stack.
     */
    public static void startNewUnitOfWork() {
        Deque<UnitOfWork> stack = unitOfWorks.get();
        UnitOfWork unitOfWork = new UnitOfWork();
        // Nested units are independent. Operations recorded in an inner unit are not carried into
        // the outer one.
        stack.push(unitOfWork);
    }

    /**
     * Stops the current unit of work.
     * @return the unit of work being popped out.
     */
    public static UnitOfWork stopCurrentUnitOfWork() {
        Deque<UnitOfWork> stack = unitOfWorks.get();
        if (stack.isEmpty()) {
            throw new IllegalStateException();
        }
        // Returns the innermost unit. Starts and stops must be paired on the same thread, or the
        // stack throws IllegalStateException.
        return stack.pop();
    }

	/**
	 * Stored for callers only. Nothing in this class reads it.
	 */
	public void setCacheTimestamp(long cacheTimestamp) {
		this.cacheTimestamp = cacheTimestamp;
	}

	public long getCacheTimestamp() {
		return cacheTimestamp;
	}
}
