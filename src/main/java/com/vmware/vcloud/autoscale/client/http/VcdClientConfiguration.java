/*
 * Builds vCloud Director REST clients for Spring from the endpoint, API version, default security
 * context and credentials in the autoscale configuration. One shared helper creates each client,
 * retrying while the server answers 503, and installs an error handler that logs in again after a
 * 401. Two lazy beans use it: the primary one, which plain injection receives, and a separate one
 * for MQTT. A third method is not a bean and returns a new client on every call.
 */
package com.vmware.vcloud.autoscale.client.http;

import com.vmware.cxfrestclient.CxfClientSecurityContext;
import com.vmware.cxfrestclient.JaxRsClient;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.api.rest.client.VcdClientImpl;
import com.vmware.vcloud.api.rest.client.VcdErrorResponseException;
import com.vmware.vcloud.autoscale.AutoscaleConfiguration;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.Arrays;

import org.apache.commons.lang3.Validate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.springframework.context.annotation.Primary;

@Configuration
public class VcdClientConfiguration
{
    private static final Logger logger = LoggerHelper.getLogger(VcdClientConfiguration.class);

    @Autowired private AutoscaleConfiguration autoscaleConfiguration;

    /**
     * Loops up to the configured maximum of tries. A VcdErrorResponseException with any status but
     * 503 is rethrown at once, while a 503 sleeps the configured interval and tries again. With a
     * maximum of 3 and an interval of 5 seconds, three 503 answers take 15 seconds before the
     * final exception; a maximum of zero or less throws at once.
     */
    private VcdClient createClient(String clientName) throws Exception {
        URI endpoint = autoscaleConfiguration.getVcdApiEndpoint();
        logger.info("Connecting {0} to: {1}", clientName, endpoint);

        int maxTries = autoscaleConfiguration.getMaxLoginTries();
        int loginTriesIntervalSeconds = autoscaleConfiguration.getLoginTriesIntervalSeconds();
        int tries = 0;
        // Retry while the server answers 503 (service unavailable)
        while (tries < maxTries) {
            try {
                // A null endpoint, version, security context or credentials fails here with
                // Validate's exception, which the catch below does not handle, so it is never
                // retried.
                Validate.noNullElements(
                        Arrays.asList(
                                endpoint,
                                autoscaleConfiguration.getApiVersion().value(),
                                CxfClientSecurityContext.getDefaultCxfClientSecurityContext(),
                                autoscaleConfiguration.getCredentials().toClientCredentials()),
                        "One or more specified arguments are null");

                VcdClient vcdClient =  new VcdClientImpl(endpoint,
                        autoscaleConfiguration.getApiVersion().value(),
                        CxfClientSecurityContext.getDefaultCxfClientSecurityContext());

                vcdClient.setCredentials(autoscaleConfiguration.getCredentials().toClientCredentials());

                // For each failed request, a 401 with fewer failures than the login try limit logs
                // in again and retries the request; any other status, or reaching the limit, fails
                // it.
                vcdClient.setErrorHandler(((jaxRsClient, request, exception, failureCount) -> {
                    if (failureCount < maxTries && exception.getResponse().getStatus() == 401) {
                        logger.debug("Authorization failed {0} times", failureCount);
                        vcdClient.relogin();
                        return JaxRsClient.ErrorHandler.Disposition.RETRY;
                    } else {
                        return JaxRsClient.ErrorHandler.Disposition.FAIL;
                    }
                }));

                return vcdClient;
            } catch (VcdErrorResponseException exc) {
                logger.error(exc, "Caught exception during client creation");
                if (exc.getHttpStatusCode() != 503) throw exc;
                Thread.sleep(loginTriesIntervalSeconds * 1000L);
                tries++;
            }
        }
        throw new Exception("Unable to create client");
    }

    @Lazy
    @Bean
    @Primary
    public VcdClient vcdClient() throws Exception
    {
        return createClient("REST API Client");
    }

    @Lazy
    @Bean
    public VcdClient vcdClientForMqtt() throws Exception
    {
        return createClient("MQTT Client");
    }

    public VcdClient vcdClientSimpleLogin() throws Exception
    {
        return createClient("Simple Login Client");
    }
}
