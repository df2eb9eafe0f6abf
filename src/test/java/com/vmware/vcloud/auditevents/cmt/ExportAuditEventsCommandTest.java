/*
 * Sets the command's private administrator reference and calls its private
 * populateEventPropertiesFromJson by reflection on an empty legacy event. It then checks which
 * organization user the spec received.
 */
package com.vmware.vcloud.auditevents.cmt;

import static org.junit.Assert.assertSame;

import com.vmware.vcloud.api.presentation.entity.common.EntityRef;
import com.vmware.vcloud.common.model.event.AuditTrailEventSpec;
import com.vmware.vcloud.common.model.event.LegacyAuditEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;

/**
 * An old audit event without details and without a user is exported as the system
 * administrator's, as one with empty details is.
 */
public class ExportAuditEventsCommandTest {

    @Test
    public void eventWithoutDetailsOrUserIsTheAdministrators() throws Exception {
        ExportAuditEventsCommand command = new ExportAuditEventsCommand();
        EntityRef administrator = new EntityRef("urn:uuid:member-1", "com.vmware.vcloud.entity.user", "administrator");
        // Setting the reference directly lets the test name the exact object that should come
        // back.
        Field member = ExportAuditEventsCommand.class.getDeclaredField("systemUserSystemOrgMember");
        member.setAccessible(true);
        member.set(command, administrator);
        Method populate = ExportAuditEventsCommand.class.getDeclaredMethod("populateEventPropertiesFromJson",
                LegacyAuditEvent.class, AuditTrailEventSpec.class);
        populate.setAccessible(true);
        AuditTrailEventSpec spec = new AuditTrailEventSpec();

        // A new LegacyAuditEvent has neither details nor user. The spec must then hold the very
        // administrator reference, as assertSame checks.
        populate.invoke(command, new LegacyAuditEvent(), spec);

        assertSame(administrator, spec.getOrgUser());
    }
}
