package com.vmware.vcloud.common.vfs;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

/**
 * A local path with a space resolves to the file it names.
 */
public class VfsFileBrokerTest {

    @Test
    public void resolvesLocalPathWithSpace() throws Exception {
        String path = "/opt/vmware/vcloud spool";
        assertEquals(new File(path).toURI().toURL(), new VfsFileBroker().resolveFile(path).getUrl());
    }
}
