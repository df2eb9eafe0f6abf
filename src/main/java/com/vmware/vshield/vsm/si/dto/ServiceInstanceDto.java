/*
 * XStream-mapped service instance that extends the basic domain-object info with its config, its
 * owning service, its runtime infos and a service profile count. setDeploymentScopes passes scopes
 * into the nested config and creates that config when it is absent.
 */
package com.vmware.vshield.vsm.si.dto;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.vmware.vshield.vsm.dto.BasicDomainObjectInfo;

import java.util.List;

@XStreamAlias("serviceInstance")
public class ServiceInstanceDto extends BasicDomainObjectInfo{
	private static final long serialVersionUID = 1L;
    /**
     * Null until set, or until setDeploymentScopes creates an empty one.
     */
    private ServiceInstanceConfigDto config; 
    private BasicDomainObjectInfo service; 
    private List<ServiceInstanceRuntimeInfoDto> runtimeInfos;
    /**
     * Primitive count, 0 until set.
     */
    private int serviceProfileCount;
    
    public ServiceInstanceDto() { 
    }

    public ServiceInstanceConfigDto getConfig() {
        return config;
    }

    public void setConfig(ServiceInstanceConfigDto config) {
        this.config = config;
    }
    
    public BasicDomainObjectInfo getService() {
        return service;
    }

    public void setService(BasicDomainObjectInfo service) {
        this.service = service;
    }

    public List<ServiceInstanceRuntimeInfoDto> getRuntimeInfos() {
        return this.runtimeInfos;
    }
    
    public void setRuntimeInfos(List<ServiceInstanceRuntimeInfoDto> runtimeInfos) {
        this.runtimeInfos = runtimeInfos;
    }

    public int getServiceProfileCount() {
        return serviceProfileCount;
    }

    public void setServiceProfileCount(int serviceProfileCount) {
        this.serviceProfileCount = serviceProfileCount;
    }
    
    // stores the scopes in the config, creating the config when missing
    public void setDeploymentScopes(List<ServiceInstanceDeploymentScopeDto> scopes) {
        // A config created here has id and revision 0 and no other fields set, so only the scopes
        // are filled.
        if(getConfig() == null) {
            ServiceInstanceConfigDto configDto = new ServiceInstanceConfigDto();
            setConfig(configDto);
        }
        // Replaces any scopes the existing config already held. A null argument clears them.
        getConfig().setDeploymentScopes(scopes);
    }
}
