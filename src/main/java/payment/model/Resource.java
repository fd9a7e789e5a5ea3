/*
 * Immutable result wrapper pairing a status code with optional data and an optional message. The
 * constructor validates the status through EnumSupport, and toString renders it by name. The
 * static success, error and loading helpers build instances through the shared ResourceCompanion.
 */
package payment.model;

import checks.ArgumentChecks;

import companions.ResourceCompanion;

import enums.EnumSupport;

import hashing.OrdinalHashes;

import text.StringBuilders;

public final class Resource<T> {
    public static final ResourceCompanion Companion = new ResourceCompanion(null);

    static {
        new ResourceCompanion(null);
    }

    public final Object data;

    public final String message;
    public final int status;

    public Resource(int status, Object data, String message) {
        // Rejects a status code that EnumSupport does not accept before any field is set.
        EnumSupport.checkParameter("status", status);
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("Resource(status=");
        builder.append(EnumSupport.statusName(this.status));
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", message=");
        return StringBuilders.appendAndBuild(builder, this.message, ")");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) obj;
        // Status is compared as a plain int, while data and message may be null on either side.
        if (this.status != resource.status || !ArgumentChecks.areEqual(this.data, resource.data) || !ArgumentChecks.areEqual(this.message, resource.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as (hashOf(status)*31 + dataHash)*31 + messageHash, with a null data or message
        // counting as 0; for example, both null give hashOf(status)*961.
        int statusHash = OrdinalHashes.hashOf(this.status) * 31;
        Object obj = this.data;
        int messageHash = 0;
        int hashCode = (statusHash + (obj == null ? 0 : obj.hashCode())) * 31;
        String str = this.message;
        if (str != null) {
            messageHash = str.hashCode();
        }
        return hashCode + messageHash;
    }

    /**
     * Delegates to the companion, which picks the status value that marks success.
     */
    public static <T> Resource<T> success(T data, String message) {
        return Companion.success(data, message);
    }

    public static <T> Resource<T> error(T data, String message) {
        return Companion.error(data, message);
    }

    public static <T> Resource<T> loading() {
        return Companion.loading();
    }
}
