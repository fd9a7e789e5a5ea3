/*
 * Holds TemplateResponse values under String keys on top of a raw HashMap. Its Object-typed lookup
 * and removal methods check argument types first and, on a mismatch, return a neutral answer
 * (false, null or the given default) without querying the map. On a match they cast and call a
 * typed overload that goes to the HashMap implementation. The view methods entrySet, keySet, size
 * and values route through getEntries, getKeys, getSize and getValues, which return the backing
 * map's own views and size.
 */
package com.valdano.simulator_offline.data.network.template;

import androidx.annotation.Keep;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Keep
public final class AllTemplateResponse extends HashMap {
    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    @Override
    public final boolean containsKey(Object o) {
        // Any key that is not a String, null included, answers false without touching the map.
        if (!(o instanceof String)) {
            return false;
        }
        return containsKey((String) o);
    }

    public boolean containsValue(TemplateResponse templateResponse) {
        return super.containsValue(templateResponse);
    }

    @Override
    public final boolean containsValue(Object o) {
        // Null and any value that is not a TemplateResponse answer false here.
        if (!(o instanceof TemplateResponse)) {
            return false;
        }
        return containsValue((TemplateResponse) o);
    }

    public Set<Map.Entry<String, TemplateResponse>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<TemplateResponse> getValues() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<String, TemplateResponse>> entrySet() {
        return getEntries();
    }

    @Override
    public final Set<String> keySet() {
        return getKeys();
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection<TemplateResponse> values() {
        return getValues();
    }

    public TemplateResponse remove(String key) {
        return (TemplateResponse) super.remove(key);
    }

    public final TemplateResponse remove(Object o) {
        // A non-String key, null included, yields null, which a caller cannot tell apart from a
        // key with no entry.
        if (!(o instanceof String)) {
            return null;
        }
        return remove((String) o);
    }

    public boolean remove(String key, TemplateResponse templateResponse) {
        return super.remove(key, templateResponse);
    }

    @Override
    public final boolean remove(Object o, Object value) {
        // Both checks must pass; if either the key or the value has the wrong type, nothing is
        // removed and false is returned.
        if (!(o instanceof String)) {
            return false;
        }
        if (!(value instanceof TemplateResponse)) {
            return false;
        }
        return remove((String) o, (TemplateResponse) value);
    }

    public TemplateResponse get(String key) {
        return (TemplateResponse) super.get(key);
    }

    public final TemplateResponse get(Object o) {
        if (!(o instanceof String)) {
            return null;
        }
        return get((String) o);
    }

    public TemplateResponse getOrDefault(String key, TemplateResponse defaultValue) {
        return (TemplateResponse) super.getOrDefault(key, defaultValue);
    }

    public final TemplateResponse getOrDefault(Object o, TemplateResponse defaultValue) {
        if (!(o instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) o, defaultValue);
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        // A non-String key returns the default unchanged; for a String key the default is cast to
        // TemplateResponse, so it must be one or null there.
        if (!(o instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) o, (TemplateResponse) defaultValue);
    }
}
