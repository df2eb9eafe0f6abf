/*
 * Entity over flows_active_app_visibility that reuses every superclass column, with one bulk
 * delete by a list of vnicUuid values.
 */
package com.vmware.vshield.flow.appvisibility.model;

import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;

/**
 * Active flows
 *
 */
@NamedQueries({
    // A JPQL bulk delete runs directly in the database and bypasses the persistence context, so
    // instances already loaded stay in memory afterward.
    @NamedQuery(name = "deleteActiveAppVisibilityFlowsByVnicUuid",
             query = "delete from AppVisibilityActiveFlow f where f.vnicUuid in (:vnicList)")
})

@Entity
@Table(name = "flows_active_app_visibility")
public class AppVisibilityActiveFlow extends AbstractAppVisibilityFlow {
    private static final long serialVersionUID = 1L;
}
