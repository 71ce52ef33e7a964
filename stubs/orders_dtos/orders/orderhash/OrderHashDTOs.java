// Stand-in for the orders_dtos library, which is not published to a registry: only the ids this library uses.
package orders_dtos.orders.orderhash;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import lombok.Value;

public interface OrderHashDTOs {

    @Value
    class OrderItemBctxHash {
        String id;

        @JsonCreator
        public OrderItemBctxHash(String id) {
            this.id = id;
        }

        @Override
        @JsonValue
        public String toString() {
            return id;
        }
    }
}
