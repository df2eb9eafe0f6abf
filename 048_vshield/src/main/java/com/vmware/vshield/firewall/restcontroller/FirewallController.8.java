package com.vmware.vshield.firewall.restcontroller;

import com.vmware.vshield.vsm.aspects.controller.VsmPublicController;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Empty body: every handler is inherited from the base class, mapped under /4.0/firewall/.
 */
@Controller("FirewallControllerTrinity")
@VsmPublicController
@RequestMapping(value = {"/4.0/firewall/*"})
public class FirewallController extends FirewallBaseController {
}
