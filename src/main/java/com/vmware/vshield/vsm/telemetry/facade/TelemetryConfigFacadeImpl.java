/*
 * Implements the telemetry remote API by converting transfer objects to models, handing them to
 * TelemetryConfigService, and converting the result back. Null inputs to the save methods fail
 * with NullObjectException before any conversion. Schedule reads and writes run in transactions;
 * the proxy methods carry no transaction annotation here. The bean is registered under the
 * interface's simple name.
 */
package com.vmware.vshield.vsm.telemetry.facade;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.exceptions.NullObjectException;
import com.vmware.vshield.vsm.telemetry.dto.TelemetryConfigDto;
import com.vmware.vshield.vsm.telemetry.dto.TelemetryProxyDto;
import com.vmware.vshield.vsm.telemetry.model.TelemetryConfig;
import com.vmware.vshield.vsm.telemetry.model.TelemetryProxy;
import com.vmware.vshield.vsm.telemetry.service.TelemetryConfigService;
import com.vmware.vshield.vsm.utils.DateUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("TelemetryConfigFacade")
public class TelemetryConfigFacadeImpl implements TelemetryConfigFacade {

    private static final Logger logger = Logger.getLogger();

    @Autowired
    private TelemetryConfigService service;

    @Transactional(readOnly = true)
    public TelemetryConfigDto get() {
        logger.debug("Received request for getConfiguration.");
        TelemetryConfig configDo = service.getConfiguration();
        return TelemetryConfigConverter.fromDo(configDo);
    }

    @Transactional
    public TelemetryConfigDto save(TelemetryConfigDto configDto) {
        logger.debug("Received request for saveConfiguration.");
        // Checked here because the converter dereferences the DTO at once.
        if (configDto == null) {
            throw new NullObjectException(TelemetryConfigDto.class.getName());
        }

        TelemetryConfig configDo = TelemetryConfigConverter.toDo(configDto);
        // The caller receives the model the service returns, converted back, not its own input.
        configDo = service.saveConfiguration(configDo);
        return TelemetryConfigConverter.fromDo(configDo);
    }

    public TelemetryProxyDto getProxy() {
        logger.debug("calling getProxy()");
        TelemetryProxy proxyDo = service.getProxy();
        logger.debug(String.valueOf(proxyDo));
        TelemetryProxyDto proxyDto = TelemetryProxyConverter.fromDo(proxyDo);
        logger.debug(String.valueOf(proxyDto));
        return proxyDto;
    }

    public TelemetryProxyDto saveProxy(TelemetryProxyDto proxyDto) {
        logger.debug("calling saveProxy");
        logger.debug(String.valueOf(proxyDto));
        if (proxyDto == null) {
            throw new NullObjectException(TelemetryProxyDto.class.getName());
        }

        TelemetryProxy proxyDo = TelemetryProxyConverter.toDo(proxyDto);
        logger.debug(String.valueOf(proxyDo));
        proxyDo = service.saveProxy(proxyDo);
        // The response is built by fromDo, which leaves the password out, so a saved password is
        // never echoed back.
        proxyDto = TelemetryProxyConverter.fromDo(proxyDo);
        logger.debug(String.valueOf(proxyDto));
        return proxyDto;
    }

    @Transactional(readOnly = true)
    public String getServerTime() {
        logger.debug("Received request for getServerTime.");
        // Server time as DateUtil's current value in string form; getServerEpochTime below gives
        // milliseconds since the Unix epoch instead.
        return DateUtil.now().toString();
    }

    public Long getServerEpochTime() {
        return System.currentTimeMillis();
    }
}
