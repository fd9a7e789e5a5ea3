/*
 * Stand-in: play-services-measurement's flag supplier (not on the registries this build reaches),
 * under the name the library copies call. s.a() hands back the flag holder x6_2.
 */
package com.google.android.gms.internal.measurement;

public final class v6_2 {
    public static final v6_2 s = new v6_2();

    public Object a() {
        return x6_2.INSTANCE;
    }
}
