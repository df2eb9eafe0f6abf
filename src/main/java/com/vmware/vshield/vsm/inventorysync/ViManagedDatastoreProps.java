/*
 * Models a datastore with only the base name and parent. doVisit routes visitors to the
 * datastore-typed overload.
 */
package com.vmware.vshield.vsm.inventorysync;

public class ViManagedDatastoreProps extends ViManagedObjectProps {

    ViManagedDatastoreProps(String id) {
        super(id);
    }
    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }
}
