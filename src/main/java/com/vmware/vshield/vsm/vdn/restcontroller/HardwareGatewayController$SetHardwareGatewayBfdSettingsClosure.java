/*
 * Carries the controller, the BFD parameters DTO and the join point packed by
 * setHardwareGatewayBfdSettings; run casts them back in that order and returns whatever
 * setHardwareGatewayBfdSettingsBody returns.
 */
package com.vmware.vshield.vsm.vdn.restcontroller;

import com.vmware.vshield.vsm.vdn.dto.HardwareGatewayBfdParamsDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HardwareGatewayController$SetHardwareGatewayBfdSettingsClosure extends AroundClosure {
  public HardwareGatewayController$SetHardwareGatewayBfdSettingsClosure(Object[] args) {
    super(args);
  }
  
  public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    return HardwareGatewayController.setHardwareGatewayBfdSettingsBody((HardwareGatewayController)state[0], (HardwareGatewayBfdParamsDto)state[1], (JoinPoint)state[2]);
  }
}
