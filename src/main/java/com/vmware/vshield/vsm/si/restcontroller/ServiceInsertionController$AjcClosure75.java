/*
 * Hands the controller, vendor id, preferences DTO, request, response and join point stored at
 * construction to the static body that updates a vendor's preferences.
 */
package com.vmware.vshield.vsm.si.restcontroller;

import com.vmware.vshield.vsm.si.dto.ServiceVendorPreferencesDto;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceInsertionController$AjcClosure75 extends AroundClosure {
    public ServiceInsertionController$AjcClosure75(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // Six slots are read here, and the response sits at slot 4, just before the join point.
        // The array passed to the constructor must follow this layout.
        Object[] state = this.state;
        ServiceInsertionController aroundInvokingObject = (ServiceInsertionController) state[0];
        String searchVendorId = (String) state[1];
        ServiceVendorPreferencesDto serviceVendorPreferencesDto = (ServiceVendorPreferencesDto) state[2];
        HttpServletRequest servletReq = (HttpServletRequest) state[3];
        HttpServletResponse servletResp = (HttpServletResponse) state[4];
        JoinPoint thisJoinPoint = (JoinPoint) state[5];
        ServiceInsertionController.updateServiceVendorPreferences_aroundBody74(aroundInvokingObject, searchVendorId, serviceVendorPreferencesDto, servletReq, servletResp, thisJoinPoint);
        // The update body returns nothing, so run returns null to satisfy its Object return type.
        return null;
    }
}
