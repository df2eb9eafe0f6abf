/*
 * Exposes two HTTP endpoints under the private appliance path and hands their work to the injected
 * ApplianceEventManager. A GET returns the manager's greeting text. A POST carrying an event body
 * is first converted by processEvent and then routed by dispatchEvent, so the manager's processing
 * must run before dispatch.
 */
package com.vmware.vshield.vsm.applianceeventmanager.restcontroller;

import com.vmware.nsx.logging.Logger;
import com.vmware.vshield.vsm.applianceeventmanager.model.VsmEvent;
import com.vmware.vshield.vsm.applianceeventmanager.model.VsmProcessedEvent;
import com.vmware.vshield.vsm.applianceeventmanager.service.ApplianceEventManager;
import com.vmware.vshield.vsm.restcontroller.BaseRestController;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@RequestMapping("/priv/2.0/appliance/*")
public class ApplianceEventController extends BaseRestController {

    private static Logger logger = Logger.getLogger();

    @Autowired
    private ApplianceEventManager applianceEventManager;

    ApplianceEventController() {
    }

    @RequestMapping(value = "/hello", method = RequestMethod.GET)
    public @ResponseBody
    String hello() {
        logger.info("hello from AEM rest controller");
        return applianceEventManager.hello();
    }

    /**
     * Responds 201 Created with an empty body when both manager calls return; if either throws,
     * the response status comes from exception handling rather than from this annotation.
     */
    @RequestMapping(method = RequestMethod.POST, value = "/event/")
    @ResponseBody
    @ResponseStatus(HttpStatus.CREATED)
    public void logEvent(@RequestParam(value = "clientid") String svmMoId,
                         @RequestBody VsmEvent vsmEvent, HttpServletResponse response) {

        // The clientid parameter is only logged here; it plays no part in processing or routing.
        logger.info("POST event handled by ApplianceEventController from SVM : " + svmMoId
                    + " Event : " + vsmEvent.toString());
        // Order matters: dispatchEvent reads the vendorId and solutionId entries from the map that
        // processEvent builds.
        VsmProcessedEvent vsmProcessedEvent = applianceEventManager.processEvent(vsmEvent);
        applianceEventManager.dispatchEvent(vsmProcessedEvent);
    }
}
