/*
 * Converts a Joda DateTime to and from a JSON number of epoch milliseconds. The two classes are
 * meant to be attached as a pair, so that a written value reads back as the same instant.
 */
package valvoria.utils.serializationutils;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import org.joda.time.DateTime;

public interface DateTimeSerializationUtils {

    class DateTimeAsEpochSerializer extends JsonSerializer<DateTime> {
        @Override
        public void serialize(final DateTime value, final JsonGenerator generator, final SerializerProvider provider)
                throws IOException {
            // Only the millisecond count is written, so the zone and chronology are not kept in
            // the JSON.
            generator.writeNumber(value.getMillis());
        }
    }

    class DateTimeFromEpochDeserializer extends JsonDeserializer<DateTime> {
        @Override
        public DateTime deserialize(final JsonParser parser, final DeserializationContext context) throws IOException {
            // new DateTime(long) puts the instant in the JVM default zone, so 1700000000000 comes
            // back as that instant with the local zone.
            return new DateTime(parser.getLongValue());
        }
    }
}
