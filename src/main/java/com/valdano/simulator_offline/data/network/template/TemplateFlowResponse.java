/*
 * A list of TemplateFlow items whose Object-typed lookups and removals reject other types up
 * front: contains and remove answer false, indexOf and lastIndexOf answer -1. Matching arguments
 * go through typed overloads to the ArrayList implementation, and size routes through getSize.
 */
package com.valdano.simulator_offline.data.network.template;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class TemplateFlowResponse extends ArrayList<TemplateFlow> {
    public boolean contains(TemplateFlow templateFlow) {
        return super.contains(templateFlow);
    }

    @Override
    public final boolean contains(Object o) {
        if (!(o instanceof TemplateFlow)) {
            return false;
        }
        return contains((TemplateFlow) o);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int size() {
        return getSize();
    }

    public int indexOf(TemplateFlow templateFlow) {
        return super.indexOf(templateFlow);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof TemplateFlow)) {
            return -1;
        }
        return indexOf((TemplateFlow) o);
    }

    public int lastIndexOf(TemplateFlow templateFlow) {
        return super.lastIndexOf(templateFlow);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof TemplateFlow)) {
            return -1;
        }
        return lastIndexOf((TemplateFlow) o);
    }

    public boolean remove(TemplateFlow templateFlow) {
        return super.remove(templateFlow);
    }

    @Override
    public final boolean remove(Object o) {
        // Null is not a TemplateFlow, so remove(null) returns false without scanning the list.
        if (!(o instanceof TemplateFlow)) {
            return false;
        }
        return remove((TemplateFlow) o);
    }

    public TemplateFlow removeAt(int i) {
        // An int argument selects ArrayList's remove-by-index overload, so this removes by
        // position and throws IndexOutOfBoundsException outside 0 to size-1.
        return (TemplateFlow) remove(i);
    }

    public final TemplateFlow removeItem(int i) {
        return removeAt(i);
    }
}
