/*
 * Adapts an android.os.LocaleList to LocaleListInterface. Every query goes straight to the wrapped
 * list, and equality is decided by comparing the wrapped lists.
 */
package app.util.compat;

import android.os.LocaleList;

import androidx.core.util.ObjectsCompat;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
    public final LocaleList localeList;

    public LocaleListWrapper(Object obj) {
        // The argument must be a LocaleList, or the cast throws ClassCastException.
        this.localeList = (LocaleList) obj;
    }

    @Override
    public final String getLanguageTags() {
        return this.localeList.toLanguageTags();
    }

    @Override
    public final Object getLocaleList() {
        // Returns the wrapped LocaleList itself, typed as Object, which equals uses to compare
        // against other implementations.
        return this.localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their underlying LocaleList objects are equal, whatever
        // wrapper class holds them.
        return ObjectsCompat.equals(((LocaleListInterface) obj).getLocaleList(), this.localeList);
    }

    @Override
    public final Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public final int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.localeList.isEmpty();
    }

    @Override
    public final int size() {
        return this.localeList.size();
    }

    @Override
    public final String toString() {
        return this.localeList.toString();
    }
}
