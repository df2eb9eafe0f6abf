package com.vmware.vshield.vsm.remoting.client;

import com.vmware.vshield.vsm.remoting.client.security.AuthenticationContextProvider;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.flex.remoting.RemotingDestination;
import org.springframework.remoting.httpinvoker.HttpInvokerProxyFactoryBean;
import org.springframework.remoting.httpinvoker.SimpleHttpInvokerRequestExecutor;

/**
 * Client side of the manager's remoting: gives a proxy of a remote facade, whose calls go to the
 * exporter that VsmRemotingExporter registers for the interface at "/" + its simple name under the
 * service URL.
 */
public class VsmRemotingClientExporter {

    /**
     * The transports a client can use.
     */
    public static enum RemotingProviderType {
        HTTP_INVOKER_PROVIDER
    }

    private final RemotingProviderType providerType;

    private String serviceUrl;

    private AuthenticationContextProvider authenticationContextProvider;

    /**
     * @param providerType
     *            the name of a RemotingProviderType
     */
    public VsmRemotingClientExporter(String providerType) {
        this.providerType = RemotingProviderType.valueOf(providerType);
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setAuthenticationContextProvider(AuthenticationContextProvider authenticationContextProvider) {
        this.authenticationContextProvider = authenticationContextProvider;
    }

    /**
     * @param skipAnnotationCheck
     *            false to accept only interfaces exported as remoting destinations
     * @return a proxy of the remote implementation of the interface
     */
    public Object getBean(Class<?> serviceInterface, boolean skipAnnotationCheck) {
        if (!skipAnnotationCheck
                && AnnotationUtils.findAnnotation(serviceInterface, RemotingDestination.class) == null) {
            throw new IllegalArgumentException(serviceInterface.getName() + " is not a remoting destination");
        }
        HttpInvokerProxyFactoryBean factory = new HttpInvokerProxyFactoryBean();
        factory.setServiceUrl(serviceUrl + "/" + serviceInterface.getSimpleName());
        factory.setServiceInterface(serviceInterface);
        factory.setHttpInvokerRequestExecutor(new SimpleHttpInvokerRequestExecutor() {
            @Override
            protected void prepareConnection(HttpURLConnection connection, int contentLength) throws IOException {
                super.prepareConnection(connection, contentLength);
                if (authenticationContextProvider != null) {
                    authenticationContextProvider.prepareConnection(connection);
                }
            }
        });
        factory.afterPropertiesSet();
        return factory.getObject();
    }
}
