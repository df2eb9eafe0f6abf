package com.vmware.vshield.edge.sslvpn.facade;

import com.vmware.vshield.edge.sslvpn.dto.WebResourceDto;

import java.util.List;

import org.springframework.flex.remoting.RemotingDestination;

/**
 * Exposed to Flex clients as a remoting destination. add, modify and apply take the resource or
 * list first and gatewayId last, while remove and get take gatewayId first, then the identifier.
 * Both are Strings, so a swapped pair still compiles. The bulk delete is named
 * deleteAllWebResource.
 */
@RemotingDestination
public interface WebResourceFacade {
    /**
     * Add a web resource to configuration
     * 
     * @param webRes
     *            resource to be added
     */
    public String addWebResource(WebResourceDto webRes, String gatewayId);

    /**
     * Modify an existing web resource
     * 
     * @param webResource
     *            to be modified
     */
    public void modifyWebResource(WebResourceDto webResource, String gatewayId);

    /**
     * remove the web resource identified by the given identifier
     * 
     * @param identifier
     *            identifier of web resource to be removed
     */
    public void removeWebResource(String gatewayId, String identifier);

    /**
     * get a web resource configuration details given its identifier
     * 
     * @param identifier
     *            identifier of the web resource whose details need to be fetched
     */
    public WebResourceDto getWebResource(String gatewayId, String identifier);

    /**
     * get all web resources configured
     */
    public List<WebResourceDto> getAllWebResources(String gatewayId);

    /**
     * Applies the given webresource configuration to SSLVPN gateway
     */
    public void applyWebResources(List<WebResourceDto> webResources, String gatewayId);

    /**
     * delete all web-resources
     */
    public void deleteAllWebResource(String gatewayId);

}
