package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vmodl.DynamicData;
import com.vmware.vim.binding.vmodl.data;
import com.vmware.vim.binding.vmodl.map;
import com.vmware.vim.binding.vmodl.optional;
import com.vmware.vim.binding.vmodl.propertyOrder;
import com.vmware.vim.binding.vmodl.versionClass;
import com.vmware.vim.binding.vmodl.wsdlName;

/**
 * The configuration specification of the EndPoint Gateway Interface
 * which can be used to communicate to the respective GatewayEndPoint.
 */
@wsdlName("HostGatewaySpec")
@propertyOrder({
    "gatewayType",
    "gatewayId",
    "trustVerificationToken",
    "hostAuthParams"
})
@data
@versionClass(version10.class)
public interface GatewaySpec
    extends DynamicData
{
    /**
     * The type of the EndPoint.
     * @return the gatewayType
     */
    @versionClass(version10.class)
    public String getGatewayType();

    /**
     * Set the gatewayType field in the GatewaySpec.
     * @param gatewayType the gatewayType value to set in the
     * {@link GatewaySpec}.
     */
    @versionClass(version10.class)
    public void setGatewayType(String gatewayType);

    /**
     * The unique identifier for the EndPoint being configured with the
     * respective GatewayEndPoint. This can be specified to determine
     * the GatewayEndPoint identifier. If not specified, the identifier
     * will be derived from the {@code gatewayType} and
     * {@code trustVerificationToken} and the same will be assigned to the
     * respective attribute of GatewayEndPointInfo which can be obtained
     * from QueryGatewayEndPointInfo operation.
     * @return the gatewayId
     */
    @versionClass(version10.class)
    @optional
    public String getGatewayId();

    /**
     * Set the gatewayId field in the {@link GatewaySpec}.
     * @param gatewayId the gatewayId value to set in the {@link GatewaySpec}.
     */
    @versionClass(version10.class)
    @optional
    public void setGatewayId(String gatewayId);

    /**
     * Token to verify the EndPoint being configured with respect to the
     * declared gatewayType.
     * If available, this will be used to verify the trust
     * of the EndPoint. This information will be provided by the EndPoint
     * to be trusted. The same can be verified, if required, before
     * proceeding to configure ESXi with this specification.
     * @return the trustVerificationToken
     */
    @versionClass(version10.class)
    @optional
    public String getTrustVerificationToken();

    /**
     * Set the trustVerificationToken in the {@link GatewaySpec}.
     * @param trustVerificationToken the trustVerificationToken value to set
     * in the {@link GatewaySpec}.
     */
    @versionClass(version10.class)
    @optional
    public void setTrustVerificationToken(String trustVerificationToken);

    /**
     * Host specific authentication parameters which includes provisioning
     * state and authorization details to communicate with the
     * GatewayEndPoint.
     * @return the hostAuthParams
     */
    @map
    @versionClass(version10.class)
    @optional
    public KeyValue[] getHostAuthParams();

    /**
     * Set the hostAuthParams in the {@link GatewaySpec}.
     * @param hostAuthParams the hostAuthParams value to set
     * in the {@link GatewaySpec}.
     */
    @map
    @versionClass(version10.class)
    @optional
    public void setHostAuthParams(KeyValue[] hostAuthParams);

}
