/*
 * Client for the approvals evaluation endpoint: it posts an evaluation spec to start policy
 * evaluation, reads an approval back by id, and posts a cancel request, all against paths under
 * /evaluations on the shared RestClient. Each operation but cancel comes in two forms. The 6.2
 * form uses the older stub types and first sets a 6.2 version header on the client. The other form
 * is typed with the v7_0 stubs and sets no version header itself.
 */
package com.vmware.vcac.core.approvals.rest.client.service.impl;

import com.vmware.vcac.approvals.rest.stubs.Approval;
import com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec;
import com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.client.services.AbstractService;

import java.net.URI;

/**
 * This class provides the implementation of a client for the Approvals policy evaluation service.
 *
 */
public class PolicyEvaluationServiceImpl extends AbstractService implements
        PolicyEvaluationService {

    // The path to be appended to the root URI
    private static final String APPROVALS_URI = "/evaluations";

    /**
     * Creates the service instance
     * @param restClient used to submit REST request
     */
    public PolicyEvaluationServiceImpl(RestClient restClient) {
        super(restClient);
    }


    /* (non-Javadoc)
     * @see com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService#evaluatePolicy_v6(com.vmware.vcac.approvals.rest.stubs.ApprovalPolicyEvaluationSpec)
     */
    @Override
    public Approval evaluatePolicy_v6(ApprovalPolicyEvaluationSpec evalSpec) {
        // The header is set on the shared client before the request is issued, so this call has to
        // come first.
        getRestClient().setVersionHeader("6.2");
        // appendToRoot resolves the relative path to a full URI for the RestTemplate, and
        // postForObject deserializes the response body into the 6.2 Approval type.
        return this.getRestTemplate().postForObject(getRestClient().appendToRoot(APPROVALS_URI), evalSpec, Approval.class);
    }

    /* (non-Javadoc)
     * @see com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService#retrieveApproval_v6(java.lang.String)
     */
    @Override
    public Approval retrieveApproval_v6(String id) {
        getRestClient().setVersionHeader("6.2");
        // Unlike the post, the relative path goes straight to the client's get method, so an id of
        // abc gives /evaluations/abc.
        return getRestClient().get(APPROVALS_URI + "/" + id, Approval.class);
    }

    /* (non-Javadoc)
     * @see com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService#evaluatePolicy(com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalPolicyEvaluationSpec)
     */
    @Override
    public com.vmware.vcac.approvals.rest.stubs.v7_0.Approval
    evaluatePolicy(com.vmware.vcac.approvals.rest.stubs.v7_0.ApprovalPolicyEvaluationSpec evalSpec) {
        RestClient restClient = getRestClient();
        // Same request as the 6.2 form, but the response is read into the v7_0 Approval type and
        // whatever header the client already carries is left as it is.
        return this.getRestTemplate().postForObject(restClient.appendToRoot(APPROVALS_URI), evalSpec,
                                                    com.vmware.vcac.approvals.rest.stubs.v7_0.Approval.class);
    }

    /* (non-Javadoc)
     * @see com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService#retrieveApproval(java.lang.String)
     */
    @Override
    public com.vmware.vcac.approvals.rest.stubs.v7_0.Approval retrieveApproval(String id) {
        RestClient restClient = getRestClient();
        return restClient.get(APPROVALS_URI + "/" + id,
                              com.vmware.vcac.approvals.rest.stubs.v7_0.Approval.class);
    }

    /* (non-Javadoc)
     * @see com.vmware.vcac.core.approvals.rest.client.service.PolicyEvaluationService#cancelApproval(java.lang.String)
     */
    @Override
    public void cancelApproval(String id) {
        RestClient restClient = getRestClient();
        URI targetUri = restClient.appendToRoot("/evaluations/" + id + "/cancel");
        // Posts with no body to /evaluations/{id}/cancel, which is the APPROVALS_URI path written
        // out. postForLocation returns the Location header URI, and that value is discarded.
        this.getRestTemplate().postForLocation(targetUri, null);
    }

}
