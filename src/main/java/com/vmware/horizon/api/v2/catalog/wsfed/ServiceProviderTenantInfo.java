/*
 * Holds one tenant and issuer string pair, the element type of WSFed12ResourceInfo's tenant list,
 * with no checks.
 */
package com.vmware.horizon.api.v2.catalog.wsfed;

public class ServiceProviderTenantInfo
{
    private String tenant;
    private String issuer;

    public String getTenant()
    {
        return tenant;
    }

    public void setTenant(String tenant)
    {
        this.tenant = tenant;
    }

    public String getIssuer()
    {
        return issuer;
    }

    public void setIssuer(String issuer)
    {
        this.issuer = issuer;
    }
}
