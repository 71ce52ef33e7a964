/*
 * Carries one actuals record: a factory, department, order identifiers, product attributes, an
 * actual quantity and an event time, as an immutable value built through a Lombok builder that
 * Jackson also uses to read JSON. With no naming strategy set, JSON keys match the camelCase field
 * names.
 */
package valvoria.actuals;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.Value;

import valvoria.AccountDTOs;
import valvoria.utils.serializationutils.DateTimeSerializationUtils;

import org.joda.time.DateTime;

public interface ActualsIntegrationDTOs {

  /**
   * toBuilder lets callers copy a record and change single fields.
   */
  @Value
  @Builder(toBuilder = true)
  @AllArgsConstructor
  @JsonInclude(JsonInclude.Include.NON_NULL)
  @JsonIgnoreProperties(ignoreUnknown = true)
  @JsonDeserialize(builder = ActualsIntegrationDTO.ActualsIntegrationDTOBuilder.class)
  class ActualsIntegrationDTO {
    @NonNull AccountDTOs.FactoryId factoryId;
    @NonNull String department;
    @NonNull String lineSubject;
    @NonNull String buyer;
    @NonNull String style;
    @NonNull String po;
    /**
     * erp is the only optional field; build() rejects null for every other field, so JSON lacking
     * one fails.
     */
    String erp;
    @NonNull String productType;
    @NonNull String color;
    @NonNull String size;
    @NonNull Integer actualQty;
    @JsonSerialize(using = DateTimeSerializationUtils.DateTimeAsEpochSerializer.class)
    @JsonDeserialize(using = DateTimeSerializationUtils.DateTimeFromEpochDeserializer.class)
    @NonNull DateTime eventTime;

    /**
     * The empty prefix matches Lombok's setter names.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    @JsonPOJOBuilder(buildMethodName = "build", withPrefix = "")
    public static class ActualsIntegrationDTOBuilder {
      // Note that the properties and quality assurance are taken care of by the
      // @Builder annotation. We just implement the builder-class here.
    }
  }
}
