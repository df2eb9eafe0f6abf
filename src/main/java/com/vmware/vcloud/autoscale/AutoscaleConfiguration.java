/*
 * Reads autoscale settings from the cell's ConfigurationService and the public endpoint
 * descriptor, supplying a default when a key is unset. It also defines two Spring beans: a
 * scheduled thread pool and a retry template. The getters hold no state of their own and query the
 * service on every call. The retry template links retries of NotAuthorizedException to logging the
 * VcdClient in again.
 */
package com.vmware.vcloud.autoscale;

import com.vmware.ssdc.library.db.DbConfig;
import com.vmware.vcloud.api.rest.client.VcdClient;
import com.vmware.vcloud.api.rest.version.ApiVersion;
import com.vmware.vcloud.autoscale.client.VcdCredentials;
import com.vmware.vcloud.common.cell.configuration.ConfigurationService;
import com.vmware.vcloud.common.http.PublicEndpointsDescriptor;
import com.vmware.vcloud.logging.Logger;
import com.vmware.vcloud.logging.helper.LoggerHelper;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.ws.rs.NotAuthorizedException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Lazy;
import org.springframework.retry.RetryCallback;
import org.springframework.retry.RetryContext;
import org.springframework.retry.listener.RetryListenerSupport;
import org.springframework.retry.policy.ExceptionClassifierRetryPolicy;
import org.springframework.retry.policy.SimpleRetryPolicy;
import org.springframework.retry.support.RetryTemplate;
import org.springframework.stereotype.Component;

@Component
public class AutoscaleConfiguration {

    private static final Logger logger = LoggerHelper.getLogger(AutoscaleConfiguration.class);
    @Autowired
    private ConfigurationService configurationService;
    @Autowired
    private PublicEndpointsDescriptor publicEndpointsDescriptorService;

    /**
     * The pool size is read once, when the bean is created, and defaults to 6, so later
     * configuration changes do not resize it. A negative value makes Executors reject it and bean
     * creation fail; zero is accepted.
     */
    @Bean
    public ScheduledExecutorService metricsListenerScheduledExecutorService() {
        int corePoolSize = getEvaluationThreadPoolSize();
        return Executors.newScheduledThreadPool(corePoolSize);
    }

    /**
     * Lazy, so the VcdClient is only needed when the template is first used rather than at context
     * startup.
     */
    @Lazy
    @Bean
    public RetryTemplate retryTemplate(VcdClient vcdClient) {
        // Only NotAuthorizedException maps to a SimpleRetryPolicy, which by default allows three
        // attempts. Any other exception falls back to the classifier's default policy and is not
        // retried.
        ExceptionClassifierRetryPolicy retryPolicy = new ExceptionClassifierRetryPolicy();
        retryPolicy.setPolicyMap(Map.of(NotAuthorizedException.class, new SimpleRetryPolicy()));

        RetryTemplate retryTemplate = new RetryTemplate();
        retryTemplate.setRetryPolicy(retryPolicy);
        // onError fires after each failed attempt, whatever the exception, so the client logs in
        // again before the next try.
        retryTemplate.registerListener(new RetryListenerSupport() {
            @Override
            public <T, E extends Throwable> void onError(RetryContext context,
                    RetryCallback<T, E> callback, Throwable throwable) {
                logger.info("Reconnecting VCD client...");
                vcdClient.relogin();
            }
        });
        return retryTemplate;
    }

    public boolean isConfigured() {
        return configurationService.getBoolean(AutoscaleConstants.ENABLED_KEY, false);
    }

    public URI getVcdApiEndpoint() {
        return publicEndpointsDescriptorService.getRestApiHttpsEndpoint();
    }

    public ApiVersion getApiVersion() {
        return ApiVersion.VERSION_35_2;
    }

    public VcdCredentials getCredentials() {
        String username = configurationService.getString(AutoscaleConstants.USERNAME_KEY);
        // The org falls back to System when unset. The password is stored encrypted and decrypted
        // on read.
        String org = configurationService.getString(AutoscaleConstants.ORG_KEY, "System");
        String password = configurationService.getDecryptedString(AutoscaleConstants.PASSWORD_KEY);
        return new VcdCredentials(username, org, password);
    }

    public boolean isHostnameVerificationDisabled() {
        // Inverts the stored enable flag, so an unset key (default true) yields false and
        // verification stays on.
        return !configurationService.getBoolean(AutoscaleConstants.ENABLE_HOSTNAME_VERIFICATION_KEY, true);
    }

    public int getKeepAliveIntervalMilliseconds() {
        // Scales the database default session timeout by a ratio, default 0.75, and truncates to
        // int. For example, 1,800,000 ms gives 1,350,000 ms. Products beyond Integer.MAX_VALUE
        // clamp to it.
        return (int) (DbConfig.Settings.GetDefaultSessionTimeout().getTotalMilliseconds()
            * configurationService.getDouble(AutoscaleConstants.KEEP_ALIVE_RATIO_KEY, 0.75));
    }

    public int getMaxLoginTries() {
        return configurationService.getInteger(AutoscaleConstants.MAX_LOGIN_TRIES_KEY, 300);
    }

    public int getLoginTriesIntervalSeconds() {
        return configurationService.getInteger(AutoscaleConstants.LOGIN_TRIES_INTERVAL_SECONDS_KEY, 1);
    }

    public int getCyclesWithoutMqttMessageToForceMqttMessage() {
        return configurationService.getInteger(AutoscaleConstants.CYCLES_FORCE_MQTT_MESSAGE, 2);
    }

    public int getCyclesWithoutMqttMessageToTriggerReconnect() {
        return configurationService.getInteger(AutoscaleConstants.CYCLES_TO_RECONNECT, 4);
    }

    public int getCyclesDurationInSeconds() {
        return configurationService.getInteger(AutoscaleConstants.CYCLES_DURATION_SECONDS, 60);
    }

    public int getReconnectIntervalHours() {
        return configurationService.getInteger(AutoscaleConstants.RECONNECT_INTERVAL_HOURS, 4);
    }

    public int getEvaluationThreadPoolSize() {
        return configurationService.getInteger(AutoscaleConstants.EVALUATION_THREAD_POOL_SIZE, 6);
    }
}
