/*
 * Converts IP discovery settings between the request DTO and the DiscoveryTypeConfig model in both
 * directions. Each direction starts from a fresh target object and returns it even for null input,
 * so callers never get null back. Only the model direction fills in defaults.
 */
package com.vmware.vshield.vsm.iprepository.converter;

import com.vmware.vshield.vsm.iprepository.dto.IPRepositoryConfigDto;
import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;

import org.springframework.stereotype.Component;

@Component
public class IPRepositoryDtoConverter {
   
    /**
     * Copies both snoop flags, copies maxArpIps only when it is set, and falls back to the global
     * root scope when no scope id is given. A null DTO yields a blank config with no scope id.
     */
    public DiscoveryTypeConfig toConfigDO(IPRepositoryConfigDto configDto) {
        DiscoveryTypeConfig config = new DiscoveryTypeConfig();
        if (configDto != null) {
            config.setArpSnoopEnabled(configDto.isArpSnoopEnabled());
            config.setDhcpSnoopEnabled(configDto.isDhcpSnoopEnabled());
            
            // A null limit is skipped, so the target keeps whatever default DiscoveryTypeConfig
            // assigns.
            if(configDto.getMaxArpIps() != null) {
                config.setMaxArpIps(configDto.getMaxArpIps());
            }
            
            if (configDto.getScopeId() == null) {
                config.setScopeId("globalroot-0");
            }
            else {
                config.setScopeId(configDto.getScopeId());
            }
        }
        return config;
    }
    
    /**
     * Copies the fields straight across without defaults. The DTO's scopeName is never set here,
     * so it stays null.
     */
    public IPRepositoryConfigDto toConfigDto(DiscoveryTypeConfig configDo) {
        IPRepositoryConfigDto configDto = new IPRepositoryConfigDto();
        if (configDo != null){
            configDto.setArpSnoopEnabled(configDo.isArpSnoopEnabled());
            configDto.setDhcpSnoopEnabled(configDo.isDhcpSnoopEnabled());
            configDto.setMaxArpIps(configDo.getMaxArpIps());
            configDto.setScopeId(configDo.getScopeId());
        }
        return configDto;
        
    }
}
