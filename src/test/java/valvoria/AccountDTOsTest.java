/*
 * Checks that account and factory ids are written and read as bare JSON strings, and that
 * AccountId's constructor enforces a pattern on its value.
 */
package valvoria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;

class AccountDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void idsAreWrittenAndReadAsPlainStrings() throws Exception {
        final AccountDTOs.AccountId accountId = new AccountDTOs.AccountId("AC-acme-1");
        // The expected JSON is a quoted string, not an object with an id field.
        assertEquals("\"AC-acme-1\"", mapper.writeValueAsString(accountId));
        assertEquals(accountId, mapper.readValue("\"AC-acme-1\"", AccountDTOs.AccountId.class));

        final AccountDTOs.FactoryId factoryId = AccountDTOs.FactoryId.builder().id("f-7").build();
        assertEquals("\"f-7\"", mapper.writeValueAsString(factoryId));
        assertEquals(factoryId, mapper.readValue("\"f-7\"", AccountDTOs.FactoryId.class));
    }

    @Test
    void accountIdOutsideItsPatternIsRefused() {
        // Each value breaks one rule: two letters are too few, thirteen are too many, a segment is
        // empty, a dash trails, a letter is uppercase, or the prefix is wrong.
        for (String bad : new String[] {"AC-ab", "AC-abcdefghijklm", "AC--abc", "AC-abc-", "AC-Abc", "BC-abc"}) {
            final Exception e = assertThrows(Exception.class, () -> new AccountDTOs.AccountId(bad), bad);
            assertEquals("Invalid value for Account Id", e.getMessage());
        }
        // Twelve lowercase letters after AC- is accepted, which bounds the allowed length from
        // above.
        assertEquals("AC-abcdefghijkl", new AccountDTOs.AccountId("AC-abcdefghijkl").getId());
        // When the read goes through Jackson, the constructor's refusal surfaces as a
        // JsonMappingException.
        assertThrows(JsonMappingException.class, () -> mapper.readValue("\"AC-x\"", AccountDTOs.AccountId.class));
    }
}
