package src.main.java.com.mivora.equipmanage.config;

import unnamed.IOException;
import unnamed.JsonComponent;
import unnamed.JsonGenerator;
import unnamed.JsonSerializer;
import unnamed.SerializerProvider;

/**
 * Writes every Long as a JSON string, so JavaScript clients keep ids above 2^53 exactly. A null
 * that reaches here becomes "".
 */
@JsonComponent
public class LongJsonSerializer extends JsonSerializer<Long> {

    @Override
    public void serialize(Long aLong, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        String text = (aLong == null) ? "" : aLong.toString();
        jsonGenerator.writeString(text);
    }
}
