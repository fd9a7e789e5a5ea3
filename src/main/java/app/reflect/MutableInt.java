/*
 * Serializable, changeable int holder; toString prints the current value.
 */
package app.reflect;

import java.io.Serializable;

public final class MutableInt implements Serializable {
    public int value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
