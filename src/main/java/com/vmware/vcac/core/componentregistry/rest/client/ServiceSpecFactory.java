/*
 * Collects the parts of a component registry service registration and assembles them into one
 * ServiceInfo. The constructor fixes the name, the product and type ids and a default version.
 * addEndPoint records each endpoint together with the URL part for its type id, and the setters
 * hold the scheme, host, port and path of the service. buildServiceInfo then turns those parts
 * into a base URL, gives each endpoint its final URL and copies any service-level certificate
 * thumbprints onto every endpoint. After the first successful build it returns the same object
 * unchanged.
 */
package com.vmware.vcac.core.componentregistry.rest.client;

import com.vmware.vcac.componentregistry.rest.stubs.EndPoint;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointProtocol;
import com.vmware.vcac.componentregistry.rest.stubs.EndPointType;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceInfo;
import com.vmware.vcac.componentregistry.rest.stubs.ServiceType;
import com.vmware.vcac.platform.data.services.i18n.ServiceLocalizationUtil;
import com.vmware.vcac.platform.rest.client.support.ClientUtil;
import com.vmware.vcac.platform.security.CertificateUtil;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class ServiceSpecFactory {

    protected static final Logger logger = LoggerFactory.getLogger(ServiceSpecFactory.class);

    private final ServiceInfo serviceInfo;
    private String serviceHost;
    private String servicePort;
    private String serviceSchema; // http or https
    private String servicePath;
    private List<String> sslTrusts;
    /**
     * Set by the first successful build. After that, buildServiceInfo skips all URL and trust
     * work, so setters called or endpoints added later no longer affect the built result.
     */
    private boolean serviceInfoBuilt;
    /**
     * URL parts keyed by endpoint type id. A second endpoint with the same type id overwrites the
     * stored part, so both endpoints end up with the later one.
     */
    private final Map<String, String> endPointUrlPaths = new HashMap<String, String>(3);

    public ServiceSpecFactory(String serviceName, String productId, String typeId, boolean singleInstance) {
        this(serviceName, productId, typeId);
        if(singleInstance) {
            serviceInfo.markAsSingleInstance();
        }
    }

    public ServiceSpecFactory(String serviceName, String productId, String typeId) {
        Assert.notNull(serviceName, "serviceName in ServiceSpecFactory can't be null.");
        Assert.notNull(productId, "productId in ServiceSpecFactory can't be null.");
        Assert.notNull(typeId, "typeId in ServiceSpecFactory can't be null.");

        this.serviceInfo = new ServiceInfo();
        this.serviceInfo.setName(serviceName);

        ServiceType serviceType = new ServiceType();
        this.serviceInfo.setServiceType(serviceType);
        this.serviceInfo.getServiceType().setProductId(productId);
        this.serviceInfo.getServiceType().setTypeId(typeId);

        // Default version, replaced if setServiceVersion is called.
        this.serviceInfo.setServiceVersion("7.6.0");
    }

    public EndPoint addEndPoint(String endPointType, EndPointProtocol protocol,
                                String endPointUrlPart, String... sslTrustsArgs) {
        Assert.notNull(endPointType);
        Assert.notNull(protocol);
        Assert.notNull(endPointUrlPart);

        EndPoint endPoint = new EndPoint();

        EndPointType type = new EndPointType();
        endPoint.setEndPointType(type);

        type.setTypeId(endPointType);
        type.setProtocol(protocol);
        this.endPointUrlPaths.put(endPointType, endPointUrlPart);

        for (String sslTrust : sslTrustsArgs) {
            // A base64 certificate is reduced to its thumbprint. A value that is neither that nor
            // a valid thumbprint is only logged and is still added as given.
            if (CertificateUtil.isValidateBase64EncodedCertificate(sslTrust)) {
                sslTrust = CertificateUtil.computeCertificateThumbprint(CertificateUtil.createCertificate(sslTrust));
            } else if (!CertificateUtil.isValidCertificateThumbprint(sslTrust)) {
                logger.error("Certificate not properly base64 encoded or computed thumbprint.");
            }
            endPoint.getSslTrusts().add(sslTrust);
        }
        getServiceInfo().getEndPoints().add(endPoint);
        return endPoint;
    }

    /**
     * Add an already built endPoint.
     */
    public void addEndPoint(EndPoint endPoint) {
        getServiceInfo().getEndPoints().add(endPoint);
    }

    /**
     * Mark service as being a single instance service.
     */
    public void markAsSingleInstance() {
        serviceInfo.markAsSingleInstance();
    }

    public void setServiceVersion(String serviceVersion) {
        this.serviceInfo.setServiceVersion(serviceVersion);
    }

    public void setServiceSolutionUser(String ssoSolutionUser) {
        this.serviceInfo.setOwnerId(ssoSolutionUser);
    }

    public void setServiceHost(String serviceHost) {
        this.serviceHost = serviceHost;
    }

    public void setServicePort(String servicePort) {
        this.servicePort = servicePort;
    }

    public void setServiceSchema(String serviceSchema) {
        this.serviceSchema = serviceSchema;
    }

    public void setServicePath(String servicePath) {
        this.servicePath = servicePath;
    }

    public String getServicePath() {
        return servicePath;
    }

    public void addServiceSslCertificate(X509Certificate certificate) {
        if (certificate != null) {
            // Thumbprints collected here reach the endpoints only when buildServiceInfo copies
            // them onto each one, and a null certificate only logs a warning.
            getSslTrusts().add(CertificateUtil.computeCertificateThumbprint(certificate));
        } else {
            logger.warn("Service certificate not provided.");
        }
    }

    public String getServiceName() {
        return this.serviceInfo.getName();
    }

    public void setServiceNameMsgKey(String value) {
        // Values already in message key format are stored as they are, and anything else is
        // converted through ServiceLocalizationUtil first.
        if (ServiceLocalizationUtil.isMessageKeyFormat(value)) {
            this.serviceInfo.setNameMsgKey(value);
        } else {
            this.serviceInfo.setNameMsgKey(ServiceLocalizationUtil.toMessageKeyFormat(value));
        }
    }


    public ServiceInfo buildServiceInfo() {
        if (serviceInfoBuilt) {
            return serviceInfo;
        }

        // This check runs before the built flag is set, so a failed build can be retried after an
        // endpoint is added.
        if (this.serviceInfo.getEndPoints().isEmpty()) {
            throw new IllegalStateException("Service spec can't be built. At least one EndPoint registration required.");
        }

        String serviceUrl = composeServiceUrl();

        for (EndPoint endPoint : this.serviceInfo.getEndPoints()) {
            String endPointPath = this.endPointUrlPaths.get(endPoint.getEndPointType().getTypeId());
            if (endPointPath != null) {
                if (endPointPath.startsWith("https://") || endPointPath.startsWith("http://")) {
                    endPoint.setUrl(endPointPath);
                } else {
                    endPoint.setUrl(serviceUrl + endPointPath);
                }
            } else {
                endPoint.setUrl(serviceUrl);
            }
            if (sslTrusts != null) {
                endPoint.getSslTrusts().addAll(sslTrusts);
            }
        }

        this.serviceInfoBuilt = true;
        return this.serviceInfo;
    }

    /**
     * Created lazily, so sslTrusts stays null until the first certificate is added, and the build
     * then skips the copy.
     */
    private List<String> getSslTrusts() {
        if (sslTrusts == null) {
            sslTrusts = new ArrayList<String>();
        }

        return sslTrusts;
    }

    public String getServiceUrl() {
        // Recomposed on every call from the current fields, so the result can differ from the URLs
        // fixed by an earlier build.
        return composeServiceUrl();
    }

    protected ServiceInfo getServiceInfo() {
        return serviceInfo;
    }

    private String composeServiceUrl() {
        return ClientUtil.buildServiceUrl(serviceSchema, serviceHost, servicePort, servicePath);
    }
}
