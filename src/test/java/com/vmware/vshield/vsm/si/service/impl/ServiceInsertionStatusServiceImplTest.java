/*
 * Checks that updateServiceProfileGenerationNumber saves the profile through the DAO exactly once.
 * It also checks that the number it returns equals the desired generation number the profile held
 * when it was saved. The DAO is a dynamic proxy that records the desired generation number of its
 * first argument on every call and returns that argument.
 */
package com.vmware.vshield.vsm.si.service.impl;

import static org.junit.Assert.assertEquals;

import com.vmware.vshield.vsm.si.dao.ServiceInsertionDao;
import com.vmware.vshield.vsm.si.model.ServiceProfile;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.springframework.beans.DirectFieldAccessor;

public class ServiceInsertionStatusServiceImplTest {

    @Test
    public void updatedGenerationNumberIsSavedOnTheProfile() {
        List<Long> saved = new ArrayList<Long>();
        ServiceInsertionDao dao = (ServiceInsertionDao) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ServiceInsertionDao.class}, (proxy, method, args) -> {
                    saved.add(((ServiceProfile) args[0]).getDesiredGenerationNumber());
                    // The proxy returns the same profile it was given, as if the save had handed
                    // back the stored entity.
                    return args[0];
                });
        ServiceInsertionStatusServiceImpl service = new ServiceInsertionStatusServiceImpl();
        new DirectFieldAccessor(service).setPropertyValue("dao", dao);

        long genNum = service.updateServiceProfileGenerationNumber(new ServiceProfile());

        assertEquals(1, saved.size());
        // The value captured at the moment of saving is compared, not the profile read afterwards,
        // so this ties the returned number to the one that was written.
        assertEquals(Long.valueOf(genNum), saved.get(0));
    }
}
