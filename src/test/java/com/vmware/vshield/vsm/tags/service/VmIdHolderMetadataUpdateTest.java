package com.vmware.vshield.vsm.tags.service;

import static org.junit.Assert.fail;

import com.vmware.vshield.vsm.exceptions.DuplicateParameterException;
import com.vmware.vshield.vsm.tags.model.VmIdHolderMetadata;
import com.vmware.vshield.vsm.tags.utils.VmIdHolderHelper;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;

/**
 * The VM id parameters that identify a VM for universal tags are each named at most once in a
 * metadata update, whatever their case: a second one is refused before anything is read or stored.
 */
public class VmIdHolderMetadataUpdateTest {

    private static VmIdHolderMetadata param(String name) {
        VmIdHolderMetadata metadata = new VmIdHolderMetadata();
        metadata.setVmParam(name);
        return metadata;
    }

    @Test
    public void aParamNamedTwiceIsRefused() throws Exception {
        IntermediateTagMetadataServiceImpl service = new IntermediateTagMetadataServiceImpl();
        Field helper = IntermediateTagMetadataServiceImpl.class.getDeclaredField("vmIdHolderHelper");
        helper.setAccessible(true);
        helper.set(service, new VmIdHolderHelper());
        // no DAO is set: the update must stop at the check
        try {
            service.update(Arrays.asList(param("instance_uuid"), param("vmname"), param("INSTANCE_UUID")));
            fail("instance_uuid was named twice");
        } catch (DuplicateParameterException expected) {
        }
    }
}
