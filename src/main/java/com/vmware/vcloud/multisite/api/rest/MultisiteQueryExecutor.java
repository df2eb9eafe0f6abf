package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.util.Collection;

/**
 * Methods to execute a multisite query (includes the actual fanout calls and aggregation of the responses from each
 * site into a single result for the caller)
 */
public interface MultisiteQueryExecutor {

    /**
     * Executes a generic query for elements across multiple sites. It does this by performing the request on the caller
     * site and passing the request to each associated org, specified by the given {@code orgAssociations} in order to
     * gather the complete list of elements that match the given query.
     * 
     * Once the responses are obtained, they are ordered based on the search order criteria and offset to ensure that
     * the caller gets elements in the requested order.
     * 
     * @param requestInfo
     *            a {@link MultiSiteRequestInfo} that describes the request details (used to understand user query
     *            specifics
     * @param orgAssociations
     *            a {@code Collection<OrgAssociationSpec>} representing the list of org associations from which remote
     *            data will be retrieved
     * 
     */
    void execute(MultiSiteRequestInfo requestInfo, Collection<OrgAssociationSpec> orgAssociations);
}
