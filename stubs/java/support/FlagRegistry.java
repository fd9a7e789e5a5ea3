/*
 * Stand-in: play-services-measurement's flag registry (not on the registries this build reaches),
 * under the name SharedDefaults reads; reading it loads the flags. g4.FlagRegistry names it too.
 */
package support;

import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final List<Object> flags = Collections.emptyList();
}
