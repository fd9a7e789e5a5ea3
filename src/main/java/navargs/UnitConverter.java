package navargs;

import kotlin.Unit;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/** For Kotlin service methods returning Unit: the body is closed and Unit comes back. */
public final class UnitConverter implements Converter<ResponseBody, Unit> {
    public static final UnitConverter INSTANCE = new UnitConverter();

    @Override
    public Unit convert(ResponseBody value) {
        value.close();
        return Unit.INSTANCE;
    }
}
