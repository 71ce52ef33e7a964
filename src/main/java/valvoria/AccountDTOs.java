/*
 * Wraps account and factory identifiers as single-string value types. Jackson reads each one
 * through its @JsonCreator constructor and writes it as a bare JSON string through its @JsonValue
 * toString. Only account ids are checked against a format; factory ids accept any string.
 */
package valvoria;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import lombok.Builder;
import lombok.SneakyThrows;
import lombok.Value;

public interface AccountDTOs {

    final class AccountId {

        public static final String PREFIX = "AC-";

        private final String id;

        @SneakyThrows
        @JsonCreator
        public AccountId(String id) {

            // Requires the prefix plus 3 to 12 lowercase letters, digits or hyphens, with no
            // hyphen first or last. So "AC-ab1" passes, while "AC-ab" and "AC-ab-" fail; a null id
            // throws NullPointerException here.
            if (!id.matches(PREFIX + "[a-z0-9][a-z0-9-]{1,10}[a-z0-9]")) {
                throw new Exception("Invalid value for Account Id");
            }
            this.id = id;
        }

        @JsonValue
        public String toString() {
            return id;
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof AccountId)) return false;
            final AccountId other = (AccountId) o;
            if (id == null ? other.id != null : !id.equals(other.id)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            result = result * PRIME + (id == null ? 43 : id.hashCode());
            return result;
        }
    }

    @Builder
    @Value
    class FactoryId {

        String id;

        @JsonCreator
        public FactoryId(String id) {
            this.id = id;
        }

        @JsonValue
        public String toString() {
            return id;
        }
    }

}
