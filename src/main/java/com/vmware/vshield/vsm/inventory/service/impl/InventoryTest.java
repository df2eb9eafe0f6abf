/*
 * Command-line check that looks up each id given in args through a VimObjectDaoImpl taken from a
 * Spring context, and prints the id with its object type.
 */
package com.vmware.vshield.vsm.inventory.service.impl;

import com.vmware.vshield.vsm.model.ObjectType;

import org.springframework.context.support.FileSystemXmlApplicationContext;

public class InventoryTest {

    /**
     * Built when the class loads, before main runs; the XML path is relative to the working
     * directory, so a missing file fails class initialization.
     */
    private static VimObjectDaoImpl dao = new FileSystemXmlApplicationContext("WEB-INF/spring/inventory-test-context.xml").getBean(VimObjectDaoImpl.class);
    private void println(String msg) {
        System.out.println(msg);
    }

    private void display(String id) {
        VimObject object = dao.findByIdentifier(id);
        ObjectType type = object.getObjectType();

        println(String.format(" %s type = %s", id, type));
    }

    public static void main(String[] args) {
        InventoryTest test = new InventoryTest();
        for (String id : args) {
            // Errors are caught for each id separately, so one failed lookup prints its stack
            // trace and the loop goes on to the next argument.
            try {
                test.display(id);
            }
            catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
