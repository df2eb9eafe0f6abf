/*
 * Remote-facing layer for IP discovery settings. It validates incoming DTOs and converts them with
 * IPRepositoryDtoConverter. Checked configs are handed to IPDiscoveryConfigService, and stored
 * models are converted back for reads. publishDetectionTypeConfigToScope is the validated write
 * path: it requires a scope id that matches the URL scope and a bounded ARP IP limit.
 * saveConfiguration saves without these checks. getAllConfigurations builds its list from literals
 * and does not consult the config service.
 */
package com.vmware.vshield.vsm.iprepository.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.iprepository.converter.IPRepositoryDtoConverter;
import com.vmware.vshield.vsm.iprepository.dto.IPRepositoryConfigDto;
import com.vmware.vshield.vsm.iprepository.model.DiscoveryTypeConfig;
import com.vmware.vshield.vsm.iprepository.service.IPDiscoveryConfigService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class IPRepositoryFacadeImpl implements IPRepositoryFacade {
   
    private final static Logger   logger              = Logger.getLogger();
    
    /**
     * Inclusive upper bound on maxArpIps accepted when publishing.
     */
    private final static Integer  MAX_ARP_IPS_ALLOWED     = 128;
    
    /**
     * The value published when the request gives no maxArpIps.
     */
    private final static Integer  DEFAULT_ARP_IPS_ALLOWED     = 1;
    
    @Autowired
    private IPDiscoveryConfigService configService;
    
    @Autowired
    private IPRepositoryDtoConverter dtoConverer;
    
    @Override
    @Deprecated
    public IPRepositoryConfigDto saveConfiguration(IPRepositoryConfigDto dto) {
        
        // A null DTO is ignored and null is returned. Otherwise the input DTO is returned
        // unchanged, not a copy of what was stored.
        if(dto != null){
            logger.info("Configuration: DHCP Enabled {}, ARP Enabled {}", dto.isDhcpSnoopEnabled(), dto.isArpSnoopEnabled());
            configService.save(dtoConverer.toConfigDO(dto));
        }
        return dto;
    }
    
    @Override
    public IPRepositoryConfigDto publishDetectionTypeConfigToScope(
            String scopeId, IPRepositoryConfigDto configDto) {
        if (configDto != null) {
            logger.debug("scopeId is {} and configDto's scopeId is {}", scopeId, configDto.getScopeId());
            // Null, empty or whitespace-only scope ids are rejected, so the converter's
            // global-root fallback never applies on this path.
            if ( ! StringUtils.hasText(configDto.getScopeId())) {
                throw new InvalidParameterException(ErrorCode.SCOPEID_NOT_GIVEN, null);
            }
            // The scope in the URL must equal the scope in the body. For example, a URL scope of
            // cluster-1 with a body scope of cluster-2 is rejected with both values in the error.
            if ( ! scopeId.equals(configDto.getScopeId())) {
                throw new InvalidParameterException(ErrorCode.URL_SCOPEID_AND_REQUEST_SCOPEID_DIFFERENT, scopeId, configDto.getScopeId());
            }

            logger.info(
                    "Configuration for Scope {}: DHCP Enabled {}, ARP Enabled {}",
                    scopeId, configDto.isDhcpSnoopEnabled(),
                    configDto.isArpSnoopEnabled());

            // The conversion happens before the limit check, so the model already carries any
            // non-null maxArpIps and only the null case needs patching below.
            DiscoveryTypeConfig config = dtoConverer.toConfigDO(configDto);

            
            if(configDto.getMaxArpIps() == null) {
                config.setMaxArpIps(DEFAULT_ARP_IPS_ALLOWED);
            }
            else {
                // Both ends are inclusive: 1 and 128 pass, while 0 or 129 throw INVALID_ARGUMENT
                // with the value, the field name and the allowed range.
                if(configDto.getMaxArpIps() <1 || configDto.getMaxArpIps() > MAX_ARP_IPS_ALLOWED) {
                    throw new InvalidParameterException(ErrorCode.INVALID_ARGUMENT,configDto.getMaxArpIps(),"maxArpIps" ,"1 - "+MAX_ARP_IPS_ALLOWED );
                }
            }
            
            // Only reached after every check has passed. The scope id comes from the config, which
            // equals the URL scope by this point.
            configService.publishConfigToScope(config.getScopeId(), config);

        }
        // Returns the request DTO as given, so a null maxArpIps still reads null here even though
        // 1 was published.
        return configDto;
    }

    @Override
    public IPRepositoryConfigDto getByScope(String scopeId) {
        // The converter turns a null result from the service into an empty DTO, so callers never
        // receive null.
        return dtoConverer.toConfigDto(configService
                .getConfigurationForScope(scopeId));
    }

    @Override
    public List<IPRepositoryConfigDto> getAllConfigurations() {
        
        
        // Returns eleven entries: the global root with DHCP snooping on and ARP snooping off,
        // followed by cluster-0 through cluster-9 with the same flags.
        List<IPRepositoryConfigDto> configurations = new ArrayList<IPRepositoryConfigDto>();
        IPRepositoryConfigDto dto = new IPRepositoryConfigDto();
        dto.setScopeId("globalroot-0");
        dto.setScopeName("Global");
        dto.setDhcpSnoopEnabled(true);
        dto.setArpSnoopEnabled(false);
        configurations.add(dto);

        // Runs ten times, for i from 0 to 9, and uses the same "cluster-i" string as both id and
        // name.
        for (int i = 0; i < 10; i++) {
            IPRepositoryConfigDto dtoCluster = new IPRepositoryConfigDto();
            dtoCluster.setScopeId("cluster-" + i);
            dtoCluster.setScopeName("cluster-" + i);
            dtoCluster.setDhcpSnoopEnabled(true);
            dtoCluster.setArpSnoopEnabled(false);
            configurations.add(dtoCluster);
        }
        
        return configurations;
        
    }

}
