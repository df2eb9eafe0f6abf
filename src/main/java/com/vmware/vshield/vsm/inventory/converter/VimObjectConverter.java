/*
 * Converts inventory model objects (vnics and hosts) into DTOs inside Spring transaction handling.
 * Each public method obtains the AnnotationTransactionAspect, wraps the call in a closure holding
 * {this, model}, and passes it to the aspect's around advice with a static join point describing
 * that method. The closure's run calls back into the matching static build method. Each build
 * method first copies the shared domain-object fields through the injected DomainObjectConverter
 * and then copies the type-specific fields. The join point fields are filled once, at class
 * initialization, before any public method can use them.
 */
package com.vmware.vshield.vsm.inventory.converter;

import com.vmware.vshield.vsm.converter.DomainObjectConverter;
import com.vmware.vshield.vsm.inventory.dto.HostSystemDto;
import com.vmware.vshield.vsm.inventory.dto.VnicDto;
import com.vmware.vshield.vsm.inventory.model.HostSystem;
import com.vmware.vshield.vsm.inventory.model.Vnic;
import com.vmware.vshield.vsm.vdn.dto.ui.UiVnicBackedByVirtualWireDto;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.aspectj.AbstractTransactionAspect;
import org.springframework.transaction.aspectj.AnnotationTransactionAspect;

@Component
public class VimObjectConverter {

    /**
     * Fills the fields common to every DTO from the model's domain object. The build methods are
     * static, so they reach it through the converter argument.
     */
    @Autowired
    private DomainObjectConverter converter;

    @Transactional
    public VnicDto toVnicDto(Vnic vnic) {
        // Runs the conversion inside the transaction aspect's around advice
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // The advice applies the @Transactional handling around the closure's run, which calls
        // buildVnicDto. The result comes back as Object and is cast here.
        return (VnicDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new VnicDtoClosure(new Object[] { this, vnic }), joinPoint0);
    }

    /**
     * Static and package-visible so VnicDtoClosure can call it. The converter argument supplies
     * the injected DomainObjectConverter.
     */
    static final VnicDto buildVnicDto(VimObjectConverter converter, Vnic vnic) {
        VnicDto vd = new VnicDto();
        // Common domain-object fields are copied first, and the vnic-specific setters below
        // follow.
        converter.converter.toDto(vd, vnic.getDomainObject());
        vd.setDeviceKey(vnic.getDeviceKey());
        vd.setLabel(vnic.getLabel());
        vd.setMacAddress(vnic.getMacAddress());
        vd.setPortgroupId(vnic.getPortgroupId());
        vd.setPortKey(vnic.getPortKey());
        vd.setVnicUuid(vnic.getVnicUuid());

        return vd;
    }

    @Transactional
    public HostSystemDto toHostSystemDto(HostSystem host) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Same pattern as toVnicDto, but with HostSystemDtoClosure and joinPoint1 describing this
        // method.
        return (HostSystemDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new HostSystemDtoClosure(new Object[] { this, host }), joinPoint1);
    }

    /**
     * Copies the shared domain-object fields, then the host's runtime connection, power,
     * maintenance and standby state.
     */
    static final HostSystemDto buildHostSystemDto(VimObjectConverter converter, HostSystem host) {
        HostSystemDto hd = new HostSystemDto();
        converter.converter.toDto(hd, host.getDomainObject());
        hd.setRuntimeConnectionState(host.getRuntimeConnectionState());
        hd.setRuntimePowerState(host.getRuntimePowerState());
        hd.setRuntimeInMaintenanceMode(host.isRuntimeInMaintenanceMode());
        hd.setRuntimeStandbyMode(host.getRuntimeStandbyMode());

        return hd;
    }

    @Transactional
    public UiVnicBackedByVirtualWireDto toUiVnicBackedByVirtualWireDto(Vnic vnic) {
        AbstractTransactionAspect aspect = AnnotationTransactionAspect.aspectOf();
        // Same pattern, but UiVnicDtoClosure routes to the virtual-wire builder and joinPoint2
        // describes this method.
        return (UiVnicBackedByVirtualWireDto) aspect.ajc$around$org_springframework_transaction_aspectj_AbstractTransactionAspect$1$2a73e96c(this,
                new UiVnicDtoClosure(new Object[] { this, vnic }), joinPoint2);
    }

    /**
     * Copies the same fields as buildVnicDto into the UI DTO type and adds the vnic's IP address
     * value.
     */
    static final UiVnicBackedByVirtualWireDto buildUiVnicBackedByVirtualWireDto(
            VimObjectConverter converter, Vnic vnic) {
        UiVnicBackedByVirtualWireDto vd = new UiVnicBackedByVirtualWireDto();
        converter.converter.toDto(vd, vnic.getDomainObject());
        vd.setDeviceKey(vnic.getDeviceKey());
        vd.setLabel(vnic.getLabel());
        vd.setMacAddress(vnic.getMacAddress());
        vd.setPortgroupId(vnic.getPortgroupId());
        vd.setPortKey(vnic.getPortKey());
        vd.setVnicUuid(vnic.getVnicUuid());
        // The value from getIpAddress is passed unchanged to setIpAddresses.
        vd.setIpAddresses(vnic.getIpAddress());
        return vd;

    }

    /**
     * Builds one method-execution static part per public method, naming its declaring type,
     * parameter type and name, and return type. These static parts are passed to the advice with
     * each call.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("VimObjectConverter.java",
                VimObjectConverter.class);
        joinPoint0 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "toVnicDto",
                "com.vmware.vshield.vsm.inventory.converter.VimObjectConverter",
                "com.vmware.vshield.vsm.inventory.model.Vnic", "vnic", "",
                "com.vmware.vshield.vsm.inventory.dto.VnicDto"), 30);
        joinPoint1 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "toHostSystemDto",
                "com.vmware.vshield.vsm.inventory.converter.VimObjectConverter",
                "com.vmware.vshield.vsm.inventory.model.HostSystem", "host",
                "", "com.vmware.vshield.vsm.inventory.dto.HostSystemDto"), 43);
        joinPoint2 = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1", "toUiVnicBackedByVirtualWireDto",
                "com.vmware.vshield.vsm.inventory.converter.VimObjectConverter",
                "com.vmware.vshield.vsm.inventory.model.Vnic", "vnic", "",
                "com.vmware.vshield.vsm.vdn.dto.ui.UiVnicBackedByVirtualWireDto"), 54);
    }
    static {
        // Runs during class initialization, so the three join point fields are set before any
        // instance method can pass them to the advice.
        initJoinPoints();
    }
    /**
     * Declared after the static block but without initializers, so the values assigned by
     * initJoinPoints are not overwritten.
     */
    private static JoinPoint.StaticPart joinPoint0;
    private static JoinPoint.StaticPart joinPoint1;
    private static JoinPoint.StaticPart joinPoint2;
}
