/*
 * WS-Federation 1.2 resource settings: the SAML 1.1 auth info it requires, a credential check
 * type, a switch for multiple service-provider tenants and the list of those tenants. The fields
 * do not check one another; any rule linking the switch to the list belongs to the class-level
 * ValidWSFed12TypeInfo constraint.
 */
package com.vmware.horizon.api.v2.catalog.wsfed;

import com.vmware.horizon.api.v2.catalog.CredentialCheckType;
import com.vmware.horizon.api.v2.catalog.Saml11AuthInfo;
import com.vmware.horizon.api.v2.catalog.validation.ValidWSFed12TypeInfo;

import java.util.List;

import javax.validation.constraints.NotNull;

@ValidWSFed12TypeInfo
public final class WSFed12ResourceInfo extends WSFedResourceInfo
{
    /**
     * NotNull only requires the object to be present; without Valid, the constraints inside
     * Saml11AuthInfo are not cascaded from here.
     */
    @NotNull
    private Saml11AuthInfo saml11AuthInfo;
    /**
     * Defaults to PerAppPassword, so a caller that never sets it, or a JSON body that omits it,
     * gets that type instead of null.
     */
    private CredentialCheckType credentialCheckType = CredentialCheckType.PerAppPassword;
    /**
     * Starts false; the setter stores it without touching serviceProviderTenantInfoList, so the
     * flag and the list can disagree unless validation checks them.
     */
    private boolean multipleServiceProviderTenantsEnabled;
    private List<ServiceProviderTenantInfo> serviceProviderTenantInfoList;

    public Saml11AuthInfo getSaml11AuthInfo()
    {
        return saml11AuthInfo;
    }
    
    public void setSaml11AuthInfo(Saml11AuthInfo saml11AuthInfo)
    {
        this.saml11AuthInfo = saml11AuthInfo;
    }
    
    public CredentialCheckType getCredentialCheckType()
    {
        return credentialCheckType;
    }
    
    public void setCredentialCheckType(CredentialCheckType credentialCheckType)
    {
        this.credentialCheckType = credentialCheckType;
    }
    
    public boolean isMultipleServiceProviderTenantsEnabled()
    {
        return multipleServiceProviderTenantsEnabled;
    }
    
    public void setMultipleServiceProviderTenantsEnabled(boolean multipleServiceProviderTenantsEnabled)
    {
        this.multipleServiceProviderTenantsEnabled = multipleServiceProviderTenantsEnabled;
    }
    
    public List<ServiceProviderTenantInfo> getServiceProviderTenantInfoList()
    {
        return serviceProviderTenantInfoList;
    }
    
    public void setServiceProviderTenantInfoList(List<ServiceProviderTenantInfo> serviceProviderTenantInfoList)
    {
        this.serviceProviderTenantInfoList = serviceProviderTenantInfoList;
    }
}
