/*
 * Produces the NSX manager's own tech support bundle by asking a REST endpoint to create it, then
 * returns a /tmp path built from the file name the endpoint reports. The bean registers under the
 * NSXMANAGER key after injection and unregisters on shutdown. generateTechSupportLog calls the
 * REST client, and getFileNameFromResponse checks for 201 Created. On success handleSuccessReponse
 * reads the file name from the Location header; on any other status throwException turns the XML
 * error body into a message. Every failure ends as a TechSupportBundleException labelled Manager.
 */
package com.vmware.vshield.vsm.techsupport.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorClass;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.common.Errors;
import com.vmware.vshield.vsm.dashboard.provider.AppMgmtRestClient;
import com.vmware.vshield.vsm.spring.VsmMarshaller;
import com.vmware.vshield.vsm.techsupport.exception.TechSupportBundleException;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleRegistry;
import com.vmware.vshield.vsm.techsupport.utils.TechSupportBundleConstants;

import java.net.URI;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;

@Component
public class ManagerLogProvider implements TechSupportBundleProvider {

    @Autowired
    private AppMgmtRestClient            restClient;

    @Autowired
    private VsmMarshaller                vsmMarshaller;

    @Autowired
    private TechSupportBundleRegistry    techSupportBundleRegistry;

    private static Logger                logger        = Logger.getLogger();

    @PostConstruct
    public void initProvider() {
        techSupportBundleRegistry.registerTechSupportBundleProvider(
                "NSXMANAGER", this);
    }

    @PreDestroy
    public void destroyProvider() {
        techSupportBundleRegistry.unregisterTechSupportBundleProvider(
                "NSXMANAGER", this);
    }

    @Override
    public String generateTechSupportLog(String id) {

        String baseURL = TechSupportBundleConstants.NSX_BASE_URL + "/"
                + TechSupportBundleConstants.COMPONENT_ID_NSX;
        logger.info("Base Url for generating nsx-manager tech support log {}",
                baseURL);
        ResponseEntity<Object> responseEntity = null;
        try {
            responseEntity = restClient.generateTechSupportLog(baseURL);
        } catch (HttpClientErrorException e) {
            logger.error(e, e.getMessage());
            throw new TechSupportBundleException(
                    ErrorCode.UNKNOWN_BUNDLE_GENERATION_ERROR,
                    "Failed to collect tech support logs:" + e.getMessage(),
                    "Manager");
        } catch (RestClientException e) {
            logger.error(e, e.getMessage());
            throw new TechSupportBundleException(
                    ErrorCode.UNKNOWN_BUNDLE_GENERATION_ERROR,
                    "Failed to collect tech support logs:" + e.getMessage(),
                    "Manager");
        }
        return "/tmp/"
                + getFileNameFromResponse(responseEntity);
    }

    private String getFileNameFromResponse(ResponseEntity<Object> responseEntity) {
        HttpStatus httpStatusCode = responseEntity.getStatusCode();
        // Only 201 Created counts as success; even 200 OK goes to the error path.
        if (httpStatusCode.value() != HttpStatus.CREATED.value()) {
            // throwException always throws, so the success handler below is reached only for 201.
            throwException(responseEntity);
        }
        return handleSuccessReponse(responseEntity);
    }

    private String handleSuccessReponse(ResponseEntity<Object> responseEntity) {
        URI uri = responseEntity.getHeaders().getLocation();
        // A missing Location header, or one whose path is null or empty, leaves no file name to
        // return.
        if (uri == null || uri.getPath() == null
                || uri.getPath().length() == 0) {
            logger.error("Invalid location(URI) set in response header: {}", uri);
            throw new TechSupportBundleException(
                    ErrorCode.UNKNOWN_BUNDLE_GENERATION_ERROR,
                    "Failed to collect tech support logs", "Manager");
        }
        logger.info("URI path of nsx-manger tech support bundle {}",
                uri.getPath());
        // Keeps the last path segment: /api/bundles/nsx-5.tgz gives nsx-5.tgz, which the caller
        // turns into /tmp/nsx-5.tgz. A path with no slash is kept whole, because lastIndexOf
        // returns -1 and substring(0) is the full string.
        return uri.getPath().substring(uri.getPath().lastIndexOf("/") + 1);
    }

    private void throwException(ResponseEntity<Object> responseEntity) {
        // With no body there is nothing to parse, so the generic message is used.
        if (responseEntity.getBody() == null) {
            throw new TechSupportBundleException(
                    ErrorCode.UNKNOWN_BUNDLE_GENERATION_ERROR,
                    "Failed to collect tech support logs", "Manager");
        }

        // The body's text is parsed as XML into an Errors object, and the first error's details
        // are appended to the message. A null or empty result falls back to the generic message.
        String errorData = responseEntity.getBody().toString();
        @SuppressWarnings({ "rawtypes", "unchecked" })
		Errors errors = (Errors) vsmMarshaller.getXStream(Errors.class)
                .fromXML(errorData);
        if (errors == null || errors.getErrors().size() == 0) {
            throw new TechSupportBundleException(
                    ErrorCode.UNKNOWN_BUNDLE_GENERATION_ERROR,
                    "Failed to collect tech support logs", "Manager");
        }
        throw new TechSupportBundleException(
                ErrorCode.UNKNOWN_BUNDLE_GENERATION_ERROR,
                "Failed to collect tech support logs:"
                        + errors.getErrors().get(0).getDetails(), "Manager");
    }

    @Override
    public String getTypeOfLog() {
        return "Manager";
    }

    @Override
    public Map<String, String> getNodeDataById(String id) {
        // Always null: this provider supplies no node data.
        return null;
    }

}
