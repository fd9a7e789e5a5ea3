/*
 * Serializable, changeable object holder; toString prints the value, or "null".
 */
package app.reflect;

import java.io.Serializable;

public final class MutableObject implements Serializable {
    public Object value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
