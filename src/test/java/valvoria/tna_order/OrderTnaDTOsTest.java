/*
 * Checks JSON round trips of a TnA order summary and a listing action, the key and display name
 * each action exposes, and that order status is written as its constant name, with UNASSIGNED_TNA
 * as the default.
 */
package valvoria.tna_order;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.List;
import orders_dtos.orders.iddefinitions.OTLIdDefinitions.OTLId;
import orders_dtos.orders.iddefinitions.OTLIdDefinitions.UserOTLId;
import org.junit.jupiter.api.Test;
import valvoria.tna_order.OrderTnaDTOs.OrderListingAction;
import valvoria.tna_order.OrderTnaDTOs.OrderListingActionInfo;
import valvoria.tna_order.OrderTnaDTOs.OrderTnaStatus;
import valvoria.tna_order.OrderTnaDTOs.TnaOrderInfoDTO;

class OrderTnaDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void orderInfoAndActionRoundTrip() throws Exception {
        final TnaOrderInfoDTO order = TnaOrderInfoDTO.builder().orderId(new OTLId("otl-1"))
                .orderIdName(new UserOTLId("SO-1001")).buyer("b").poList(List.of("po-9")).orderQty(500).build();
        assertEquals(order, mapper.readValue(mapper.writeValueAsString(order), TnaOrderInfoDTO.class));

        final OrderListingActionInfo action = new OrderListingActionInfo(OrderListingAction.TNA_BOARD,
                OrderListingAction.TNA_BOARD.getDisplayName(), true);
        assertEquals(action, mapper.readValue(mapper.writeValueAsString(action), OrderListingActionInfo.class));
        // The key equals the constant's name, while the display name is separate readable text.
        assertEquals("TNA_BOARD", OrderListingAction.TNA_BOARD.getKey());
        assertEquals("TnA Board", OrderListingAction.TNA_BOARD.getDisplayName());
    }

    @Test
    void statusIsItsStringWithUnassignedAsDefault() throws Exception {
        final OrderTnaStatus status = OrderTnaStatus.getDefaultOrderTnaStatus();
        assertEquals(OrderTnaStatus.UNASSIGNED_TNA, status);
        // Status values are written and read as their constant names, with no display text
        // involved.
        assertEquals("\"UNASSIGNED_TNA\"", mapper.writeValueAsString(status));
        assertEquals(OrderTnaStatus.COMPLETED_TNA, mapper.readValue("\"COMPLETED_TNA\"", OrderTnaStatus.class));
    }
}
