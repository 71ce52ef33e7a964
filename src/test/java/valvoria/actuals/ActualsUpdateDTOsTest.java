/*
 * Checks the exact JSON of an actuals update, its round trip with and without an order item id,
 * and that an account id outside its pattern fails the read.
 */
package valvoria.actuals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import orders_dtos.orders.iddefinitions.OrderItemIdDefinitions.BaseOrderItemId;
import orders_dtos.orders.orderhash.OrderHashDTOs.OrderItemBctxHash;
import org.junit.jupiter.api.Test;
import valvoria.AccountDTOs.AccountId;
import valvoria.AccountDTOs.FactoryId;
import valvoria.actuals.ActualsUpdateDTOs.ActualsUpdateDTO;

class ActualsUpdateDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void updateRoundTripsWithAndWithoutOrderItemId() throws Exception {
        final ActualsUpdateDTO withoutItem = ActualsUpdateDTO.builder().accountId(new AccountId("AC-acme"))
                .factoryId(new FactoryId("f-1")).orderItemBctxHash(new OrderItemBctxHash("h-42")).actualsQty(15).build();
        final String json = mapper.writeValueAsString(withoutItem);
        // The unset orderItemId is left out, each id is written as a bare string, and the key
        // order is fixed as shown.
        assertEquals("{\"accountId\":\"AC-acme\",\"factoryId\":\"f-1\",\"orderItemBctxHash\":\"h-42\",\"actualsQty\":15}", json);
        assertEquals(withoutItem, mapper.readValue(json, ActualsUpdateDTO.class));

        // toBuilder starts from the existing values, so withItem differs from withoutItem only by
        // the order item id.
        final ActualsUpdateDTO withItem = withoutItem.toBuilder().orderItemId(new BaseOrderItemId("oi-7")).build();
        assertEquals(withItem, mapper.readValue(mapper.writeValueAsString(withItem), ActualsUpdateDTO.class));
    }

    @Test
    void badAccountIdIsRefused() {
        // "acme" lacks the AC- prefix that AccountId requires, and Jackson reports the
        // constructor's refusal as a mapping exception.
        assertThrows(JsonMappingException.class, () -> mapper.readValue(
                "{\"accountId\":\"acme\",\"factoryId\":\"f-1\",\"orderItemBctxHash\":\"h-42\"}", ActualsUpdateDTO.class));
    }
}
