/*
 * Maps String keys to Template values over a raw HashMap, guarding its Object-typed lookup and
 * removal methods by type. A wrong-typed key or value makes such a method return false, null or
 * the caller's default without consulting the map; matching arguments are cast and passed to typed
 * overloads that call the HashMap versions. entrySet, keySet, size and values delegate to the
 * getEntries, getKeys, getSize and getValues getters, which read the backing map directly.
 */
package com.valdano.simulator_offline.data.network.template;

import androidx.annotation.Keep;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@Keep
public final class ConfiguredTemplateResponse extends HashMap {
    public boolean containsKey(String key) {
        return super.containsKey(key);
    }

    @Override
    public final boolean containsKey(Object o) {
        // Null is not an instance of String, so containsKey(null) is false here even though
        // HashMap itself allows a null key.
        if (!(o instanceof String)) {
            return false;
        }
        return containsKey((String) o);
    }

    public boolean containsValue(Template template) {
        return super.containsValue(template);
    }

    @Override
    public final boolean containsValue(Object o) {
        if (!(o instanceof Template)) {
            return false;
        }
        return containsValue((Template) o);
    }

    public Set<Map.Entry<String, Template>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<Template> getValues() {
        return super.values();
    }

    @Override
    public final Set<Map.Entry<String, Template>> entrySet() {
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
    public final Collection<Template> values() {
        return getValues();
    }

    public Template remove(String key) {
        return (Template) super.remove(key);
    }

    public final Template remove(Object o) {
        // Returns null for a non-String key, the same answer as for a String key with no entry.
        if (!(o instanceof String)) {
            return null;
        }
        return remove((String) o);
    }

    public boolean remove(String key, Template template) {
        return super.remove(key, template);
    }

    @Override
    public final boolean remove(Object o, Object value) {
        if (!(o instanceof String)) {
            return false;
        }
        // A pair is removed only if the key is a String, the value is a Template and the stored
        // value equals it.
        if (!(value instanceof Template)) {
            return false;
        }
        return remove((String) o, (Template) value);
    }

    public Template get(String key) {
        return (Template) super.get(key);
    }

    public final Template get(Object o) {
        if (!(o instanceof String)) {
            return null;
        }
        return get((String) o);
    }

    public Template getOrDefault(String key, Template defaultValue) {
        return (Template) super.getOrDefault(key, defaultValue);
    }

    public final Template getOrDefault(Object o, Template defaultValue) {
        if (!(o instanceof String)) {
            return defaultValue;
        }
        return getOrDefault((String) o, defaultValue);
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        if (!(o instanceof String)) {
            return defaultValue;
        }
        // When the key is a String the default is cast to Template, so it must be a Template or
        // null in that case.
        return getOrDefault((String) o, (Template) defaultValue);
    }
}
