/*
 * Spring component whose @EventCodeRegistration method hands every SecurityEventCodes constant, as
 * a list, to event code registration.
 */
package com.vmware.vshield.vsm.security.service;

import com.vmware.vshield.vsm.aspects.eventing.EventCodeRegistration;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

import java.util.Arrays;
import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class RegisterSecurityEventCodes {
 
 @EventCodeRegistration
 public List<? extends IEventCode> registerEventCodes() {
  return Arrays.asList(SecurityEventCodes.values());
 }
 
}
