package com.vmware.vcloud.multisite.api.rest;

import com.vmware.vcloud.api.presentation.service.InternalServerErrorException;
import com.vmware.vcloud.api.presentation.service.MessageId;
import com.vmware.vcloud.api.rest.schema_v1_5.ErrorType;
import com.vmware.vcloud.common.model.BaseObjectId;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;
import com.vmware.vcloud.multisite.api.presentation.OrgAssociationSpec;

import java.util.Collection;
import java.util.List;

import javax.ws.rs.core.MultivaluedMap;
import javax.ws.rs.core.Response;
import javax.xml.bind.JAXBElement;

import org.apache.cxf.message.Message;

/**
 * The purpose of this class is to combine a DELETE response from the 'local' site with the results of any DELETE
 * actions that occur on 'peer' sites (the sites associated with the issuer of the request).
 */
public class MultisiteSessionDeleteResponseBuilder extends DefaultMultiSiteResponseBuilder {

    private final static Logger log = LoggerHelper.getLogger(MultisiteSessionDeleteResponseBuilder.class.getName());

    /**
     * Neither path changes the base entity or the headers. An error base response is only logged.
     */
    @Override
    public void aggregateResourceResponses(JAXBElement<?> baseResponseEntity,
            MultivaluedMap<String, Object> responseHeaders, List<Response> peerResponses,
            String[] mergeCollectionsNames) {
        // Base Response is an exception - no aggregation takes place for this response
        if (baseResponseEntity != null && (baseResponseEntity.getValue() instanceof ErrorType)) {
            log.warn("Unable to aggregate responses. Base response is of type: " + ErrorType.class.getName());

            return;
        }

    }

    @Override
    public boolean updateResponseObjectWithSkipsOrFailures(Message cxfOutputMessage, JAXBElement<?> baseResponseEntity) {

        // Both exchange entries must be stored before this runs. If either is missing, the
        // dereferences below throw NullPointerException.
        VcloudFanoutParams fanoutParams = (VcloudFanoutParams) cxfOutputMessage.getExchange()
                .get("com.vmware.vcloud.api.rest.multisite.vcloudFanoutParamsKey");

        // If the issuing org itself is among the disconnected or failed orgs, the logout fails.
        Collection<OrgAssociationSpec> disconnectedOrgs = fanoutParams.getInactiveOrgs();
        Collection<OrgAssociationSpec> failedOrgs = fanoutParams.getFailedOrgs();

        MultiSiteRequestInfo requestInfo = (MultiSiteRequestInfo) cxfOutputMessage.getExchange()
                .get("com.vmware.vcloud.api.rest.multisite.requestInfoKey");

        BaseObjectId issuingSiteId = requestInfo.getIssuingSiteId();
        BaseObjectId issuingOrgId = requestInfo.getIssuingOrgId();
        // Ids are compared by their toString form against the spec's string ids. The disconnected
        // list is checked first, so an issuer that is both disconnected and failed reports the
        // bad-status message.
        for (OrgAssociationSpec orgSpec : disconnectedOrgs) {
            if (orgSpec.getRemoteSiteId().equals(issuingSiteId.toString()) &&
                    orgSpec.getRemoteOrgId().equals(issuingOrgId.toString())) {
                throw new InternalServerErrorException(MessageId.MULTISITE_LOGOUT_BAD_ISSUER_STATUS_FAILURE,
                        issuingOrgId, issuingSiteId);
            }
        }
        for (OrgAssociationSpec orgSpec : failedOrgs) {
            if (orgSpec.getRemoteSiteId().equals(issuingSiteId.toString()) &&
                    orgSpec.getRemoteOrgId().equals(issuingOrgId.toString())) {
                throw new InternalServerErrorException(MessageId.MULTISITE_ISSUER_LOGOUT_FAILED,
                        issuingOrgId, issuingSiteId);
            }
        }

        // Reached only when the issuing org is neither disconnected nor failed.
        return false;
    }
}
