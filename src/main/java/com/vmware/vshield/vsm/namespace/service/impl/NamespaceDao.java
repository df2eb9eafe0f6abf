/*
 * Looks up Namespace rows through named JPA queries on the injected EntityManager, rather than
 * through the VimObject-typed base DAO. Each single-result finder runs its query and passes the
 * list to extractSingleEntry, which turns it into the first row or null. The context-or-datacenter
 * finder adds its own tie-break when several rows come back. The list finder skips the query
 * entirely for null or empty input.
 */
package com.vmware.vshield.vsm.namespace.service.impl;

import com.vmware.vshield.vsm.common.GenericDomainObjectDaoImpl;
import com.vmware.vshield.vsm.inventory.service.impl.VimObject;
import com.vmware.vshield.vsm.namespace.model.Namespace;
import com.vmware.vshield.vsm.namespace.service.NamespaceType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

@Repository
class NamespaceDao extends GenericDomainObjectDaoImpl<VimObject,String> {

    public NamespaceDao(){
        super(VimObject.class);
    }

    @PersistenceContext
    private EntityManager em;

    /**
     * Returns the first row, or null for a null or empty list; any further rows are silently
     * ignored, so callers never learn that a lookup matched more than one namespace.
     */
    private <T extends Namespace> T extractSingleEntry(final List<T> vimObjects) {
        return (vimObjects == null || vimObjects.isEmpty()) ? null : vimObjects.get(0);
    }

    Namespace getDefaultNamespace() {
        TypedQuery<Namespace> q = em.createNamedQuery("findNamespaceByType", Namespace.class)
                 .setParameter(1, NamespaceType.DEFAULT);
        return extractSingleEntry(q.getResultList());
    }

    Namespace getGlobalRootNamespace() {
         TypedQuery<Namespace> q = em.createNamedQuery("findNamespaceByType", Namespace.class)
                .setParameter(1, NamespaceType.GLOBALROOT);
         return extractSingleEntry(q.getResultList());
    }

    Namespace findNamespaceByContext(final String contextId) {
        TypedQuery<Namespace> q = em.createNamedQuery("findNamespaceByContextId", Namespace.class)
                .setParameter(1, contextId);
        return extractSingleEntry(q.getResultList());
    }

    /**
     * With one row, that row is returned even if it matched only on datacenterId. With several
     * rows, only an exact contextId match is returned. For example, rows A with context c1 and B
     * with datacenter d1, looked up with c1, yield A. If no row has that context, the result is
     * null.
     */
    Namespace findNamespaceByContextOrDc(final String contextId, final String datacenterId) {

        TypedQuery<Namespace> q = em.createNamedQuery("findNamespaceByContextIdOrDatacenterId", Namespace.class)
            .setParameter(1, contextId)
            .setParameter(2, datacenterId);

        List<Namespace> namespaces = q.getResultList();

        // Several matches: only the one bound to the given context counts
        if (namespaces.size() > 1) {
            for(Namespace namespace : namespaces) {
                if (namespace.getContextId().equals(contextId)) {
                    return namespace;
                }
            }
            return null;
        }

        // Zero or one row: null or that single row, whichever key it matched on.
        return extractSingleEntry(namespaces);
    }

    Namespace findNamespaceById(final String namespaceId) {
        TypedQuery<Namespace> q = em.createNamedQuery("findNamespaceById", Namespace.class)
                .setParameter(1, namespaceId);
        return extractSingleEntry(q.getResultList());
    }

    Collection<Namespace> findNamespaceByContextList(final Collection<String> contextIdList) {
        // A null or empty id collection returns an immutable empty list without running the query,
        // so callers must not add to the result.
        return contextIdList == null || contextIdList.isEmpty() ? Collections.<Namespace>emptyList() :
                em.createNamedQuery("findNamespaceByContextIdList",Namespace.class)
                        .setParameter(1, contextIdList)
                        .getResultList();
    }
}
