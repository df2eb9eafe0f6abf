/*
 * Entity over flows_app_visibility_view with every superclass column, plus counting queries per
 * session and per session status.
 */
package com.vmware.vshield.flow.appvisibility.model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@NamedQueries({
    // The second query returns one Object[] of count and sessionId for each session whose
    // AppVisibilitySession status equals :status; the inner join leaves out sessions with no
    // flows.
    @NamedQuery(name = "findFlowsCount",
                query = "select count(t.id) from AppVisibilityFlow t where t.sessionId = :sessionId"),
    @NamedQuery(name = "findFlowsCountBySessionStatus",
                query = "select count(t.id), t.sessionId from AppVisibilityFlow t "
                    + "inner join AppVisibilitySession s on s.id = t.sessionId where s.status = :status group by t.sessionId")

})

@Entity
@Table(name = "flows_app_visibility_view")
public class AppVisibilityFlow extends AbstractAppVisibilityFlow {
    private static final long serialVersionUID = 1L;

    // Static methods are hidden, not overridden, so this returns the superclass's own instance.
    public static EntitySortSupport getEntitySortSupport() {
        return AbstractAppVisibilityFlow.getEntitySortSupport();
    }
}
