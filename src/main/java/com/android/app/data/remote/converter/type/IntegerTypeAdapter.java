/*
 * Decodes integer fields for the shared Gson and turns malformed or missing values into 0 instead
 * of failing. Values are written back as plain JSON numbers.
 */
package com.android.app.data.remote.converter.type;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 处理不规范的数据
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public Integer read(final JsonReader reader) throws IOException {
        final JsonToken peek = reader.peek();
        switch (peek) {
            case NUMBER:
                try {
                    return reader.nextInt();
                } catch (NumberFormatException e) {
                    // nextInt rejects fractions and out-of-range values. The double fallback
                    // truncates toward zero and saturates, so 3.7 gives 3 and 1e10 gives
                    // Integer.MAX_VALUE.
                    return (int) reader.nextDouble();
                }
            case STRING:
                final String string = reader.nextString();
                if (string == null || "".equals(string)) {
                    return 0;
                }
                try {
                    // Only whole decimal strings parse: "42" gives 42, while "12.5" or "abc" give
                    // 0.
                    return Integer.parseInt(string);
                } catch (NumberFormatException e) {
                    return 0;
                }
            case NULL:
                reader.nextNull();
                return 0;
            default:
                // Booleans, arrays and objects are consumed whole and yield 0, which leaves the
                // reader on the next value.
                reader.skipValue();
                return 0;
        }
    }

    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value);
    }

}
