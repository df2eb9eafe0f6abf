/*
 * Parses folder changes on top of the base name and parent handling. It keeps the childEntity
 * references and the childType strings, and rebuilds the child list from childEntity after each
 * batch. Every entity in the folder becomes a child, in the order the server lists them. childType
 * is stored for getChildType callers but has no effect on children.
 */
package com.vmware.vshield.vsm.inventorysync;

import com.vmware.vim.binding.vmodl.ManagedObjectReference;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change;
import com.vmware.vim.binding.vmodl.query.PropertyCollector.Change.Op;
import com.vmware.vshield.vsm.inventorysync.common.Tracer;

import java.util.Arrays;

/**
 * ViManagedFolderProps extends ViManagedObjectProps to describe a VMware
 * Folder mobj within the hierarchy
 *
 */
class ViManagedFolderProps extends ViManagedObjectProps {
    public static final Tracer log = new Tracer(ViManagedFolderProps.class.getName());

    /**
     * Each childEntity assign replaces the whole array, so a folder with three entities yields a
     * three-element array and three children.
     */
    private transient ManagedObjectReference[] childEntityMors;
    private transient String[]                 childType;

    ViManagedFolderProps(String id) {
        super(id);
    }

    ManagedObjectReference[] getChildEntityMors() {
        return this.childEntityMors;
    }
    String[] getChildType() {
        return this.childType;
    }

    @Override
    protected void parseProperties(Change[] changes) throws Exception {
        // parent class handles name and parent
        super.parseProperties(changes);

        for (Change c : changes) {
            String propName = c.getName();
            Op op = c.getOp();
            // Non-assign ops stop the batch with an exception, after the base pass has already set
            // name and parent.
            if (op != Op.assign) {
                throw new UnimplementedPropertyChangeOp("propName:" + propName + " op:" + op);
            }
            Object propVal = c.getVal();
            if (propName != null && propVal != null) {
                if (propName.equals("childEntity")) {
                    assert (propVal instanceof ManagedObjectReference[]);
                    childEntityMors = (ManagedObjectReference[]) propVal;
                } else if (propName.equals("childType")) {
                    assert (propVal instanceof String[]);
                    childType = (String[]) propVal;
                }
            }
        }
        setChildren();
    }

    @Override
    public Visitable doVisit(Visitable visitor) {
        return visitor.visit(this);
    }

    void setChildren() {
        // Clearing first keeps removed entities out of the list. If childEntity shrinks from three
        // references to two, the list ends with exactly two.
        children.clear();
        if (childEntityMors != null) {
            children.addAll(Arrays.asList(childEntityMors));
        }
    }
}
