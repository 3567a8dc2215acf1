// Stand-in for the JSON library's parser: strict JSON text to JsonMap / JsonList / String / Number / Boolean / null.
package unnamed;

import com.google.gson.Strictness;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public final class JsonTextParser {

    public Object parse(String text) throws InvalidJsonException {
        try (JsonReader reader = new JsonReader(new StringReader(text))) {
            reader.setStrictness(Strictness.STRICT);
            Object value = read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) throw new IOException("Trailing content after the JSON value");
            return value;
        } catch (IOException | RuntimeException e) {
            throw new InvalidJsonException("Invalid JSON: " + e.getMessage(), e);
        }
    }

    private Object read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT: {
                JsonMap map = new JsonMap();
                reader.beginObject();
                while (reader.hasNext()) map.put(reader.nextName(), read(reader));
                reader.endObject();
                return map;
            }
            case BEGIN_ARRAY: {
                JsonList list = new JsonList();
                reader.beginArray();
                while (reader.hasNext()) list.add(read(reader));
                reader.endArray();
                return list;
            }
            case NUMBER: {
                String number = reader.nextString();
                if (number.contains(".") || number.contains("e") || number.contains("E")) return Double.parseDouble(number);
                // An integer outside long range throws here and becomes InvalidJsonException,
                // where nanojson gives a BigInteger.
                long value = Long.parseLong(number);
                return value == (int) value ? (Object) (int) value : (Object) value;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return null;
            default:
                return reader.nextString();
        }
    }
}
