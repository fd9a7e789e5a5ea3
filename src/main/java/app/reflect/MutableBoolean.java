/*
 * Serializable, changeable boolean holder; toString prints the current value.
 */
package app.reflect;

import java.io.Serializable;

public final class MutableBoolean implements Serializable {
    public boolean value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
