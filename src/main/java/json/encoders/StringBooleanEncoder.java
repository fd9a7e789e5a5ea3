package json.encoders;

import java.io.IOException;

import q6.f_2;

/**
 * Type 0 writes the object as a string; any other type casts it to Boolean.
 */
public final class StringBooleanEncoder implements q6.e_2 {
    public final int type;

    @Override
    public final void a(Object obj, Object context) throws IOException {
        switch (type) {
            case 0:
                ((f_2) context).a((String) obj);
                return;
            default:
                ((f_2) context).b((Boolean) obj);
                return;
        }
    }

    public StringBooleanEncoder(int type) {
        this.type = type;
    }
}
