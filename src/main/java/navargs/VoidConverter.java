package navargs;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/** For service methods returning Void: the body is closed and null comes back. */
public final class VoidConverter implements Converter<ResponseBody, Void> {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public Void convert(ResponseBody value) {
        value.close();
        return null;
    }
}
