package com.vmware.vshield.vsm.converter;

import com.vmware.vshield.vsm.common.IpNode;
import com.vmware.vshield.vsm.common.MacNode;
import com.vmware.vshield.vsm.common.VmNode;
import com.vmware.vshield.vsm.common.VnicNode;
import com.vmware.vshield.vsm.exceptions.InvalidParameterException;
import com.vmware.vshield.vsm.translation.dto.IpNodeDto;
import com.vmware.vshield.vsm.translation.dto.MacNodeDto;
import com.vmware.vshield.vsm.translation.dto.TranslatedEntityDto;
import com.vmware.vshield.vsm.translation.dto.VmNodeDto;
import com.vmware.vshield.vsm.translation.dto.VnicNodeDto;
import com.vmware.vshield.vsm.translation.model.TranslatedEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.stereotype.Component;

/**
 * Common translation converter.
 *
 */
@Component
public class TranslationConverter {

    /**
     * Keyed by exact DTO class, so a subclass of a registered DTO class finds no provider.
     */
    private final Map<Class<? extends TranslatedEntityDto>, TranslationDtoProvider<? extends TranslatedEntityDto, ? extends TranslatedEntity>> translationMap = new HashMap<Class<? extends TranslatedEntityDto>, TranslationDtoProvider<? extends TranslatedEntityDto, ? extends TranslatedEntity>>();

    /**
     * Runs after construction, when the provider fields below have already been initialised, so no
     * null provider is registered.
     */
    @PostConstruct
    public void init() {
        translationMap.put(VmNodeDto.class, vmDtoProvider);
        translationMap.put(IpNodeDto.class, ipDtoProvider);
        translationMap.put(MacNodeDto.class, macDtoProvider);
        translationMap.put(VnicNodeDto.class, vnicDtoProvider);
    }

    /**
     * Converter to construct the destination entity object from the source DTO &
     * vice versa. One can add more methods to the interface to facilitate
     * addition of other fields as required.
     */
    interface TranslationDtoProvider<E extends TranslatedEntityDto, F extends TranslatedEntity> {
        /**
         * A provider maps one entity type to one DTO type and back, with no shared state between
         * calls.
         */
        public E toDto(F entity);

        public F toDo(E dto);
    }

    private final TranslationDtoProvider<VmNodeDto, VmNode> vmDtoProvider = new TranslationDtoProvider<VmNodeDto, VmNode>() {

        @Override
        public VmNodeDto toDto(VmNode vm) {
            VmNodeDto vmDto = new VmNodeDto();
            vmDto.setVmId(vm.getVmId());
            vmDto.setVmName(vm.getVmName());
            return vmDto;
        }

        @Override
        public VmNode toDo(VmNodeDto vmDto) {
            VmNode vm = new VmNode();
            vm.setVmId(vmDto.getVmId());
            vm.setVmName(vmDto.getVmName());
            return vm;
        }

    };

    private final TranslationDtoProvider<IpNodeDto, IpNode> ipDtoProvider = new TranslationDtoProvider<IpNodeDto, IpNode>() {

        @Override
        public IpNodeDto toDto(IpNode ip) {
            IpNodeDto ipDto = new IpNodeDto();
            ipDto.setIpAddresses(ip.getIpAddresses());
            return ipDto;
        }

        @Override
        public IpNode toDo(IpNodeDto ipDto) {
            IpNode ip = new IpNode();
            ip.setIpAddresses(ipDto.getIpAddresses());
            return ip;
        }

    };

    private final TranslationDtoProvider<MacNodeDto, MacNode> macDtoProvider = new TranslationDtoProvider<MacNodeDto, MacNode>() {

        @Override
        public MacNodeDto toDto(MacNode mac) {
            MacNodeDto macDto = new MacNodeDto();
            macDto.setMacAddress(mac.getMacAddress());
            return macDto;
        }

        @Override
        public MacNode toDo(MacNodeDto macDto) {
            MacNode mac = new MacNode();
            mac.setMacAddress(macDto.getMacAddress());
            return mac;
        }

    };

    private final TranslationDtoProvider<VnicNodeDto, VnicNode> vnicDtoProvider = new TranslationDtoProvider<VnicNodeDto, VnicNode>() {

        @Override
        public VnicNodeDto toDto(VnicNode vnic) {
            VnicNodeDto vnicDto = new VnicNodeDto();
            vnicDto.setUuid(vnic.getUuid());
            // Flattens the child nodes into the DTO, so the vNIC must have both an IP node and a
            // MAC node or this throws NullPointerException.
            vnicDto.setIpAddresses(vnic.getIpNode().getIpAddresses());
            vnicDto.setMacAddress(vnic.getMacNode().getMacAddress());
            return vnicDto;
        }

        @Override
        public VnicNode toDo(VnicNodeDto vnicDto) {
            // Rebuilds fresh IP and MAC child nodes from the flat DTO fields, reversing the
            // flattening done in toDto.
            VnicNode vnic = new VnicNode();
            vnic.setUuid(vnicDto.getUuid());

            IpNode ipNode = new IpNode();
            ipNode.setIpAddresses(vnicDto.getIpAddresses());
            vnic.setIpNode(ipNode);

            MacNode macNode = new MacNode();
            macNode.setMacAddress(vnicDto.getMacAddress());
            vnic.setMacNode(macNode);

            return vnic;
        }
    };

    @SuppressWarnings("unchecked")
    public <E extends TranslatedEntityDto, F extends TranslatedEntity> List<E> toDtos(
            Class<E> clazz, List<F> nodes) {
        // Null or empty input returns the shared immutable empty list, so callers must not add to
        // the result.
        if (nodes == null || nodes.isEmpty()) {
            return Collections.emptyList();
        }
        // The cast is unchecked. An unregistered class gives a null provider and a
        // NullPointerException on the first node, and nodes of the wrong entity type fail with
        // ClassCastException when the provider runs.
        TranslationDtoProvider<E, F> translationProvider = (TranslationDtoProvider<E, F>) translationMap
                .get(clazz);
        List<E> dtos = new ArrayList<E>();
        for (TranslatedEntity node : nodes) {
            dtos.add(translationProvider.toDto((F) node));
        }
        return dtos;
    }

    /**
     * Unlike toDtos, null input is rejected with InvalidParameterException rather than producing
     * an empty result.
     */
    @SuppressWarnings("unchecked")
    public <E extends TranslatedEntity, F extends TranslatedEntityDto> E toDo(
            Class<F> clazz, F node) {
        if (node == null) {
            throw new InvalidParameterException();
        }
        // The entity type E comes from the caller's target type and is not checked against the
        // provider, so a mismatched assignment fails with ClassCastException at the call site.
        TranslationDtoProvider<F, E> translationProvider = (TranslationDtoProvider<F, E>) translationMap
                .get(clazz);
        return translationProvider.toDo(node);
    }

}
