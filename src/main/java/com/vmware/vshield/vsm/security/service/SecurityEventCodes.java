/*
 * Security event codes, each wrapping a CommonEventCodeInformation that holds a numeric ID, a
 * message key and a severity. getEventId delegates to that object.
 */
package com.vmware.vshield.vsm.security.service;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;
import com.vmware.vshield.vsm.eventing.utils.EventSeverity;
import com.vmware.vshield.vsm.eventing.utils.IEventCode;

public enum SecurityEventCodes implements IEventCode{
 
 /**
  * Adding to the authentication blacklist is event 240000 with CRITICAL severity. Removing from it
  * is event 240001 with INFORMATIONAL severity.
  */
 ADD_TO_AUTHENTICATION_BLACKLIST(new CommonEventCodeInformation(240000, "com.vmware.vshield.vsm.authentication.add", EventSeverity.CRITICAL)),
 REMOVE_FROM_AUTHENTICATION_BLACKLIST (new CommonEventCodeInformation(240001, "com.vmware.vshield.vsm.authentication.remove", EventSeverity.INFORMATIONAL));
 
 private CommonEventCodeInformation eventCodeInformation;
 
 private SecurityEventCodes (CommonEventCodeInformation eventCodeInformation) {
  this.eventCodeInformation = eventCodeInformation;
 }

 @Override
 public CommonEventCodeInformation getEventCodeInformation() {
  return eventCodeInformation;
 }

 @Override
 public int getEventId() {
  return this.eventCodeInformation.getEventId();
 }
 

}
