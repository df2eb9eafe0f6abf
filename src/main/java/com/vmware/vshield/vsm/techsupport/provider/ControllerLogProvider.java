/*
 * Collects tech support logs from a controller node into a .tgz file under /tmp and describes
 * controller nodes by id. After Spring injects its dependencies, the bean registers itself in the
 * shared bundle registry under the CONTROLLER key, and it removes itself on shutdown. Callers use
 * generateTechSupportLog to stream a controller's logs into a file and get back the file's path.
 * They use getNodeDataById to look up a controller's name, type and IP address.
 */
package com.vmware.vshield.vsm.techsupport.provider;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.commons.utils.ExceptionUtils;
import com.vmware.vshield.vsm.common.BaseException;
import com.vmware.vshield.vsm.common.ErrorCode;
import com.vmware.vshield.vsm.container.services.LifecycleManager;
import com.vmware.vshield.vsm.techsupport.exception.TechSupportBundleException;
import com.vmware.vshield.vsm.techsupport.service.TechSupportBundleRegistry;
import com.vmware.vshield.vsm.vdn.nvpcontroller.model.Controller;
import com.vmware.vshield.vsm.vdn.nvpcontroller.service.ControllerService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ControllerLogProvider implements TechSupportBundleProvider {

    @Autowired
    private TechSupportBundleRegistry    techSupportBundleRegistry;

    @Autowired
    private ControllerService            controllerService;

    @Autowired
    private LifecycleManager             lifeCycleManager;

    private static Logger                logger                       = Logger.getLogger();

    private static final String          DASH                         = "-";

    private static final String          TGZ                          = ".tgz";

    private static final String          TMP_CONTROLLER               = "/tmp/Controller";

    @PostConstruct
    public void initProvider() {
        techSupportBundleRegistry.registerTechSupportBundleProvider(
                "CONTROLLER", this);
    }

    @PreDestroy
    public void destroyProvider() {
        techSupportBundleRegistry.unregisterTechSupportBundleProvider(
                "CONTROLLER", this);
    }

    @Override
    public String generateTechSupportLog(String id) {
        // The name differs per id and per moment: id c-1 at millis 1234 gives
        // /tmp/Controller-c-1-1234.tgz.
        String fileName = TMP_CONTROLLER + DASH + id + DASH
                + System.currentTimeMillis() + TGZ;
        try (FileOutputStream fos = new FileOutputStream(fileName)) {
            // The service writes the log bytes into the open stream; try-with-resources closes the
            // stream before the path is handed back.
            controllerService.getControllerTechSupportLogs(id, fos);
            logger.info("Controller Log collected at location : " + fileName);
            return fileName;
        } catch (IOException | BaseException be) {
            /* delete file if exception occurs */
            File file = new File(fileName);
            // The stream is already closed when the catch block runs, so the partly written file
            // can be removed here rather than left in /tmp.
            if (file.exists()) {
                file.delete();
            }
            /* get actual root cause */
            Throwable cause = ExceptionUtils.getRootCause(be);
            logger.error(be, cause.getLocalizedMessage());
            // An IOException and a BaseException both surface as one bundle error carrying the
            // root cause's message and the Controller label.
            throw new TechSupportBundleException(
                    ErrorCode.UNKNOWN_BUNDLE_GENERATION_ERROR,
                    cause.getLocalizedMessage(),
                    "Controller");
        }
    }

    @Override
    public String getTypeOfLog() {
        return "Controller";
    }

    @Override
    public Map<String, String> getNodeDataById(String id) {
        Controller controller = lifeCycleManager.findByIdentifier(
                Controller.class, id);
        Map<String, String> keyValue = null;
        // Returns null, not an empty map, when no controller has this id.
        if (controller != null) {
            keyValue = new HashMap<>();
            keyValue.put("objectName", controller.getName());
            keyValue.put("objectType",
                    controller.getObjectType().getName());
            keyValue.put("objectIPAddress",
                    controller.getIpAddress());
        }
        return keyValue;
    }
}
