package com.vmware.vshield.vsm.si.model;

import com.vmware.vshield.vsm.model.DomainObject;
import com.vmware.vshield.vsm.model.ObjectType;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SecondaryTable;
import javax.persistence.Transient;

/**
 * A partner's service manager: the vendor, the URLs the manager calls it at (url for the UI,
 * restUrl for the callbacks), the login and the encrypted password, and the certificate thumbprint
 * it must present. The services it registered refer to it; the internal manager is the one the
 * manager registers itself for its own services.
 */
@Entity
@SecondaryTable(name = ServiceManager.TABLE_NAME)
public class ServiceManager extends DomainObject {

    private static final long serialVersionUID = 1L;
    static final String TABLE_NAME = "si_service_manager";

    @Column(table = TABLE_NAME)
    private String vendorName;

    @Column(table = TABLE_NAME)
    private String vendorId;

    @Column(table = TABLE_NAME)
    private String login;

    /**
     * Stored encrypted; the clear text exists only on the way in and when a call needs it.
     */
    @Column(table = TABLE_NAME)
    private String password;

    /**
     * Only checked against password when a manager is created or updated, never stored.
     */
    @Transient
    private String verifyPassword;

    @Column(table = TABLE_NAME)
    private String url;

    @Column(table = TABLE_NAME)
    private String restUrl;

    @Column(table = TABLE_NAME)
    private String thumbPrint;

    @Column(table = TABLE_NAME)
    private ServiceRuntimeStatus status = ServiceRuntimeStatus.IN_SERVICE;

    @Column(table = TABLE_NAME)
    private boolean operational = true;

    @Column(table = TABLE_NAME)
    private boolean includeRuleWithCallback;

    @Column(table = TABLE_NAME)
    private boolean internalServiceManager;

    @OneToOne(fetch = FetchType.EAGER, cascade = CascadeType.ALL)
    @JoinColumn(table = TABLE_NAME)
    private ServiceDeploymentSpec deploymentSpec;

    // Service.serviceManager owns the link.
    @OneToMany(mappedBy = "serviceManager", fetch = FetchType.EAGER)
    private Set<Service> services;

    public ServiceManager() {
        super();
        this.setObjectType(ObjectType.getType(ServiceManager.class));
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getVerifyPassword() {
        return verifyPassword;
    }

    public void setVerifyPassword(String verifyPassword) {
        this.verifyPassword = verifyPassword;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRestUrl() {
        return restUrl;
    }

    public void setRestUrl(String restUrl) {
        this.restUrl = restUrl;
    }

    public String getThumbPrint() {
        return thumbPrint;
    }

    public void setThumbPrint(String thumbPrint) {
        this.thumbPrint = thumbPrint;
    }

    public ServiceRuntimeStatus getStatus() {
        return status;
    }

    public void setStatus(ServiceRuntimeStatus status) {
        this.status = status;
    }

    public boolean isOperational() {
        return operational;
    }

    public void setOperational(boolean operational) {
        this.operational = operational;
    }

    /**
     * Whether profile callbacks to the partner carry the profile's rules.
     */
    public boolean includeRuleWithCallback() {
        return includeRuleWithCallback;
    }

    public void setIncludeRuleWithCallback(boolean includeRuleWithCallback) {
        this.includeRuleWithCallback = includeRuleWithCallback;
    }

    public boolean isInternalServiceManager() {
        return internalServiceManager;
    }

    public void setInternalServiceManager(boolean internalServiceManager) {
        this.internalServiceManager = internalServiceManager;
    }

    public ServiceDeploymentSpec getDeploymentSpec() {
        return deploymentSpec;
    }

    public void setDeploymentSpec(ServiceDeploymentSpec deploymentSpec) {
        this.deploymentSpec = deploymentSpec;
    }

    public Set<Service> getServices() {
        return services;
    }

    public void setServices(Set<Service> services) {
        this.services = services;
    }
}
