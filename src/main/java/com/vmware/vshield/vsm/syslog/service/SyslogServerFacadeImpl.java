/*
 * Converts the syslog server configuration between the remoting DTO and the domain object, and
 * hands storage to the injected SyslogServerService. Each operation runs in a Spring transaction.
 * Save rejects a null DTO and checks a non-empty port before storing, while read substitutes an
 * empty DTO when nothing is stored. The service has to be set through the setter before any
 * operation is called.
 */
package com.vmware.vshield.vsm.syslog.service;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.dto.SyslogServerConfigDto;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.syslog.model.SyslogServerConfig;
import com.vmware.vshield.vsm.syslog.utils.SyslogServerConfigConverter;
import com.vmware.vshield.vsm.utils.Validators;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service("SyslogServerFacade")
public class SyslogServerFacadeImpl implements SyslogServerFacade {

    private static Logger logger = Logger.getLogger();

    private SyslogServerService syslogServerService;

    @Autowired
    public void setSyslogServerService(SyslogServerService syslogServerService) {
        this.syslogServerService = syslogServerService;
    }

    @Override
    @Transactional
    public SyslogServerConfigDto save(SyslogServerConfigDto dto) {

        // A null DTO is rejected before conversion, so neither the converter nor the service ever
        // receives null.
        if (dto == null) {
            throw new NullObjectException(SyslogServerConfigDto.class.getName());
        }
        logger.debug("Save received configuration. " + dto);
        SyslogServerConfig syslogConf = SyslogServerConfigConverter.toDo(dto);

        // Validate
        if (StringUtils.hasLength(syslogConf.getPort())) {
            // Reached only when the port has text, so a null or empty port goes to the service
            // without this check.
            Validators.validatePortFormat(syslogConf.getPort());
        }

        SyslogServerConfig syslogServerDo = syslogServerService.save(syslogConf);
        // The returned DTO is built from the object the service hands back, not from the caller's
        // input.
        SyslogServerConfigDto SyslogServerDto = SyslogServerConfigConverter.fromDo(syslogServerDo);

        return SyslogServerDto;

    }

    @Override
    @Transactional
    public SyslogServerConfigDto read() {

        SyslogServerConfig syslogConf = syslogServerService.read();
        // When nothing is stored, an empty DTO is returned instead of null, so callers of read
        // never receive null.
        if (syslogConf != null) {
            SyslogServerConfigDto dto = SyslogServerConfigConverter.fromDo(syslogConf);
            logger.debug("Returning saved configuration. " + dto);
            return dto;
        } else {
            logger.debug("SyslogServerFacadeImpl: No saved configuration found.");
            return new SyslogServerConfigDto();
        }
    }

    @Override
    @Transactional
    public void delete() {
        logger.debug("Deleting configuration.");
        syslogServerService.delete();
    }

}
