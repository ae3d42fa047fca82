/*
 * Registered through @JsonComponent, this writes each Long as a JSON string, so digits above 2^53
 * survive in clients that read JSON numbers as doubles.
 */
package com.mivora.equipmanage.config;

import java.io.IOException;
import org.springframework.boot.jackson.JsonComponent;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

@JsonComponent
public class LongJsonSerializer extends JsonSerializer<Long> {

    @Override
    public void serialize(Long aLong, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // A null that reaches this method is written as an empty string, not as JSON null.
        String text = (aLong == null) ? "" : aLong.toString();
        jsonGenerator.writeString(text);
    }
}
