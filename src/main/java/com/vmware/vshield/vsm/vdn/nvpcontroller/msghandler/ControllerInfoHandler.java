/*
 * Answers a host's request for controller connection details. It first checks that the requesting
 * id has a stored host key record. Unknown hosts get an empty response, plus a warning that is
 * rate-limited separately for each host. Known hosts get one entry per deployed controller. Each
 * entry combines that controller's address and public key with the cluster-wide port and SSL
 * setting from the cached configuration.
 */
package com.vmware.vshield.vsm.vdn.nvpcontroller.msghandler;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.ControllerDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.dao.HostKeyDao;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.ControllerInfo;
import com.vmware.vshield.vsm.vdn.nvpcontroller.message.ControllerInfoResponse;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.ClusterConfig;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.HostKey;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.impl.ControllerLogReducer;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class ControllerInfoHandler implements RpcHandler {
    private static final Logger logger = Logger.getLogger();

    @Autowired
    private ControllerDao       controllerDao;

    @Autowired
    private HostKeyDao          hostKeyDao;

    @Autowired
    private ControllerService   controllerService;

    /**
     * Seconds between repeated warnings about the same unknown host; 3600 is used when the
     * property is absent.
     */
    @Value("#{configProperties['vxlan.host.invalid.warn.duration'] ?: 3600 }")
    private int                 invalidHostWarningDuration;

    @Override
    public Object handle(final Object obj, String applicationId) {
        logger.info("handle controller info request: {}", applicationId);
        ControllerInfoResponse resp = new ControllerInfoResponse();
        HostKey hk = hostKeyDao.getHostKey(applicationId);
        if (hk == null) {
            ControllerLogReducer re = ControllerLogReducer.getInstance();
            // The key embeds the application id, so each unknown host is throttled on its own.
            String loggingKey = new StringBuilder("Invalid Host Req ").append(applicationId).toString();
            // The setting is multiplied by 1000 before it is passed, so the default of 3600 is
            // passed as 3600000.
            if (re.needShowMsgInDuration(loggingKey, invalidHostWarningDuration * 1000)) {
                logger.warn("host is unknown: {} return empty list", applicationId);
            }
            return resp;
        }
        // An empty list yields a response with no controller entries, which looks the same to the
        // host as the unknown-host case.
        List<Controller> list = controllerDao.getAllDeployedControllers();
        logger.debug("controller size : {}", list.size());
        // Read once before the loop, so every controller entry gets the same port and SSL flag.
        ClusterConfig config = controllerService.getCachedAllConfigs();

        for (Controller model : list) {
            logger.debug("controller ip: {}", model.getIpAddress());
            ControllerInfo info = new ControllerInfo();
            info.setIp(model.getIpAddress());
            // The controller's public key is what the host receives in the thumbprint field.
            info.setThumbprint(model.getPublicKey());
            info.setPort(config.getControllerPort());
            info.setSslEnabled(config.isSslEnabled());
            resp.addControllerInfo(info);
        }
        return resp;
    }
}
