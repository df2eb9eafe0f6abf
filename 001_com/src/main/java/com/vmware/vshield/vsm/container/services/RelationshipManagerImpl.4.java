package com.vmware.vshield.vsm.container.services;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.DomainObjectPageAttribute;
import com.vmware.vshield.vsm.extattr.service.ExtendedAttributeMetaService;
import com.vmware.vshield.vsm.filter.DomainObjectFilter;
import com.vmware.vshield.vsm.filter.KeyValueFilter;
import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.DomainObjectDataPage;
import com.vmware.vshield.vsm.model.DomainObjectRelationship;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;
import com.vmware.vshield.vsm.model.Identifier;
import com.vmware.vshield.vsm.modelsupport.DomainObjectDao;
import com.vmware.vshield.vsm.modelsupport.RelationshipType;
import com.vmware.vshield.vsm.replicator.configuration.service.ReplicationConfigurationService;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.hibernate.Criteria;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Relationships are stored as DomainObjectRelationship rows holding source and target ids, their
 * class names and the type name. Types are stored and matched by relType.name(), so a renamed type
 * no longer matches rows written under the old name.
 */
@Service
public class RelationshipManagerImpl implements RelationshipManager,
      LifecycleManager {
   
   private static Logger logger;
   
   @Autowired
   private DomainObjectDao dao;          
   
   @Autowired 
   private ExtendedAttributeMetaService attributeMetaService;
   
   @Autowired
   private ReplicationConfigurationService configService;
   
   @Override
   @Transactional
   public void addRelationship(DomainObject source, DomainObject target, 
         RelationshipType relType, Map<String, String> attrs, boolean performCyclicCheck, boolean checkIfExists) {
      boolean createRelationship = true;
      
      // On the primary, when replication is enabled for the source class, the target takes the
      // source's universal revision. This happens before the existence check, so the target is
      // updated even when no relationship is created.
      if (configService.isPrimary() && dao.isReplicationEnabled(source.getClass()) ) {
         target.setUniversalRevision(source.getUniversalRevision());
      }
      
      // When checkIfExists is false, no lookup is done, so a repeated call adds another row with
      // the same source, target and type.
      if (checkIfExists && isRelated(source.getObjectId(), target.getObjectId(), relType)) {
         if (logger.isDebugEnabled()) {
            logger.debug("Not Creating relationship between : source id " + source.getObjectId() + 
                  " target id " + target.getObjectId() + " relation type " +
                  relType);
         }
         createRelationship = false;
      }
      
      if(createRelationship) {
         DomainObjectRelationship rel = new DomainObjectRelationship();
         rel.setSourceId(source.getObjectId());
         rel.setSourceObjectType(source.getClass().getName());
         rel.setTargetId(target.getObjectId());
         rel.setTargetObjectType(target.getClass().getName());
         rel.setRelationshipType(relType.name());
         // A null attrs map falls back to the type's default attributes. An empty map is not null,
         // so it suppresses those defaults and adds no attributes.
         Map<String, String> extAttrMap = attrs;
         if(extAttrMap == null) {
            extAttrMap = relType.getRelationshipAttributes();
         }
         if(extAttrMap != null) {
            Iterator<String> it = extAttrMap.keySet().iterator();
            while(it.hasNext()) {
               String attrName = it.next();
               ExtendedAttribute attr = new ExtendedAttribute();
               attr.setValue(extAttrMap.get(attrName));
               ExtendedAttributeMeta attrMeta = attributeMetaService.
                        getExtendedAttributeMeta(attrName);
               // A missing attribute meta is created and saved before the attribute refers to it,
               // so each attribute name maps to one stored meta.
               if(attrMeta == null) {
                  attrMeta = new ExtendedAttributeMeta();
                  attrMeta.setName(attrName);
                  attributeMetaService.save(attrMeta);
               }
               attr.setAttrMeta(attrMeta);
               rel.addExtendedAttribute(attr); 
            }
         }       
         logger.info("persisting relationship: "+ ToStringBuilder.reflectionToString(rel, ToStringStyle.SHORT_PREFIX_STYLE));        

         dao.add(rel);  
         
         // The cycle check runs only after dao.add, because hasCycle takes the new relationship's
         // id, and only when the add produced a version. A detected cycle is reported by throwing
         // RelationshipCycleException after the row has already been handed to the dao.
         if (rel.getVersion() != null && performCyclicCheck && this.hasCycle((Long) rel.getObjectId(), relType)) {
            logger.error("Relationshiptype " + relType.name() + " will have a cycle if the " + 
                  "relationship with source id " + source.getObjectId() + 
                  " and targetid " + target.getObjectId() + " is added.");
            throw new RelationshipCycleException(source, relType.name());
         }
         // Increment Internal and possibly universal revision number
         if (rel.getVersion() != null) {
            incrementInternalRevision(source);
         }
      }
      
   }   
   
   /**
    * Each relationship change on a source bumps its relationship revision by one, for example 4 to
    * 5. On the primary it also bumps the universal revision. The object is then written back
    * through the dao.
    */
   private void incrementInternalRevision(DomainObject object) {
      
      object.setRelationshipRevision(object.getRelationshipRevision() + 1);
      if (configService.isPrimary()) {
         logger.debug("Incrementing Universal Revision by 1");
         object.incrementUniversalRevision();
      }
      dao.update(object);
   }
   
   @Override
   @Transactional
   public List<? extends DomainObject> getRelatedObjects(String domainObjectId, RelationshipType relType) {
      List<DomainObjectRelationship> relationships = dao.getRelatedObjects(domainObjectId, relType.name());
      List<DomainObject> relatedObjects = new ArrayList<DomainObject>();
      for (DomainObjectRelationship rel : relationships) {
         // Each target is loaded by the class recorded on the relationship, one lookup per row, in
         // the order the dao returned the rows.
         DomainObject obj = (DomainObject) dao.get(rel.getTargetObjectClass(), rel.getTargetId());
         relatedObjects.add(obj);
         logger.debug("Select related objects class type: " + rel.getTargetObjectType());
         logger.debug("Select related objects id: " + obj.getObjectId());
      }
      return relatedObjects;
   }

   @Override
   @Transactional
   public Set<? extends DomainObject> getInverseRelatedObjects(String targetId) {
      // Collecting into a set drops repeated objects, so order is not kept. A null dao result
      // yields an empty set.
      Set<DomainObject> relatedObjects = new HashSet<DomainObject>();
      List<? extends DomainObject> relations = dao.getInverseRelatedObjects(targetId);
      if (relations != null) {
         for (DomainObject obj : relations) {
            relatedObjects.add(obj);
         }
      }
      return relatedObjects;
   }
   
   @Override
   @Transactional(readOnly = true)
   public Map<Identifier, Set<Identifier>> getInverseRelatedObjects(Collection<Identifier> objectIds) {
      // Keys are target identifiers and values are the sets of source identifiers pointing at
      // them. A null or empty input returns an empty map without querying.
      Map<Identifier, Set<Identifier>> relatedObjectsMap = new HashMap<Identifier, Set<Identifier>>();
      if(objectIds == null || objectIds.size() == 0 ) {
         return relatedObjectsMap;
      }
      
      List<DomainObjectRelationship> relationshipList = 
         dao.getInverseRelatedObjects(new ArrayList<Identifier>(objectIds));
      if (relationshipList != null) {
         for (DomainObjectRelationship rel : relationshipList) {
            Identifier sourceId = Identifier.getInstance(rel.getSourceId(), rel.getSourceObjectType());
            Identifier targetId = Identifier.getInstance(rel.getTargetId(), rel.getTargetObjectType());            
            Set<Identifier> targetSet = relatedObjectsMap.get(targetId); 
            if(targetSet == null) {
               targetSet = new HashSet<Identifier>();
               targetSet.add(sourceId);
               relatedObjectsMap.put(targetId ,targetSet );
            }
            // Adding the source again right after creating the set is harmless, since a set keeps
            // one copy of each identifier.
            targetSet.add(sourceId);
         }
      }

      return relatedObjectsMap;
   }

   private Set<DomainObject> getInverseRelatedObjects(DomainObject domainObject) {
      Set<DomainObject> relatedObjects = new HashSet<DomainObject>();
      List<? extends DomainObject> relations = dao.getInverseRelatedObjects(domainObject.getObjectId());
      if (relations != null) {
         for (DomainObject obj : relations) {
            relatedObjects.add(obj);
         }
         return relatedObjects;
      }
      return relatedObjects;
   }
   
   @Override
   @Transactional
   public List<DomainObject> getInverseRelatedObjects(String domainObjectId,
         RelationshipType relType) {
      Criteria c;
      List<DomainObject> relatedObjects = new ArrayList<DomainObject>();
      // Loads every relationship row and filters by target id and type in memory, so the cost
      // grows with the whole relationship table, not with the result.
      c = dao.getCurrentSession().createCriteria(
               DomainObjectRelationship.class);
      @SuppressWarnings("unchecked")
      List<DomainObjectRelationship> relationships = dao.find(c);

      for (DomainObjectRelationship rel : relationships) {
         if (domainObjectId.equals(rel.getTargetId()) && (relType.name().equals(rel.getRelationshipType())))
            relatedObjects.add((DomainObject)dao.get(rel.getSourceObjectClass() , rel.getSourceId()));
      }
      return relatedObjects;
   }
   
   @Override
   @Transactional
   public boolean isRelated(String sourceId, String targetId,
         RelationshipType relType) {    

      if (dao.isRelated(sourceId, targetId, relType.name())) {
         return true;
      }
      return false;
   }
   
   @Override
   @Transactional
   public boolean isInverseRelated(String targetId, String sourceId,
         RelationshipType relType) {
      // The parameters come in target-then-source order, but the lookup is by source, type and
      // target, the same direction isRelated uses.
      DomainObjectRelationship relationship = dao.getRelationship(sourceId,relType.name(), targetId);

      if (relationship != null) {
         return true;
      }
      return false;
   }

   @Override
   @Transactional(readOnly=true)
   public <E extends DomainObject> List<E> getRelatedObjectsByClass(String sourceId,
            RelationshipType relType, Class<E> cls) {
      List<DomainObjectRelationship> relationships = dao.getRelatedObjectsByClass(sourceId, relType.name(), cls);
      List<E> relatedObjects = new ArrayList<E>();
      for (DomainObjectRelationship rel : relationships) {

         // Targets are loaded as cls, not by the type stored on the row, so the dao query must
         // already restrict rows to that class.
         DomainObject obj = (DomainObject) dao.get(cls, rel.getTargetId());         
         relatedObjects.add((E) obj);
      }
      return relatedObjects;
  }   
   
   @Override
   @Transactional(readOnly=true)
   public List<Identifier> getRelatedObjectsIds(String sourceId, RelationshipType relType) {
      List<DomainObjectRelationship> relationships = dao.getRelatedObjects(sourceId, relType.name());
      List<Identifier> relatedObjectIds = new ArrayList<Identifier>();
      for (DomainObjectRelationship rel : relationships) {
         Identifier identifier = Identifier.getInstance(rel.getTargetId() , rel.getTargetObjectType());
         relatedObjectIds.add(identifier);
      }
      return relatedObjectIds;
  }
   
   @Override
   @Transactional(readOnly=true)
   public Map<Identifier, Collection<Identifier>> getRelatedObjectsIds(Collection<String> sourceIds , RelationshipType relType) {
      Map<Identifier, Collection<Identifier>> relatedObjects = new HashMap<Identifier, Collection<Identifier>>();
      // A null or empty id collection returns an empty map without querying.
      if (sourceIds == null || sourceIds.isEmpty()) {
         return relatedObjects;
      }
      List<DomainObjectRelationship> relationshipList = 
         dao.getRelatedObjects(new ArrayList<String>(sourceIds), relType.name());
      
      relatedObjects = getSourceTargetIdMapFromRelationships(relationshipList);
      
      
      return relatedObjects;
  } 
   
   
   /**
    * Given a List of {@link DomainObjectRelationship} objects , returns back a Map with key being 
    * source id and collection of target Ids related to it
    */
   private Map<Identifier, Collection<Identifier>> getSourceTargetIdMapFromRelationships(Collection<DomainObjectRelationship> relationships) {
      // Keys are source identifiers and values are sets of their targets, so duplicate
      // relationship rows collapse to one entry.
      Map<Identifier, Collection<Identifier>> relatedObjectsMap = new HashMap<Identifier, Collection<Identifier>>();
      logger.debug("Creating Map of source Id and set of target Ids");
      for (DomainObjectRelationship rel : relationships) {
         Identifier sourceId = Identifier.getInstance(rel.getSourceId() , rel.getSourceObjectType());
         Identifier targetId = Identifier.getInstance(rel.getTargetId() , rel.getTargetObjectType());
         
         Collection<Identifier> targetSet = relatedObjectsMap.get(sourceId); 
         if(targetSet == null) {
            targetSet = new HashSet<Identifier>();
            targetSet.add(targetId);
            relatedObjectsMap.put(sourceId ,targetSet );
         }
         targetSet.add(targetId);
      }
      return relatedObjectsMap;
   }
   
   @Override
   @Transactional(readOnly=true)
   public List<Identifier> getInverseRelatedObjectIds(String targetId, RelationshipType relType) {
      List<DomainObjectRelationship> relationships = dao.getInverseRelatedByType(targetId, relType.name());
      List<Identifier> relatedObjectsIds = new ArrayList<Identifier>();
      for (DomainObjectRelationship rel : relationships) {
         Identifier identifier = Identifier.getInstance(rel.getSourceId() , rel.getTargetObjectType());
         relatedObjectsIds.add(identifier);              
      }
      return relatedObjectsIds;
   }
   
   @Override
   @Transactional(readOnly=true)
   public Identifier getIdentifierFromObjectId(String sourceId) {
      return dao.getIdentifierFromObjectId(sourceId);
   }

   @Override
   @Transactional(readOnly = true)   
   public <E extends DomainObject, S extends DomainObject>  List<E> getRelatedObjectsByClass(S source,
            RelationshipType relType, Class<E> cls) {
      List<DomainObjectRelationship> relationships = dao.getRelatedObjectsByClass(source.getObjectId(), relType.name(), cls);
      List<E> relatedObjects = new ArrayList<E>();
      for (DomainObjectRelationship rel : relationships) {

         DomainObject obj = (DomainObject) dao.get(cls, rel.getTargetId());         
         relatedObjects.add((E) obj);
      }
      return relatedObjects;
  }
   
   @Override
   @Transactional
   public <E> List<E> getRelatedObjects(String sourceId, Collection<String> targetFields,
         Class<E> clazz, RelationshipType relType) {
      List<Map<String, Object>> relationships = dao.getRelatedObjects(sourceId, targetFields, clazz.getName(), relType.name());
      List<E> relatedObjects = new ArrayList<E>();
      if(relationships != null) {
         for (Map<String, Object> row : relationships) {
            // Each row needs at least two target fields, read in the collection's iteration order,
            // or get(1) throws. Which field comes first only changes the debug message; the raw
            // row map itself is returned, cast to E.
            List<String> fields = new ArrayList<String>(targetFields);
            String fieldName0 = fields.get(0);
            Object fieldValue0 = row.get(fieldName0);
            String fieldName1 = fields.get(1);
            Object fieldValue1 = row.get(fieldName1);
            if (fieldName0.equals("name")) {
               String name = (String) fieldValue0;
               String id = (String) fieldValue1;
               logger.debug("Related object [name]:[id] == " + name + ":" + id);
            } else {
               String id = (String) fieldValue0;
               String name = (String) fieldValue1;
               logger.debug("Related object [id]:[name] == " + name + ":" + id);
            }
            relatedObjects.add((E) row);
         }
      }
      return relatedObjects;
   }
   
   @Override
   @Transactional(readOnly = true)
   public <E extends DomainObject>  List<E> getInverseRelatedObjectsByClass(String targetId, 
            RelationshipType relType, Class<E> cls) {
      List<DomainObjectRelationship> relationships = dao.getInverseRelatedObjectsByClass(targetId, relType.name(), cls);
      List<E> relatedObjects = new ArrayList<E>();
      for (DomainObjectRelationship rel : relationships) {

         DomainObject obj = (DomainObject) dao.get(cls, rel.getSourceId());
         relatedObjects.add((E) obj);
      }
      return relatedObjects;
  }
   
   @Override
   @Transactional(readOnly = true)
   public <E extends DomainObject> List<String> getInverseRelatedObjectsByClassAndQuery(String targetIdsSubQuery, 
            RelationshipType relType, Class<E> cls) {
      List<String> relationshipsoQueryResult = dao.getInverseRelatedObjectsByClassAndQuery(targetIdsSubQuery, relType.name(), cls);
      return relationshipsoQueryResult;      
  }
   
   @Override
   @Transactional(readOnly = true)
   public <E extends DomainObject>  List<E> getInverseRelatedObjectsByClass(String targetId, 
            Class<E> cls) {
      // Passes no relationship type to the dao, unlike the overload that takes relType.
      List<DomainObjectRelationship> relationships = dao.getInverseRelatedObjectsByClass(targetId, null, cls);
      List<E> relatedObjects = new ArrayList<E>();
      for (DomainObjectRelationship rel : relationships) {

         DomainObject obj = (DomainObject) dao.get(cls, rel.getSourceId());
         relatedObjects.add((E) obj);
      }
      return relatedObjects;
  }

   @Override
   @Transactional
   public void removeRelationship(String sourceId, String targetId,
         RelationshipType relType) {      
      // The source's revision is bumped even if no row matched the delete. If the source object no
      // longer loads, no revision changes.
      dao.deleteRelationship(sourceId, relType.name(), targetId);
      
      // Increment Internal and possibly universal revision number
      DomainObject source = (DomainObject) dao.get(sourceId);
      if (source != null ) {
         incrementInternalRevision(source);
      }
   }
   
   
   
   @Override
   @Transactional
   @Deprecated
   public void updateRelationship(String sourceId, String targetId,
         RelationshipType oldRelType, RelationshipType newRelType) {
      logger.info("updating relationship from " + oldRelType + " to " + newRelType);
      // Every row matching the source, old type and target is retyped, not just the first. No
      // revision is bumped here.
      List<DomainObjectRelationship> criterias = dao.getRelationships(sourceId, oldRelType.name(), targetId);
      for(DomainObjectRelationship criteria : criterias){
         criteria.setRelationshipType(newRelType.name());
         dao.update(criteria);
      }
   }

   @Override
   public <E extends DomainObject> List<E> find(DomainObjectFilter<E> filter) {
      // A null filter is rejected before reaching the dao. The paged find below has no such check.
      if(filter == null) {
         throw new IllegalArgumentException("filter");
      }
      return dao.find(filter);
   }
   
   @Override
   @Transactional (readOnly = true)
   public <E extends DomainObject> DomainObjectDataPage<E> find(DomainObjectFilter<E> filter, DomainObjectPageAttribute pagingInfo) {
      int totalCount = dao.findCount(filter);
      // Pages are numbered from 1 using integer division. For example, startindex 0 gives page 1,
      // and startindex 45 with pagesize 20 gives 45/20+1 = 3. A nonzero startindex needs a nonzero
      // pagesize.
      int page = pagingInfo.getStartindex() == 0 ? 1 : (pagingInfo.getStartindex()/pagingInfo.getPagesize()+1);
      DomainObjectDataPage<E> dataPage = new DomainObjectDataPage<E>(dao.find(filter, pagingInfo), 
            page, pagingInfo.getPagesize(), totalCount, pagingInfo.getSortby());
      return dataPage;
   }
   
   @Override
   @Transactional
   @Deprecated
   public void addRelationshipAttribute(String sourceId, String targetId,
                          RelationshipType relType, String attrName, String attrValue) {
      logger.debug("adding relationship attribute: " + attrName +":"+attrValue);
      // The attribute is added to every matching relationship row, and each row is updated on its
      // own.
      List<DomainObjectRelationship> criterias = dao.getRelationships(sourceId, relType.name(), targetId);
      for(DomainObjectRelationship criteria : criterias){
         addAttributeToRelationship(attrName, attrValue, criteria);
         dao.update(criteria);   
      }      
   }
   
   private void addAttributeToRelationship(String attrName, String attrValue,
            DomainObjectRelationship relToUpdate) {
      ExtendedAttributeMeta attrMeta = attributeMetaService.getExtendedAttributeMeta(attrName);
      if(attrMeta == null) {
         attrMeta = new ExtendedAttributeMeta();
         attrMeta.setName(attrName);
         attributeMetaService.save(attrMeta);
      }
      ExtendedAttribute attr = new ExtendedAttribute();
      attr.setValue(attrValue);
      attr.setAttrMeta(attrMeta);
      relToUpdate.addExtendedAttribute(attr);
   }
   
   @Override
   @Transactional
   @Deprecated
   public void removeRelationshipAttribute(String sourceId, String targetId,
         RelationshipType relType, String attrName) {
      logger.debug("removing relationship attribute: " + attrName);
      List<DomainObjectRelationship> criterias = dao.getRelationships(sourceId, relType.name(), targetId);
      for(DomainObjectRelationship criteria : criterias){
         Set<ExtendedAttribute> eas = criteria.getExtendedAttributes();
         Iterator<ExtendedAttribute> itr = eas.iterator();
         ExtendedAttribute target = null;
         // Only the first attribute with a matching name is removed from each relationship. If
         // none matches, target stays null and remove is called with null.
         while(itr.hasNext()){
            ExtendedAttribute ar = itr.next();
            if(ar.getAttrMeta().getName().equals(attrName)){
               target = ar;
               break;
            }
         }
         // remove the matching attribute from the relationship
         eas.remove(target);            
         criteria.setExtendedAttributes(eas);
         dao.update(criteria);
      }  
   }

   @Override
   @Transactional(readOnly=true)
   public <E extends DomainObject>  List<E> getRelatedObjects(String sourceId, RelationshipType relType, Class<E> cls,
         List<KeyValueFilter> relationshipFilter) {
      // The dao applies the key/value filters and returns target ids. Each id is then loaded as
      // cls, in the returned order.
      List<String> ids = dao.getRelatedObjectsIds(sourceId, relType.name(), cls, relationshipFilter);
      List<E> relatedObjects = new ArrayList<E>();
      for (String targetId : ids) {
         DomainObject obj = (DomainObject) dao.get(cls, targetId);
         relatedObjects.add((E) obj);
      }
      return relatedObjects;
  }

}
