/*
 * Registers the event codes of each class named in its property. For every named class that
 * implements IEventCode, it calls the static values() method reflectively and passes the
 * information of each returned code to the event registry. The work runs inside the setter, so
 * eventRegistry must already be injected when the property is set.
 */
package com.vmware.vshield.vsm.eventing.utils;

import com.vmware.vshield.vsm.eventing.model.CommonEventCodeInformation;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class EventCodeScanner {

    private String[] eventCodeClassNames = {};

    @Autowired
    private EventRegistry eventRegistry;

    public void setEventCodeClassNames(String[] eventCodeClassNames) {
        this.eventCodeClassNames = eventCodeClassNames;
        for (String className : eventCodeClassNames) {
            try {
                Class<?> eventCodeClass = Class.forName(className);
                // Classes that don't implement IEventCode are skipped silently; a class without a
                // public no-arg values() throws NoSuchMethodException, which is caught below.
                if (IEventCode.class.isAssignableFrom(eventCodeClass)) {
                    String methodName = "values";
                    Method method = eventCodeClass.getMethod(methodName);
                    // values() is static, so the receiver passed to invoke is ignored.
                    IEventCode[] eventCodes = (IEventCode[]) method.invoke(eventCodeClass);
                    // collect the event code information of every event code
                    List<CommonEventCodeInformation> listOfEventCodeInformation = new ArrayList<CommonEventCodeInformation>();
                    for (IEventCode eventCode : eventCodes) {
                        listOfEventCodeInformation.add(eventCode.getEventCodeInformation());
                    }

                    eventRegistry.registerEvents(listOfEventCodeInformation);
                }

            }

            catch (ClassNotFoundException e) {
                // A failure for one class name is printed and does not stop the others; a
                // duplicate id thrown by the registry lands in the second catch.
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

}
