/*
 * Checks that SubjectId is written as the bare string of its id and reads back from that string to
 * an equal value.
 */
package valvoria.org_hierarchy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.jupiter.api.Test;
import valvoria.org_hierarchy.OrgHierarchyDTOs.SubjectId;

class OrgHierarchyDTOsTest {

    @Test
    void subjectIdIsAPlainJsonString() throws Exception {
        final ObjectMapper mapper = new ObjectMapper();
        final SubjectId subjectId = SubjectId.builder().id("line-4").build();
        assertEquals("\"line-4\"", mapper.writeValueAsString(subjectId));
        assertEquals(subjectId, mapper.readValue("\"line-4\"", SubjectId.class));
    }
}
