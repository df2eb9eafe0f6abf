/*
 * JPA implementation of the security-group DAO, built on the generic domain-object DAO. Each query
 * reads the DomainObjectRelationship table, filtering by relationship name and source object type.
 * Two methods leave out groups that carry a true isHidden or policy_managed_security_group
 * extended attribute, using the same inline subquery text. Results are edges or counts rather than
 * loaded SecurityGroup entities.
 */
package com.vmware.vshield.vsm.securitygroup.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.GenericDomainObjectDaoImpl;
import com.vmware.vshield.vsm.common.Relationship;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicCriteria;
import com.vmware.vshield.vsm.dynamicmembership.model.DynamicSet;
import com.vmware.vshield.vsm.model.ObjectType;
import com.vmware.vshield.vsm.modelsupport.SourceTargetTuple;
import com.vmware.vshield.vsm.securitygroup.model.SecurityGroup;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class SecurityGroupDaoImpl extends
        GenericDomainObjectDaoImpl<SecurityGroup, String> implements
        SecurityGroupDao {
    @PersistenceContext
    private EntityManager em;
    private static final Logger logger = Logger.getLogger();

    public SecurityGroupDaoImpl() {
        super(SecurityGroup.class);
    }

    @Override
    public List<SourceTargetTuple> getSecurityGroupSourceTargetTuple() {
        List<ObjectType> sgTypes = new LinkedList<ObjectType>();
        sgTypes.add(ObjectType.getType(SecurityGroup.class));
        sgTypes.add(ObjectType.getType(DynamicSet.class));
        sgTypes.add(ObjectType.getType(DynamicCriteria.class));
        List<String> sgRel = new LinkedList<String>();
        sgRel.add(Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE.getName());
        sgRel.add(Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE.getName());
        sgRel.add(Relationship.SECURITYGROUP_MEMBERSHIP_DYNAMIC.getName());
        sgRel.add(Relationship.DYNAMIC_SET_TO_DYNAMIC_CRITERIA_BINDING.getName());
        sgRel.add(Relationship.DYNAMIC_SET_TO_DYNAMIC_SET_BINDING.getName());
        sgRel.add(Relationship.DYNAMIC_CRITERIA_DOMAIN_OBJECT_BINDING.getName());
        sgRel.add(Relationship.DYNAMIC_CRITERIA_ENTITY_BINDING.getName());
        // These nine ids are excluded as edge sources through the :internalSecurityGroup
        // parameter; edges that merely point to them are still returned.
        List<String> internalSecurityGroup = new ArrayList<String>();
        internalSecurityGroup.add("securitygroup-1");
        internalSecurityGroup.add("securitygroup-2");
        internalSecurityGroup.add("securitygroup-3");

        internalSecurityGroup.add("securitygroup-4");
        internalSecurityGroup.add("securitygroup-5");
        internalSecurityGroup.add("securitygroup-6");
        internalSecurityGroup.add("securitygroup-7");
        internalSecurityGroup.add("securitygroup-8");
        internalSecurityGroup.add("securitygroup-9");
        // Matches any object with at least one of the two attributes set to the string 'true', and
        // is embedded as a subquery in the main query.
        String reservedSgQuery = "select distinct d.objectId from DomainObject d JOIN d.extendedAttributes e " +
                "WHERE  e.attrMeta.name IN('isHidden','policy_managed_security_group') " +
                "AND e.value ='true'";
        StringBuilder mySqlQuery = new StringBuilder();
        // The constructor expression requires SourceTargetTuple to have a constructor that takes
        // the source and target ids in this order.
        mySqlQuery.append("select new ")
                .append(SourceTargetTuple.class.getName())
                .append("(rel.pk.sourceId,rel.pk.targetId) from DomainObjectRelationship rel ");
        mySqlQuery.append("where rel.sourceObjectType in (:sourceType) and rel.targetObjectType in (:targetType) ");
        mySqlQuery.append("and rel.pk.relationship in (:relationship) ");
        mySqlQuery.append("and rel.pk.sourceId not in (:internalSecurityGroup) ");
        mySqlQuery.append("and rel.pk.sourceId not in (")
                .append(reservedSgQuery).append(")");
        logger.debug("#SGQuery : {}", mySqlQuery.toString());
        Query qry = em.createQuery(mySqlQuery.toString());
        // The same type list constrains both ends, so an edge from a security group to, say, a
        // virtual machine is not returned.
        qry.setParameter("sourceType", sgTypes);
        qry.setParameter("targetType", sgTypes);
        qry.setParameter("relationship", sgRel);
        qry.setParameter("internalSecurityGroup", internalSecurityGroup);
        return qry.getResultList();
    }
    
    
    @Override
    public long getSGCountHavingExcludeMember() {
        String query = "select count(distinct rel.pk.sourceId) from DomainObjectRelationship rel , DomainObject d where rel.pk.relationship=:relationship and rel.pk.targetId=d.objectId and rel.sourceObjectType = :sourceType ";
        TypedQuery<Long> q = em.createQuery(query, Long.class);
        q.setParameter("relationship", Relationship.SECURITYGROUP_MEMBERSHIP_EXCLUDE.getName());
        q.setParameter("sourceType", ObjectType.getType(SecurityGroup.class));
        return q.getSingleResult();
       
    }

    @Override
    public int getSGCountWithStaticMemberCountGreaterThan(int size) {
        String attrquery ="select distinct d.objectId from DomainObject d JOIN d.extendedAttributes e where e.attrMeta.name IN('isHidden','policy_managed_security_group') AND e.value ='true'";
        
        StringBuilder query = new StringBuilder();
        query.append("select rel.pk.sourceId, count(rel.pk.targetId) from DomainObjectRelationship rel ");
        query.append(" where rel.pk.relationship=:relationship and rel.sourceObjectType = :sourceType and ");
        query.append("rel.pk.sourceId NOT IN(").append(attrquery).append(")");
        query.append(" group by rel.pk.sourceId");
        // Because size is an int, only digits can be concatenated into the query text.
        query.append(" having count(rel.pk.targetId) > ").append(size);
       
        
        TypedQuery<Object[]> q = em.createQuery(query.toString(),Object[].class);
        q.setParameter("relationship", Relationship.SECURITYGROUP_MEMBERSHIP_INCLUDE.getName());
        q.setParameter("sourceType", ObjectType.getType(SecurityGroup.class));
        // Each row holds a group id and its member count, so the number of rows is the number of
        // matching groups.
        List<Object[]> result = q.getResultList();
        return result.size();
    }
}
