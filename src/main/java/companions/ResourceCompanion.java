package companions;

import payment.model.Resource;

import enums.EnumSupport;

/** Resource's factories: a success with data, an error with data and message, loading. */
public final class ResourceCompanion {
    public ResourceCompanion(Object marker) {
    }

    public <T> Resource<T> success(T data, String message) {
        return new Resource<>(EnumSupport.SUCCESS, data, message);
    }

    public <T> Resource<T> error(T data, String message) {
        return new Resource<>(EnumSupport.ERROR, data, message);
    }

    public <T> Resource<T> loading() {
        return new Resource<>(EnumSupport.LOADING, null, null);
    }
}
