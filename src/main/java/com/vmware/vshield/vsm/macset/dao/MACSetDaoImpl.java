/*
 * JPA repository for MACSet objects. The generic base DAO handles the standard operations, and
 * this class adds a count of MACSets stored in the shared DomainObject table.
 */
package com.vmware.vshield.vsm.macset.dao;

import com.vmware.vshield.vsm.common.GenericDomainObjectDaoImpl;
import com.vmware.vshield.vsm.model.MACSet;
import com.vmware.vshield.vsm.model.ObjectType;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class MACSetDaoImpl extends GenericDomainObjectDaoImpl<MACSet, String> implements
      MACSetDao {

   @PersistenceContext
   private EntityManager em;
   
   /**
    * Constructor
    */
   public MACSetDaoImpl() {
      // Binds the inherited generic operations to the MACSet entity class.
      super(MACSet.class);

   }

   /**
    * {@inheritDoc}
    */
   @Override
   public long getAllMACSetCount() {
      // Select count of all MACSets of type 'MACSet'
      String query = "select count(d.objectId) from DomainObject d where " + 
              " d.objectType = :objectType ";
      TypedQuery<Long> q = em.createQuery(query, Long.class);
      // The type filter keeps other kinds of DomainObject out of the count.
      q.setParameter("objectType", ObjectType.getType(MACSet.class));
      // A COUNT query returns exactly one row, which is 0 when no MACSets exist, and the Long
      // result is unboxed to long.
      return q.getSingleResult();
   }
}
