/*
 * JPA entity for flows stored in the completed-flows table; it adds no columns to its parent and
 * defines a named query that counts the stored rows sharing one session ID.
 */
package com.vmware.vshield.flow.appvisibility.model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

@Entity
@Table(name = "flows_app_visibility_completed")
@NamedQueries({ 
    @NamedQuery(name = "findCompletedFlowsCount", query = "select count(t.id) from AppVisibilityFlowCompleted t where t.sessionId = :sessionId")
})
public class AppVisibilityFlowCompleted extends AbstractAppVisibilityFlow {
	private static final long serialVersionUID = 1L;

    // Static, so it is not overridden; it hands back the parent's sort support unchanged.
    public static EntitySortSupport getEntitySortSupport() {
        return AbstractAppVisibilityFlow.getEntitySortSupport();
    }
}
