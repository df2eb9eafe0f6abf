/*
 * Stores extended attribute metadata through a JPA entity manager, keyed by attribute name. It
 * removes a metadata record once no extended attribute references it. The service layer wraps each
 * call in a transaction.
 */
package com.vmware.vshield.vsm.extattr.dao;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.model.ExtendedAttribute;
import com.vmware.vshield.vsm.model.ExtendedAttributeMeta;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
public class ExtendedAttributeMetaDaoImpl implements ExtendedAttributeMetaDao {

    private Logger logger = Logger.getLogger();

    @PersistenceContext
    private EntityManager em;

    @Override
    public void deleteMetaObjectIfOrphan(String attrName) {
        // Loads every attribute whose metadata has this name; the metadata is removed only when
        // that list is empty.
        String queryStr = "select attr from ExtendedAttribute attr join attr.attrMeta meta where meta.name = (?1)";
        TypedQuery<ExtendedAttribute> query = em.createQuery(queryStr, ExtendedAttribute.class);
        query.setParameter(1, attrName);

        List<ExtendedAttribute> attrList = query.getResultList();
        if (attrList == null || attrList.size() == 0) {
            // The metadata is fetched by name so that a managed instance is handed to remove.
            ExtendedAttributeMeta meta = getExtendedAttributeMeta(attrName);
            em.remove(meta);
        }
    }

    @Override
    public ExtendedAttributeMeta getExtendedAttributeMeta(String attrName) {
        // find treats the name as the primary key and returns null when no record has it.
        return em.find(ExtendedAttributeMeta.class, attrName);
    }

    @Override
    public void save(ExtendedAttributeMeta attrMeta) {
        em.persist(attrMeta);
    }
}
