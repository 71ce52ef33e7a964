/*
 * Models error payloads as row-level or top-level variants behind one interface, told apart in
 * JSON by a "type" property. Serializing writes that property from each class's fixed getType.
 * Deserializing any ErrorDTO goes through the custom deserializer, which reads the property and
 * hands the same JSON tree to the matching concrete class's builder.
 */
package valvoria;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.SneakyThrows;
import lombok.Value;

public interface ErrorDTOs {

    String ERROR_TYPE = "type";

    enum ErrorType {
        ROW_LEVEL,
        TOP_LEVEL
    }

    default void foo(int i) {}

    @JsonDeserialize(using = ErrorDTODeserializer.class)
    interface ErrorDTO {
        ErrorType getType();
        List<String> getErrors();
    }

    /**
     * The type property is written on output but ignored on input, since the builder has no field
     * for it and the class always reports ROW_LEVEL.
     */
    @JsonIgnoreProperties(value = {ERROR_TYPE}, allowGetters = true)
    @JsonDeserialize(builder = RowLevelErrorDTO.RowLevelErrorDTOBuilder.class)
    @Value
    @AllArgsConstructor
    @Builder(toBuilder = true)
    class RowLevelErrorDTO implements ErrorDTO {
        String rowId;
        List<String> errors;
        @Override
        public ErrorType getType() {
            return ErrorType.ROW_LEVEL;
        }

        @JsonIgnoreProperties(value = ERROR_TYPE, allowGetters = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class RowLevelErrorDTOBuilder {
        }
    }

    @JsonIgnoreProperties(value = {ERROR_TYPE}, allowGetters = true)
    @JsonDeserialize(builder = TopLevelErrorDTO.TopLevelErrorDTOBuilder.class)
    @Value
    @AllArgsConstructor
    @Builder
    class TopLevelErrorDTO implements ErrorDTO {
        List<String> errors;
        @Override
        public ErrorType getType() {
            return ErrorType.TOP_LEVEL;
        }

        @JsonIgnoreProperties(value = ERROR_TYPE, allowGetters = true)
        @JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
        public static class TopLevelErrorDTOBuilder {
        }
    }

    class ErrorDTODeserializer extends JsonDeserializer<ErrorDTO> {
        @SneakyThrows
        @Override
        public ErrorDTO deserialize(final JsonParser parser, final DeserializationContext context) {
            final JsonNode node = parser.getCodec().readTree(parser);
            // A missing type property makes node.get return null and throws NullPointerException.
            // A name outside the enum makes valueOf throw IllegalArgumentException, so the default
            // branch is reached only if a constant is added without a case.
            final ErrorType errorType = ErrorType.valueOf(node.get(ERROR_TYPE).asText());
            switch (errorType) {
                case ROW_LEVEL:
                    // Re-reads the buffered tree as the concrete class, whose own builder
                    // annotation handles it instead of recursing into this deserializer.
                    return parser.getCodec().readValue(node.traverse(), RowLevelErrorDTO.class);
                case TOP_LEVEL:
                    return parser.getCodec().readValue(node.traverse(), TopLevelErrorDTO.class);
                default:
                    throw new Exception("Received unknown type: " + errorType);
            }
        }
    }
}
