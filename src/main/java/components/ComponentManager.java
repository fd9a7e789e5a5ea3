package components;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt's GeneratedComponentManagerHolder, as the instrument sheet names it. */
public interface ComponentManager extends GeneratedComponentManagerHolder {
}
